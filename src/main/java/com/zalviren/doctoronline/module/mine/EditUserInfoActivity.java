/*
 * Lets the signed-in user change their nickname and avatar. initView fills the name field and the
 * avatar from the stored user. Tapping the avatar row opens the avatar picker through ImageHelper,
 * and onActivityResult keeps the compressed image path in compressPath and previews it. The title
 * bar's right-hand text calls save, which checks the name and uploads the picked image first, if
 * there is one, before submit posts the changes. On success submit updates the stored user and
 * finishes with RESULT_OK.
 */
package com.zalviren.doctoronline.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.ImageHelper;
import com.zalviren.doctoronline.helper.UserBean;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑资料
 */

public class EditUserInfoActivity extends AppBaseActivity {


    @BindView(R.id.title_rl)
    TitleBarLayout titleRl;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.change_avatar_rlt)
    RelativeLayout changeAvatarRlt;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    /**
     * Path of the compressed image picked in onActivityResult. It stays null until the user picks
     * one, and save uses that to decide whether an upload is needed.
     */
    private String compressPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initView() {
        userNameEt.setText(UserHelper.getUser().getNickName());
        // Puts the cursor after the prefilled name, so a five-character name gives selection 5.
        userNameEt.setSelection(UserHelper.getUser().getNickName().length());
        GlideHelper.INSTANCE.loadCircleImage(avatarIv, UserHelper.getUser().getHeadUrl());

    }

    @Override
    public void initListener() {
        titleRl.setOnRightTextClickListener(() -> save());
    }


    @OnClick(R.id.change_avatar_rlt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_avatar_rlt:
                ImageHelper.showAvatarChoose(this);
                break;
        }
    }

    private void save() {
        InputMethodUtils.hideSoftInput(this);
        String name = userNameEt.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a name made only of spaces
        // passes and is sent as typed.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入昵称");
        } else {
            if (compressPath != null) {
                upLoadImage();
            } else {
                //没选图片
                submit(UserHelper.getUser().getHeadUrl());
            }
        }

    }

    private void upLoadImage() {
        showProgress();
        // The upload runs through a callback, and submit is called only from onSuccess with the
        // file name handed back. A failed upload shows the error, and nothing is posted.
        ImageHelper.upLoadImage(compressPath, new ImageHelper.OnUpLoadImageCallBack() {
            @Override
            public void onSuccess(String fileName) {
                hideProgress();
                submit(fileName);
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                showToast(error);
            }
        });
    }

    /**
     * member_avatar is either the stored head URL, when no image was picked, or the file name from
     * the upload.
     */
    private void submit(String member_avatar) {
        Map<String, String> params = new HashMap<>();
        // The avatar key is sent only when the value differs from the stored head URL, so saving a
        // new name alone posts just member_name.
        if (!member_avatar.equals(UserHelper.getUser().getHeadUrl())) {
            params.put("member_avatar", member_avatar);
        }
        params.put("member_name", userNameEt.getText().toString());
        showProgress();
        NetworkManager.INSTANCE.post("https://app.example/doctor_online/commonRequest.action?actionName=member_index/edit_member_info", params, new OnRequestCallBack() {
            @Override
            public void onOk(String response) {
                hideProgress();
                showToast("修改成功");
                UserBean user = UserHelper.getUser();
                user.setNickName(userNameEt.getText().toString());
                // The same comparison decides the local update, so the stored head URL changes
                // only when a new avatar was sent.
                if (!member_avatar.equals(UserHelper.getUser().getHeadUrl())) {
                    user.setHeadUrl(member_avatar);
                }
                // The user is saved before RESULT_OK is set and the activity finishes, so the
                // stored profile already holds the new values when the result goes back.
                UserHelper.saveCurrentUserInfo(user);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves compressPath and the preview as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path becomes the
                    // upload source on the next save.
                    compressPath = selectList.get(0).getCompressPath();
                    GlideHelper.INSTANCE.loadCircleImage(avatarIv, compressPath);
                    break;
            }
        }
    }
}
