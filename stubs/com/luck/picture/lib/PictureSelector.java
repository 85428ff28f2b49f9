package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.2.x (com.luck.picture.lib), the device gallery / camera picker.
 * There is no gallery here: forResult(int) hands back, through the caller's onActivityResult as
 * the picker would on finishing, the files queued with {@link #queueResult(List)} (RESULT_OK),
 * or RESULT_CANCELED when nothing is queued. Previews go out as plain ACTION_VIEW intents.
 */
public final class PictureSelector {
    private static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    // 下一次选择要返回的文件（测试或驱动放入）
    private static List<LocalMedia> sQueued;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * Test / driver hook: the user's final selection for the next forResult (the whole list the
     * picker would return, pre-selected media included). Used once.
     */
    public static void queueResult(List<LocalMedia> medias) {
        sQueued = medias == null ? null : new ArrayList<>(medias);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_MEDIA);
        }
        return result == null ? new ArrayList<>() : result;
    }

    // 预览图片：交给系统的查看页面
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        start(new Intent(Intent.ACTION_VIEW).setDataAndType(toUri(medias.get(position).getPath()), "image/*"));
    }

    // 播放视频：交给系统的播放页面
    public void externalPictureVideo(String path) {
        start(new Intent(Intent.ACTION_VIEW).setDataAndType(toUri(path), "video/*"));
    }

    /**
     * Called by PictureSelectionModel.forResult: takes the queued files (at most one for the
     * camera or single mode) and delivers them once the caller's current work is done.
     */
    void deliver(final int requestCode, boolean single, boolean compress) {
        List<LocalMedia> picked = sQueued;
        sQueued = null;
        final Intent data;
        final int resultCode;
        if (picked == null || picked.isEmpty()) {
            resultCode = Activity.RESULT_CANCELED;
            data = null;
        } else {
            ArrayList<LocalMedia> list = new ArrayList<>(single ? picked.subList(0, 1) : picked);
            if (compress) {
                // 不做真正的压缩：压缩路径就是原文件
                for (LocalMedia media : list) {
                    if (media.getCompressPath() == null) {
                        media.setCompressPath(media.getPath());
                    }
                }
            }
            resultCode = Activity.RESULT_OK;
            data = new Intent().putExtra(EXTRA_RESULT_MEDIA, list);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mFragment != null) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            } else {
                callActivityResult(requestCode, resultCode, data);
            }
        });
    }

    // Activity.onActivityResult is protected; the picker's finish() reaches it through the
    // framework, here through reflection (still dispatched to the activity's override).
    private void callActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(mActivity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private void start(Intent intent) {
        if (mFragment != null) {
            mFragment.startActivity(intent);
        } else {
            mActivity.startActivity(intent);
        }
    }

    private static Uri toUri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }
}
