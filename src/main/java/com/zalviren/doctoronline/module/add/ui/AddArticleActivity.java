/*
 * Screen for writing a new article or editing a draft: it collects a cover image, title, rich-text
 * body, category and two on/off flags, then either releases the article or saves it as a draft.
 * Startup fetches an upload token and URL prefix, then the category list. Submitting validates the
 * input, uploads any local images in the body one at a time through the Qiniu UploadManager, swaps
 * each local path for its uploaded URL, converts the body to HTML and posts everything as one JSON
 * string. The mutable fields carry state between these asynchronous callbacks.
 */
package com.zalviren.doctoronline.module.add.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.ImageHelper;
import com.zalviren.doctoronline.module.add.bean.DraftInfoBean;
import com.zalviren.doctoronline.module.add.event.ArticlePublishEvent;
import com.zalviren.doctoronline.module.science.bean.CommonScienceTypeBean;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnRequestCallBack;
import com.zalviren.doctoronline.utils.EditorToHtmlUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.glide.GlideHelper;
import com.zalviren.doctoronline.widget.EditItemLayout;
import com.zalviren.doctoronline.widget.MineItemLayout;
import com.zalviren.doctoronline.widget.SwitchButton;
import com.zalviren.doctoronline.widget.TitleBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;
import com.study.xuan.editor.callback.onEditorEventListener;
import com.study.xuan.editor.model.RichModel;
import com.study.xuan.editor.operate.RichHelper;
import com.study.xuan.editor.widget.Editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创作文章
 */
public class AddArticleActivity extends AppBaseActivity {

