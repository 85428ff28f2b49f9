/*
 * Screen for composing and publishing a post made of text, up to nine images, or one video. On
 * start it registers for events and requests an upload token and URL prefix, keeping a progress
 * dialog up until that request answers. Selections from the picker result or from a recorded-video
 * event replace localMediaList, which the grid adapter shows. On publish, media are uploaded
 * first: images one at a time in list order, with their URLs joined into sb, or else the single
 * video. When uploads finish, startPublish sends the text, the URLs and the two switch flags, then
 * broadcasts DynamicPublishEvent and closes; text-only posts skip the upload step.
 */
package com.zalviren.doctoronline.module.add.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.ImageHelper;
import com.zalviren.doctoronline.module.add.adapter.GridImageAdapter;
import com.zalviren.doctoronline.module.add.event.DynamicPublishEvent;
import com.zalviren.doctoronline.module.add.event.RecordVideoFinishEvent;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.widget.FullyGridLayoutManager;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDynamicActivity extends AppBaseActivity {
    private GridImageAdapter adapter;
    /**
     * Current selection, replaced as a whole on every pick; the adapter shows it, and startPublish
     * checks its first item to choose between video and image parameters.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Non-null only while the current selection is a video; onClick uses it to choose the video
     * upload path.
     */
    private LocalMedia videoMedia;
    private String videoPath;
    private String upToken;
    private String domain;
    private UploadManager uploadManager;
    /**
     * Index of the next image to upload; onClick resets it to 0 before each image publish.
     */
    private int uploadIndex = 0;
    private static final int maxSelectNum = 9;
    private String resultImageUrl, resultVideoUrl;
    /**
     * Collects uploaded image URLs separated by commas, e.g. three images give "u1,u2,u3"; it is
     * reset before each image upload run.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * 1 when the matching switch is on, 0 when off; it is sent as the string "1" or "0". Both
     * flags start at 1 to match the switches being set on in init.
     */
    private int commentSwStatus = 1;
    private int appreciateSwStatus = 1;
    private String content;

    @BindView(R.id.dynamic_photo_recycler)
    RecyclerView recycler;
    @BindView(R.id.dynamic_content_edt)
    EditText contentEdt;
    @BindView(R.id.comment_switch_button)
    SwitchButton commentSwitch;
    @BindView(R.id.appreciate_switch_button)
    SwitchButton appreciateSwitch;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RecordVideoFinishEvent event) {

        // A recorded video replaces any previous selection, so it is never mixed with images.
        localMediaList = new ArrayList<>();
        videoMedia = event.getMedia();
        localMediaList.add(videoMedia);
        adapter.setList(localMediaList);
        adapter.notifyDataSetChanged();
        videoPath = event.getMedia().getPath();
        LogCatUtil.e("gaohua", "videoPath:" + videoPath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The guard prevents registering twice if init runs again, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Every upload needs upToken and domain, so the progress dialog covers the token request
        // until it succeeds or fails.
        showProgress();
        getUpToken();

        commentSwitch.setChecked(true);
        appreciateSwitch.setChecked(true);
    }

    private void getUpToken() {
        NetworkManager.INSTANCE.post("https://doctor.example/doctor_online/commonRequest.action?actionName=api.other.qiniuConfig", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String result) {
                upToken = GsonUtils.getStringFromJSON(result, "uptoken");
                // domain is later prefixed to each uploaded key to build the public URL.
                domain = GsonUtils.getStringFromJSON(result, "prefix");
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
            }
        });

    }

    @Override
    public void initView() {
        // Four-column vertical grid.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {

        commentSwitch.setOnCheckedChangeListener((view, isChecked) -> commentSwStatus = isChecked ? 1 : 0);

        appreciateSwitch.setOnCheckedChangeListener((view, isChecked) -> appreciateSwStatus = isChecked ? 1 : 0);

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {//type==1:去添加图片  type==2:点击图片
            // Add tile: opens the image or video chooser through ImageHelper with the current
            // selection; any type other than image falls through to previewing the video at
            // videoPath.
            if (type == GridImageAdapter.TYPE_CAMERA) {
                ImageHelper.showImagesVideoChoose(AddDynamicActivity.this, localMediaList);
            } else if (type == GridImageAdapter.TYPE_PICTURE) {
                //点击图片，预览图片
                PictureSelector.create(AddDynamicActivity.this).externalPicturePreview(position, localMediaList);
            } else {
                //点击视频后的预览
                PictureSelector.create(AddDynamicActivity.this).externalPictureVideo(videoPath);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://视频或相册图片
                    // 图片、视频、音频选择结果回调
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item's type is checked. A video there makes the whole
                    // selection a single video. Otherwise the items are treated as images, and
                    // videoMedia is cleared so that onClick uploads images.
                    if (localMediaList.get(0).getMimeType() == PictureMimeType.ofVideo()) {//普通视频
                        videoMedia = localMediaList.get(0);
                        videoPath = localMediaList.get(0).getPath();
                    } else {
                        videoMedia = null;
                        sb = new StringBuilder();
                    }
                    adapter.setList(localMediaList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads the item at uploadIndex and calls itself again from the completion callback, so
     * images go strictly one after another and URL order matches list order. For two images, the
     * first callback appends "u1," and recurses with index 1. The second appends "u2", which makes
     * the index 2, equal to the size, so resultImageUrl becomes "u1,u2" and publishing starts. If
     * any upload fails, the chain stops and nothing is published.
     */
    private void uploadImage(List<LocalMedia> localMediaList) {
        LocalMedia localMedia = localMediaList.get(uploadIndex);
        uploadManager = new UploadManager();
        // The compressed file is uploaded under a key built from the current time in milliseconds
        // plus ".png".
        uploadManager.put(localMedia.getCompressPath(), System.currentTimeMillis() + ".png", upToken, (key, info, response) -> {
            hideProgress();
            if (info.isOK()) {
                // The response's "key" field is appended to the prefix from the token request.
                String resultUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");
                uploadIndex++;
                if (uploadIndex == localMediaList.size()) {
                    sb.append(resultUrl);
                    hideProgress();
                    resultImageUrl = sb.toString();
                    showProgress("发布中...");
                    startPublish();
                } else {
                    sb.append(resultUrl).append(",");
                    uploadImage(localMediaList);
                }
            }
        }, null);
    }

    /**
     * Single upload keyed by the current time plus ".mp4"; only on success does it store
     * resultVideoUrl and publish.
     */
    private void uploadVideo(String path) {
        uploadManager = new UploadManager();
        uploadManager.put(path, System.currentTimeMillis() + ".mp4", upToken, (key, info, response) -> {
            hideProgress();
            if (info.isOK()) {
                resultVideoUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");
                hideProgress();
                showProgress("发布中...");
                startPublish();
            }
        }, null);
    }

    /**
     * 发布动态
     */
    private void startPublish() {
        HashMap<String, String> params = new HashMap<>();
        // Content is sent only when non-empty.
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }

        // A selection starting with a video sends vedioUrls. Anything else, including a text-only
        // post with an empty list, sends picUrls with whatever resultImageUrl currently holds.
        if (localMediaList.size() > 0 && localMediaList.get(0).getMimeType() == PictureMimeType.ofVideo()) {
            params.put("vedioUrls", resultVideoUrl);//	视频地址(多个用,隔开)
        } else {
            params.put("picUrls", resultImageUrl);//	照片地址(多个用,隔开)
        }
        params.put("isComment", commentSwStatus + "");
        params.put("isAdmire", appreciateSwStatus + "");

        LogCatUtil.e("gaohua", "params:" + params);
        NetworkManager.INSTANCE.post("https://doctor.example/doctor_online/commonRequest.action?actionName=api.docotr.releaseDynamic", params, new OnRequestCallBack() {
            @Override
            public void onOk(String result) {
                // On success, other subscribers are notified through DynamicPublishEvent before
                // the screen closes.
                hideProgress();
                EventBus.getDefault().post(new DynamicPublishEvent());
                showToast("发布成功！");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // On error the screen stays open with its input intact, so publishing can be tried
                // again.
                hideProgress();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick(R.id.dynamic_publish_btn)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dynamic_publish_btn:
                // Trimming means text made only of spaces counts as empty.
                content = contentEdt.getText().toString().trim();
                // With no media, text is required, and the post is published directly with no
                // upload.
                if (localMediaList.size() == 0) {
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入动态内容");
                        return;
                    } else {
                        showProgress("发布中...");
                        startPublish();
                    }
                } else {
                    LogCatUtil.e("gaohua", "发布图片或视频");
                    if (videoMedia != null && videoMedia.getMimeType() == PictureMimeType.ofVideo()) {//视频
                        LogCatUtil.e("gaohua", "录制的视频--videoPath:" + videoPath);
                        showProgress("视频上传中...");
                        uploadVideo(videoPath);
                    } else {//图片
                        // Index and URL buffer are reset so a repeated attempt starts from the
                        // first image with no leftover URLs.
                        uploadIndex = 0;
                        sb = new StringBuilder();
                        showProgress("图片上传中...");
                        uploadImage(localMediaList);
                    }
                }
                break;
            default:
                break;
        }
    }
}
