/*
 * Gets one location fix with address details after asking for location and storage permissions.
 * The enum's single INSTANCE exposes getLocation, and the result reaches the caller only through
 * OnLocationCallBack. Once permission is granted, an AMap client polls continuously in
 * high-accuracy mode and is stopped and destroyed on the first success or after too many failures.
 * If permission is refused, the failure callback fires instead.
 */
package com.zalviren.doctoronline.helper;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.zalviren.doctoronline.base.MainApplication;
import com.zalviren.doctoronline.utils.LogUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public enum LocationHelper {
    INSTANCE;

    public interface OnLocationCallBack {
        void onLocationSuccess(double lat, double lon, String province, String city, String district,String address);

        void onLocationFail(String errorMessage);
    }

    public void getLocation(Context context, OnLocationCallBack callBack) {
        // Request code 300 tags this permission request, and the rationale handler resumes
        // straight away, so the request goes on without showing an explanation.
        AndPermission.with(context).requestCode(300).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale((requestCode, rationale) -> rationale.resume()).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                // A one-element array lets the listener lambda change the failure count, since
                // captured locals must be effectively final.
                int[] errorCount = {0};
                AMapLocationClient mLocationClient = new AMapLocationClient(MainApplication.getAppContext());
                mLocationClient.setLocationListener(aMapLocation -> {
                    // Null results are ignored and do not count as failures.
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            mLocationClient.stopLocation();
                            mLocationClient.onDestroy();
                            LogUtil.e("devlog", "定位成功：" + aMapLocation.getLatitude() +
                                    "-" + aMapLocation.getLongitude()
                                    + "-" + aMapLocation.getProvince()
                                    + "-" + aMapLocation.getCity()
                                    + "-" + aMapLocation.getDistrict()
                                    + "-" + aMapLocation.getAddress());
                            callBack.onLocationSuccess(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                                    aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getAddress());
                        } else {
                            // give up after more than five failed attempts
                            errorCount[0]++;
                            // Example: failures one to five only log. The sixth makes the count 6,
                            // stops the client and reports the last error code and info, and the
                            // log line below still runs afterwards.
                            if (errorCount[0] > 5) {
                                mLocationClient.stopLocation();
                                mLocationClient.onDestroy();
                                callBack.onLocationFail("高德定位失败," + aMapLocation.getErrorCode() + "-" + aMapLocation.getErrorInfo());
                            }
                            LogUtil.e("devlog", "高德定位失败, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                });
                //声明AMapLocationClientOption对象
                AMapLocationClientOption option = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //持续定位
                option.setOnceLocation(false);
                //设置发送定位请求的时间间隔
                option.setInterval(1000);
                //自动请求地址
                option.setNeedAddress(true);
                //设置定位参数
                mLocationClient.setLocationOption(option);
                // 每隔固定时间发起一次定位请求，成功后调用stopLocation()停止
                mLocationClient.startLocation();
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                // Failure is reported first. When a permission was denied permanently, the
                // settings dialog is then shown so it can be granted there.
                callBack.onLocationFail("定位权限未授权");
                if (AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions)) {
                    AndPermission.defaultSettingDialog(context).show();
                }
            }
        }).start();
    }
}