    @BindView(R.id.article_title_layout)
    TitleBarLayout titleLayout;
    @BindView(R.id.article_cover_iv)//封面图
    ImageView coverIv;
    @BindView(R.id.editor)
    Editor editor;//编辑框
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.common_type_rl)
    MineItemLayout typeRl;
    @BindView(R.id.article_title_rl)
    EditItemLayout titleRl;
    @BindView(R.id.comment_switch_button)
    SwitchButton commentSwitch;//评论开关
    @BindView(R.id.appreciate_switch_button)
    SwitchButton appreciateSwitch;//赞赏开关
    /**
     * Category picker built once in initTypeSelectDialog; its items are set from typeStringList
     * each time it is shown.
     */
    private OptionsPickerView customOptions;

    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Tells onActivityResult where picked images go: set to 1 before choosing a cover and to 2
     * when the editor asks for photos.
     */
    private int type = 1;//1-封面图片  2-Editor图片
    /**
     * Local image paths found in the body for the current submit, in body order; cleared at the
     * start of each doSubmit.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Remote URL of the cover, set only by a successful cover upload or a loaded draft; submit
     * stops with a toast while it is empty.
     */
    private String coverUrl;
    private UploadManager uploadManager;
    /**
     * Upload token and URL prefix from the config request; an uploaded file's URL is domain
     * followed by the key the upload returns.
     */
    private String upToken;
    private String domain;
    /**
     * Collects uploaded body image URLs joined by commas, e.g. three uploads give u1,u2,u3;
     * replaced with a fresh builder before each upload run.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * Position in pathList of the image being uploaded; advanced only after a successful upload.
     */
    private int uploadIndex = 0;
    private List<String> typeStringList = new ArrayList<>(); //分类列表
    /**
     * Null until the category request succeeds; the picker callback indexes it by the chosen
     * position, which matches typeStringList because both are filled in the same order.
     */
    private List<CommonScienceTypeBean> typeBeans; //分类列表
    private int typeId;
    private String typeName;
    /**
     * Sent as isComment and isAdmire: 1 when the switch is on, 0 when off.
     */
    private int commentSwStatus;//评论开关状态
    private int appreciateSwStatus;//赞赏开关状态
    private List<RichModel> richData;
    private String editorResult;
    private String title;

    /**
     * Chooses the endpoint and success message in startPublish; set to 1 by the confirm button and
     * to 2 by the title bar's right text.
     */
    private int submitType;//1-发布 2-保存草稿
    private String articleId;
    /**
     * Non-null only after an existing draft has loaded; its ide is then sent with a draft save so
     * that draft is updated.
     */
    private DraftInfoBean draftInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_article;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A non-empty article_id extra switches the screen to editing an existing draft, which
        // initView loads.
        articleId = getIntent().getStringExtra("article_id");
        //1、初始化数据
        showProgress();
        // Progress stays shown across the token and category requests; it is hidden when the
        // category request finishes or either request fails.
        getUpToken();
        initTypeSelectDialog();
        // 2、初始化编辑器相关
        scrollView.post(() -> {
            // Posted so the scroll runs after the pending layout, opening the screen at the top.
            scrollView.scrollTo(0, 0);
        });
        editor.startMarkDownTask();
        //绑定编辑器
        RichHelper.getInstance().attach(editor);
        // The editor's photo button opens a multi-select, compressed gallery; type 2 routes the
        // result into the editor instead of the cover.
        RichHelper.getInstance().setCallBack(new onEditorEventListener() {
            @Override
            public void onPhotoEvent() {
                type = 2;
                //调用相册图片
                PictureSelector.create(AddArticleActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void initView() {
        // Only an edit request loads existing content; a new article starts empty.
        if (!TextUtils.isEmpty(articleId)) {
            getEditArticleData();
        }
    }

    //获取详情
    private void getEditArticleData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", articleId);
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.doctor.draftInfo", map, new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                LogCatUtil.e("gaohua", "详情:" + data);
                // The article sits under the draft field of the response; a null bean leaves the
                // form untouched.
                draftInfoBean = GsonUtils.jsonToBean(GsonUtils.getStringFromJSON(data, "draft"), DraftInfoBean.class);
                if (draftInfoBean != null) {
                    String result = draftInfoBean.getContent();
                    GlideHelper.INSTANCE.loadImage(coverIv, draftInfoBean.getPicUrl());
                    titleRl.setContent(draftInfoBean.getTitle());
                    typeRl.setRightText(draftInfoBean.getTypeName());
                    commentSwitch.setChecked(draftInfoBean.getIsComment()==1);
                    appreciateSwitch.setChecked(draftInfoBean.getIsAdmire()==1);
                    // The values are mirrored into fields so a submit without changes still passes
                    // validation and sends the draft's values.
                    coverUrl = draftInfoBean.getPicUrl();
                    title = draftInfoBean.getTitle();
                    typeName = draftInfoBean.getTypeName();
                    typeId = draftInfoBean.getTypeId();
                    commentSwStatus = draftInfoBean.getIsComment();
                    appreciateSwStatus = draftInfoBean.getIsAdmire();
                    //处理内容,存在html代码
                    if(result.startsWith("<p>")){
                        List<RichModel> richData = EditorToHtmlUtil.getRichDataFromHtml(result,editor);
                        editor.getRichEditor().refreshData(richData);
                        LogCatUtil.e("gaohua","獲取的richDataFromHtml:"+richData.toString());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }


    /**
     * Builds the single-level category picker; the custom layout's finish button hands the current
     * selection to the select callback through returnData.
     */
    private void initTypeSelectDialog() {
        //条件选择器
        customOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            typeId = typeBeans.get(options1).getId();
            // Only the first-level position is used; the typeName set here is what doSubmit checks
            // for a chosen category.
            typeName = typeBeans.get(options1).getName();
            typeRl.setRightText(typeName);
        })
                .setLayoutRes(R.layout.view_pickerview_options, v -> {
                    final TextView btnOk = (TextView) v.findViewById(R.id.tv_finish);
                    btnOk.setOnClickListener(view -> customOptions.returnData(btnOk));
                })
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.color_d6d6d6))
                .setTitleText("分类选择")
                .build();
    }

    //获取七牛上传Token
    private void getUpToken() {
        // The category request is chained from success here, so categories load only once the
        // token and domain are known; a failure only hides progress, leaving the token null and
        // the category list empty.
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.other.qiniuConfig", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                upToken = GsonUtils.getStringFromJSON(data, "uptoken");
                domain = GsonUtils.getStringFromJSON(data, "prefix");
                getArticleType();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
            }
        });
    }

    @Override
    public void initListener() {
        commentSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            commentSwStatus = isChecked ? 1 : 0;
        });
        appreciateSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            appreciateSwStatus = isChecked ? 1 : 0;
        });
        // The title bar's right text saves a draft, going through the same validation and image
        // upload as a release.
        titleLayout.setOnRightTextClickListener(() -> {
            LogCatUtil.e("gaohua", "点击....");
            submitType = 2;
            doSubmit();
        });
    }

    //获取分类列表
    private void getArticleType() {
        // Cleared first so that a repeated load does not duplicate names.
        typeStringList.clear();
        NetworkManager.INSTANCE.post("https://api.example/doctor_online/commonRequest.action?actionName=api.doctor.listArticleType", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                typeBeans = GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(data, "articleTypes"), new TypeToken<List<CommonScienceTypeBean>>() {
                }.getType());
                for (CommonScienceTypeBean typeBean : typeBeans) {
                    typeStringList.add(typeBean.getName());
                }
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the shared RichHelper instance the editor was attached to in init.
        RichHelper.getInstance().onDestory();
    }

    @Override
    @OnClick({R.id.article_cover_iv, R.id.common_type_rl, R.id.confirm_btn})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_btn:
                submitType = 1;
                doSubmit();
                break;
            case R.id.article_cover_iv:
                //选择封面图片
                type = 1;
                // Cover selection; with type 1 a gallery result in onActivityResult becomes the
                // cover.
                ImageHelper.showImageChoose(this);
                break;
            case R.id.common_type_rl:
                //类型选择
                InputMethodUtils.hideSoftInput(this);
                // The picker is refreshed with the current names on each open and stays empty
                // until categories have loaded.
                if (customOptions != null && !customOptions.isShowing()) {
                    customOptions.setPicker(typeStringList);
                    customOptions.show();
                }
                break;
        }
    }

    /**
     * Checks cover, title, body and category in that order and shows a toast for the first one
     * missing; the body counts as empty when it has no models or the first model's source is
     * empty. Valid input goes straight to publishing, or first through the image upload chain when
     * the body holds local images.
     */
    private void doSubmit() {
        title = titleRl.getContent();
        pathList.clear();
        richData = editor.getRichData();
        if (TextUtils.isEmpty(coverUrl)) {
            showToast("请选择封面图！");
        } else if (TextUtils.isEmpty(title)) {
            showToast("请输入标题！");
        } else if (richData == null || richData.size() == 0 || TextUtils.isEmpty(richData.get(0).source)) {
            showToast("请输入内容！");
        } else if (TextUtils.isEmpty(typeName)) {
            showToast("请选择分类！");
        } else {
            if (richData != null) {
                for (int i = 0; i < richData.size(); i++) {
                    // An entry counts as a local image when its trimmed source does not start with
                    // http and either contains Luban or ends in .png, .jpeg or .jpg; e.g.
                    // /sdcard/a.jpg is queued, while an http URL is kept as is.
                    String path = richData.get(i).source.trim();
                    //排除网络图片路径
                    if (!path.startsWith("http")) {
                        if (path.contains("Luban") || path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg")) {
                            LogCatUtil.e("gaohua", "path:" + path);
                            pathList.add(path);
                        }
                    }
                }
                LogCatUtil.e("gaohua", "rich-data:" + richData.toString());
                //处理图片上传
                if (pathList.size() > 0) {
                    showProgress();
                    // The counter and builder restart so URLs from an earlier attempt are not
                    // mixed in.
                    uploadIndex = 0;
                    sb = new StringBuilder();
                    uploadImage(pathList);
                } else {
                    //不需要上传图片,直接拼接结果，即可发送接口
                    editorResult = EditorToHtmlUtil.toHtml(richData);
                    LogCatUtil.e("gaohua", "最終拼接結果:" + editorResult);
                    showProgress();
                    startPublish();
                }
            }
        }
    }

    /**
     * Sends the form values as one JSON string under articleInfo, to the release endpoint when
     * submitType is 1 and the draft endpoint otherwise; success shows a toast, posts
     * ArticlePublishEvent for a release only, and closes the screen.
     */
    private void startPublish() {
        HashMap<String, String> map = new HashMap<>();
        map.put("picUrl", coverUrl);
        map.put("typeName", typeName);
        map.put("typeId", typeId + "");
        // Percent signs are written as %25, so a title of 50% goes out as 50%25; the body gets the
        // same treatment.
        map.put("title", title.replaceAll("%", "%25"));
        map.put("content", editorResult.replaceAll("%", "%25"));
        map.put("isComment", commentSwStatus + "");
        map.put("isAdmire", appreciateSwStatus + "");
        //判断是否是更新草稿
        if(submitType==2&&draftInfoBean!=null){
            //表示更新草稿
            map.put("ide", draftInfoBean.getIde() + "");
        }
        LogCatUtil.e("gaohua", "params:" + GsonUtils.serializedToJson(map));
        HashMap<String, String> params = new HashMap<>();
        params.put("articleInfo", GsonUtils.serializedToJson(map));
        LogCatUtil.e("gaohua", "編輯參數:" + params);
        NetworkManager.INSTANCE.post(submitType == 1
                ? "https://api.example/doctor_online/commonRequest.action?actionName=api.doctor.releaseArticle"
                : "https://api.example/doctor_online/commonRequest.action?actionName=api.doctor.saveDraft", params, new OnRequestCallBack() {
            @Override
            public void onOk(String data) {
                hideProgress();
                showToast(submitType == 1 ? "文章发布成功！" : "文章保存成功！");
                if (submitType == 1) {
                    //发送消息,更新
                    EventBus.getDefault().post(new ArticlePublishEvent());
                }
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed request only hides progress; the screen stays open with its input.
                hideProgress();
            }
        });
    }


    /**
     * 上传图片
     */
    private void uploadImage(List<String> pathList) {
        LogCatUtil.e("gaohua", "pathList---size:" + pathList.size());
        // Uploads the file at uploadIndex under a key made of the current time plus .png, and the
        // completion callback starts the next one, so files go up one after another. With three
        // paths, the third success appends its URL without a comma and hands u1,u2,u3 to
        // changeImageUrl.
        uploadManager = new UploadManager();
        uploadManager.put(pathList.get(uploadIndex), System.currentTimeMillis() + ".png", upToken, (key, info, response) -> {
            // Progress is hidden on every callback and shown again before the next upload, so an
            // unsuccessful upload ends the chain with progress hidden and nothing published.
            hideProgress();
            //上传路径
            if (info.isOK()) {
                //成功
                String resultUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");
                LogCatUtil.e("gaohua", "上传成功...:" + resultUrl);
                uploadIndex++;
                if (uploadIndex == pathList.size()) {
                    //达到条目，即上传完成了
                    sb.append(resultUrl);
                    hideProgress();
                    LogCatUtil.e("gaohua", "上传完成:" + sb);
                    changeImageUrl(sb.toString());
                } else {
                    sb.append(resultUrl).append(",");
                    showProgress();
                    uploadImage(pathList);
                }
            }
        }, null);
    }

    /**
     * 获取上传的图片后，重新拼html语句
     */
    private void changeImageUrl(String resultImageUrl) {
        // The n-th entry passing the same local-image test as doSubmit receives the n-th uploaded
        // URL, so the two tests must stay identical for paths and URLs to line up. If the body has
        // more such entries than URLs, the method returns before building HTML or publishing.
        int index = 0;
        for (int i = 0; i < richData.size(); i++) {
            RichModel richModel = richData.get(i);
            String path = richModel.source.trim();
            //排除网络图片路径
            if (!path.startsWith("http")) {
                if (path.contains("Luban") || path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg")) {
                    LogCatUtil.e("gaohua", "index:" + index + ",source:" + path);
                    LogCatUtil.e("gaohua", "split--length:" + (resultImageUrl.split(",").length - 1));
                    if (index <= resultImageUrl.split(",").length - 1) {
                        richModel.source = resultImageUrl.split(",")[index];
                        index++;
                    } else {
                        return;
                    }
                }
            }
        }
        editorResult = EditorToHtmlUtil.toHtml(richData);
        LogCatUtil.e("gaohua", "最終拼接結果:" + editorResult);
        startPublish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed CHOOSE_REQUEST is handled; cancelling leaves the cover and editor
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (type == 1) {
                        // 封面图片
                        GlideHelper.INSTANCE.loadImage(coverIv, localMediaList.get(0).getCompressPath(), 8);
                        showProgress();
                        uploadCover(localMediaList.get(0).getCompressPath());
                    } else {
                        // Every compressed path goes to the editor; these local paths are what
                        // doSubmit later finds and uploads.
                        ArrayList<String> imageList = new ArrayList<>();
                        for (LocalMedia localMedia : localMediaList) {
                            imageList.add(localMedia.getCompressPath());
                        }
                        LogCatUtil.e("gaohua", "imageList:" + imageList);
                        editor.addPhoto(imageList);
                    }
                    break;
            }
        }
    }

    /**
     * 上传封面图
     */
    private void uploadCover(String coverPath) {
        // Uploads the cover under a timestamp key; on success the cover URL is the domain plus the
        // returned key, and on failure coverUrl keeps its previous value.
        uploadManager = new UploadManager();
        uploadManager.put(coverPath, System.currentTimeMillis() + ".png", upToken, (key, info, response) -> {
            hideProgress();
            //上传路径
            if (info.isOK()) {
                //成功
                coverUrl = domain + GsonUtils.getStringFromJSON(response.toString(), "key");
                hideProgress();
            }
        }, null);
    }
}
