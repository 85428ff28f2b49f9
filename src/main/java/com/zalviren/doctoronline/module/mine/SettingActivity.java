/*
 * Settings screen that shows the cache size and build version and routes taps to profile editing,
 * phone binding, password change, cache clearing and logout. Cache clearing and logout run only
 * after the user confirms a dialog. The profile editor opens for a result with request code 100. A
 * RESULT_OK reply sets isEditSuccess, and when the back key closes this screen that flag becomes
 * this activity's own RESULT_OK.
 */
package com.zalviren.doctoronline.module.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.BuildConfig;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.utils.CacheUtil;
import com.zalviren.doctoronline.utils.DialogUtils;

/**
 * @describe:设置页
 **/

public class SettingActivity extends AppBaseActivity {
  @BindView(R.id.cache_size_tv) TextView cacheSizeTv;
  @BindView(R.id.clear_cache_rlt) LinearLayout clearCacheRlt;
  @BindView(R.id.login_out_tv) TextView loginOutTv;
  @BindView(R.id.version_tv) TextView versionTv;

  /**
   * Set once the profile editor returns RESULT_OK and never cleared; only close() reads it.
   */
  private boolean isEditSuccess;

  @Override protected int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override public void initView() {
    cacheSizeTv.setText(CacheUtil.getCacheSize(mContext));
    versionTv.setText(BuildConfig.BUILD_VERSION);
  }

  @OnClick({
      R.id.person_info_tv, R.id.login_password_tv, R.id.change_phone_tv, R.id.check_version_tv, R.id.clear_cache_rlt, R.id.login_out_tv
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.person_info_tv:
        // Request code 100 must match the case in onActivityResult, or the edit result is ignored.
        startActivityForResult(EditUserInfoActivity.class,100);
        break;
      case R.id.change_phone_tv:
        startActivity(BindPhoneActivity.class);
        break;
      case R.id.login_password_tv:
        startActivity(ChangeLoginPasswordActivity.class);
        break;
      case R.id.clear_cache_rlt:
        DialogUtils.showDefaultDialog(mContext, "", "确定清除缓存？",
            new DialogUtils.DialogImpl() {
              @Override public void onOk() {
                CacheUtil.cleanAllCache(mContext);
                showToast("清除完毕");
                // Reads the size again after cleaning, so the label no longer shows the old value.
                cacheSizeTv.setText(CacheUtil.getCacheSize(mContext));
              }
            });
        break;
      case R.id.login_out_tv:
        DialogUtils.showDefaultDialog(mContext, "", "确定退出登录?",
            new DialogUtils.DialogImpl() {
              @Override public void onOk() {
                UserHelper.loginOut();
                // Finishes without calling setResult, so logging out returns no RESULT_OK even
                // after a profile edit.
                finish();
              }
            });
        break;
      default:
        break;
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed here so the edit result can be attached before finishing; returning true
    // stops the default back handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      close();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void close() {
    // Without a successful edit no result is set, and the caller gets the default RESULT_CANCELED.
    if (isEditSuccess) {
      setResult(RESULT_OK);
    }
    finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 100:
          isEditSuccess = true;
          break;
      }
    }
  }
}
