/*
 * Takes a first-time user through choosing an avatar and a nickname, then saves both to the
 * account and opens the main screen. Tapping the avatar offers camera or gallery. The picker's
 * result arrives in onActivityResult, which shows the compressed image, fetches upload credentials
 * and hands the file to UploadManager. The upload callback writes the final image URL into
 * resultUrl. The confirm button refuses to submit until both that URL and the name are non-empty,
 * while back skips the step and goes straight to the main screen.
 */
package com.zalviren.doctoronline.module.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.module.main.MainActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ pName:com.zalviren.doctoronline.module.login
 * @ pDescribe: 首次登录
 */
public class FirstLoginActivity extends AppBaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Path of the compressed local image from the picker, used for both the circular preview and
     * the upload.
     */
    private String compressPath = "";
    /**
     * upToken and domain are filled from the credentials response and read by uploadImage, so they
     * hold usable values only after getUpToken succeeds.
     */
    private String upToken="";
    private String domain="";
    /**
     * Remote avatar URL: empty until an upload succeeds, and reset to empty on a credential or
     * upload failure, which keeps confirm blocked.
     */
    private String resultUrl="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_login;
    }

    @OnClick({R.id.iv_avatar, R.id.tv_confirm,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                DialogUtils.showBottomMenuDialog(mContext, "选择", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
                    @Override
                    public void onMenu1() {//拍照
                        // Both menu options ask for one square, compressed image under the same
                        // request code, so onActivityResult handles them in a single branch.
                        PictureSelector.create(FirstLoginActivity.this).openCamera(PictureMimeType.ofImage()).compress(true).withAspectRatio(1, 1).forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onMenu2() {
                        //相册
                        PictureSelector.create(FirstLoginActivity.this).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE).compress(true).withAspectRatio(1, 1).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
                break;
            case R.id.tv_confirm:
                // Tests resultUrl, not compressPath, so an image that was picked but whose upload
                // has not finished, or has failed, still counts as missing.
                if(resultUrl.isEmpty()){
                    showToast("请选择头像");
                    return;
                }
                if(et_name.getText().toString().isEmpty()){
                    showToast("请输入昵称");
                    return;
                }
                confirm();
                break;
            case R.id.iv_back:
                startActivity(MainActivity.class);
                finish();
                break;
        }
    }

    /**
     * Sends the uploaded URL and the typed nickname; on success the user moves to the main screen,
     * on error the server's message is shown and the screen stays.
     */
    private void confirm() {
        Map<String,String> params=new HashMap<>();
        params.put("headUrl",resultUrl);
        params.put("name",et_name.getText().toString());
        NetworkManager.INSTANCE.post("https://app-server.example/doctor_online/commonRequest.action?actionName=api.user.updateAccountInfo", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == RESULT_OK) {
            data.getData();
        }
        //回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry is read, matching the single-selection picker; the
                    // compressed path is used because compress(true) was requested.
                    compressPath = selectList.get(0).getCompressPath();
                    GlideHelper.INSTANCE.loadCircleImage(iv_avatar,compressPath);
                    getUpToken(compressPath);
                    break;
            }
        }
    }

    private void getUpToken(String localPath) {
        NetworkManager.INSTANCE.post("https://app-server.example/doctor_online/commonRequest.action?actionName=api.other.qiniuConfig", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                upToken = GsonUtils.getStringFromJSON(response,"uptoken");
                domain = GsonUtils.getStringFromJSON(response,"prefix");
                uploadImage(localPath);
                hideProgress();
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
                resultUrl = "";
                showToast(errorMessage);
            }
        });
    }

    private void uploadImage(String localPath) {
        final UploadManager uploadManager = new UploadManager();
        // Names the uploaded object by the current time in milliseconds with a .png suffix.
        final String key = System.currentTimeMillis() + ".png";
        uploadManager.put(localPath, key, upToken, (key1, info, response) -> {
            hideProgress();
            if (info.isOK()) {
                // The stored URL is the configured prefix plus the key returned in the upload
                // response; for example, prefix "cdn/" and key "42.png" give "cdn/42.png".
                resultUrl = domain + GsonUtils.getStringFromJSON(response.toString(),"key");
            } else {
                resultUrl = "";
                showToast("头像上传失败，请重新选择");
            }
        }, null);
    }
}
