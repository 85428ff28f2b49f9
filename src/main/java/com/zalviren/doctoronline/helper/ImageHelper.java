/*
 * Opens picture-choosing dialogs for activities and fragments and uploads the chosen files. Each
 * chooser shows a bottom menu through DialogUtils. Most menu items launch a PictureSelector camera
 * or gallery screen, and its picks come back to the caller's result handler under
 * PictureConfig.CHOOSE_REQUEST. The record-video item starts RecordVideoActivity instead. The
 * choosers differ only in single or multiple selection, cropping, and whether earlier picks are
 * preselected. A single image upload reports the reply's file_name, while a list is sent one file
 * at a time, each upload starting only after the previous one succeeds, and the file_url values
 * are gathered.
 */
package com.zalviren.doctoronline.helper;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zalviren.doctoronline.module.add.ui.RecordVideoActivity;
import com.zalviren.doctoronline.net.NetworkManager;
import com.zalviren.doctoronline.net.interfaces.OnUpLoadCallBack;
import com.zalviren.doctoronline.utils.DialogUtils;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageHelper {

    /**
     * Opens the library's full-screen preview of medias, starting at index position. The Fragment
     * overload below does the same from a fragment.
     */
    public static void browseImages(Activity activity, int position, List<LocalMedia> medias) {
        PictureSelector.create(activity).externalPicturePreview(position, medias);
    }

    public static void browseImages(Fragment fragment, int position, List<LocalMedia> medias) {
        PictureSelector.create(fragment).externalPicturePreview(position, medias);
    }
    //选取图片
    public static void showImagesChoose(Activity activity, List<LocalMedia> selectionMedia) {
        // Two-item menu for several images. The camera item takes one compressed shot and sets no
        // crop option. The gallery item allows several compressed picks, with selectionMedia shown
        // as already chosen.
        DialogUtils.showBottomMenuDialog(activity, "选择图片", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
            @Override
            public void onMenu1() {
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onMenu2() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .enableCrop(false)
                        .selectionMedia(selectionMedia)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    //选取图片或视频
    public static void showImagesVideoChoose(Activity activity, List<LocalMedia> selectionMedia) {
        // Four-item menu that keeps a selection all images or all videos: items 1 and 2 add
        // images, item 3 records a video, and item 4 picks one video from the gallery. Before each
        // item acts, the type of the first already-selected entry is checked; if it is of the
        // other kind, a toast is shown and nothing opens. An empty selectionMedia always passes
        // the check.
        DialogUtils.showBottomMenuDialog(activity, "选择", "拍照", "相册", "小视频录制", "小视频相册", new DialogUtils.BottomVideoMenuDialogImpl() {
            @Override
            public void onMenu1() {
                // Example: with one video already in selectionMedia, getMimeType() differs from
                // ofImage(), so tapping the photo item only shows the toast.
                if (selectionMedia.size() > 0 && selectionMedia.get(0).getMimeType() != PictureMimeType.ofImage())
                    ToastUtil.showToast(activity, "不能同时选择图片和视频!");
                else {
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .selectionMedia(selectionMedia)
                            .withAspectRatio(1, 1)
                            .videoQuality(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onMenu2() {
                if (selectionMedia.size() > 0 && selectionMedia.get(0).getMimeType() != PictureMimeType.ofImage())
                    ToastUtil.showToast(activity, "不能同时选择图片和视频!");
                else {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .compress(true)
                            .enableCrop(false)
                            .selectionMedia(selectionMedia)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onMenu3() {
                // The check is reversed for the video items: an existing image selection blocks
                // them. Recording uses startActivity, so this item produces no CHOOSE_REQUEST
                // result.
                if (selectionMedia.size() > 0 && selectionMedia.get(0).getMimeType() != PictureMimeType.ofVideo())
                    ToastUtil.showToast(activity, "不能同时选择图片和视频!");
                else
                    activity.startActivity(new Intent(activity, RecordVideoActivity.class));
            }

            @Override
            public void onMenu4() {
                if (selectionMedia.size() > 0 && selectionMedia.get(0).getMimeType() != PictureMimeType.ofVideo())
                    ToastUtil.showToast(activity, "不能同时选择图片和视频!");
                else {
                    // Only one video may be picked, isCamera(false) leaves the camera entry out of
                    // the gallery, and the maximum length passed to videoMaxSecond comes from
                    // UserHelper.getVideoTime().
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofVideo())
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .isCamera(false)
                            .videoMaxSecond(UserHelper.getVideoTime())
                            .selectionMedia(selectionMedia)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
    }

    /**
     * Fragment version of the multi-image menu; unlike the Activity version, its camera item turns
     * cropping on.
     */
    public static void showImagesChoose(Fragment fragment, List<LocalMedia> selectionMedia) {
        // getContext() is null while the fragment is detached, so call this only while the
        // fragment is attached.
        DialogUtils.showBottomMenuDialog(fragment.getContext(), "选择图片", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
            @Override
            public void onMenu1() {
                PictureSelector.create(fragment)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onMenu2() {
                PictureSelector.create(fragment)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .enableCrop(false)
                        .selectionMedia(selectionMedia)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Single-image menu: both items leave cropping off, the gallery allows only one pick, and no
     * earlier selection is passed in.
     */
    public static void showImageChoose(Activity activity) {
        DialogUtils.showBottomMenuDialog(activity, "选择图片", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
            @Override
            public void onMenu1() {
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onMenu2() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Fragment counterpart of the single-image menu, with the same options.
     */
    public static void showImageChoose(Fragment fragment) {
        DialogUtils.showBottomMenuDialog(fragment.getContext(), "选择图片", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
            @Override
            public void onMenu1() {
                PictureSelector.create(fragment)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onMenu2() {
                PictureSelector.create(fragment)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    //选择头像
    public static void showAvatarChoose(Activity activity) {
        // Avatar menu: both items allow one image and turn cropping on with a 1:1 ratio, so the
        // result is square.
        DialogUtils.showBottomMenuDialog(activity, "选择头像", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
            @Override
            public void onMenu1() {
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onMenu2() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Fragment counterpart of the avatar menu, with the same square crop on both items.
     */
    public static void showAvatarChoose(Fragment fragment) {
        DialogUtils.showBottomMenuDialog(fragment.getContext(), "选择头像", "拍照", "相册", new DialogUtils.BottomMenuDialogImpl() {
            @Override
            public void onMenu1() {
                PictureSelector.create(fragment)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onMenu2() {
                PictureSelector.create(fragment)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Result of a single upload: onSuccess receives the file_name field read from the server's
     * JSON reply.
     */
    public interface OnUpLoadImageCallBack {
        void onSuccess(String fileName);

        void onFail(String errorMessage);
    }

    /**
     * Result of a batch upload: onSuccess receives the file_url values in the same order as the
     * input images, and onFail receives the first error met.
     */
    public interface OnUpLoadImagesCallBack {
        void onSuccess(List<String> fileUrls);

        void onFail(String errorMessage);
    }

    /**
     * Uploads the file at imagePath under form field pic and passes on the file_name from the
     * reply. Errors go to onFail with NetworkManager's message, and progress updates are ignored.
     */
    public static void upLoadImage(String imagePath, OnUpLoadImageCallBack callBack) {
        NetworkManager.INSTANCE.upLoadFile("https://api.example/doctor_online/commonRequest.action?actionName=member_index/avatar_upload", "pic", new File(imagePath), new OnUpLoadCallBack() {
            @Override
            public void onOk(String response) {
                LogCatUtil.e("devlog", "upload:" + response);
                callBack.onSuccess(GsonUtils.getStringFromJSON(response, "file_name"));
            }

            @Override
            public void onError(int code, String errorMessage) {
                callBack.onFail(errorMessage);
            }

            @Override
            public void upProgress(int progress) {

            }
        });
    }

    /**
     * images must hold at least one item, because the first entry is read at once. Each item's
     * compressed path is uploaded, not its original file.
     */
    public static void upLoadImages(List<LocalMedia> images, OnUpLoadImagesCallBack callBack) {
        // Shared by every step of the chain, so each success appends to the same list.
        List<String> upLoadSuccessImages = new ArrayList<>();
        upLoad(upLoadSuccessImages, images, images.get(0).getCompressPath(), 0, callBack);
    }

    // Uploads the images one after another, collecting the returned urls
    private static void upLoad(List<String> upLoadSuccessImages, List<LocalMedia> images, String file, int position, OnUpLoadImagesCallBack callBack) {
        // Sends one file and, only on success, moves to the next position, so uploads run strictly
        // one after another rather than in parallel.
        NetworkManager.INSTANCE.upLoadFile("https://api.example/doctor_online/commonRequest.action?actionName=member_index/avatar_upload", "pic", new File(file), new OnUpLoadCallBack() {
            @Override
            public void onOk(String response) {
                // Example with three images: positions 0 and 1 each add their url and start the
                // next upload. At position 2, position + 1 equals the size of 3, and the list of
                // three urls is delivered.
                upLoadSuccessImages.add(GsonUtils.getStringFromJSON(response, "file_url"));
                if (position + 1 == images.size()) {
                    callBack.onSuccess(upLoadSuccessImages);
                } else {
                    upLoad(upLoadSuccessImages, images, images.get(position + 1).getCompressPath(), position + 1, callBack);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                // A failure at any position stops the chain: later images are not sent, and urls
                // already collected are not delivered.
                callBack.onFail(errorMessage);
            }

            @Override
            public void upProgress(int progress) {
            }
        });
    }

}
