/*
 * Records a short video with the camera and hands it to the post screen. The camera opens only
 * once both the surface exists and the page is resumed, and it is released on pause or when the
 * surface goes away. Tapping the button toggles startRecord and stopRecord, which share camera,
 * mediaRecorder, videoFile and isRecording. A good recording is wrapped in a LocalMedia, posted as
 * RecordVideoFinishEvent, and the page finishes. A failed recording deletes the file and reopens
 * the preview, and leaving mid-recording discards it through cancelRecord.
 */
package com.zalviren.doctoronline.module.add.ui;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.add.event.RecordVideoFinishEvent;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 录制小视频,录制完成后通过 RecordVideoFinishEvent 把视频交给发布动态页面
 */
public class RecordVideoActivity extends AppBaseActivity implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private TextView timeTv;
    private TextView recordBtn;
    private SurfaceHolder surfaceHolder;
    /**
     * Tracks whether a preview surface exists, so onResume reopens the camera only when there is
     * somewhere to draw.
     */
    private boolean surfaceReady;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File videoFile;
    private boolean isRecording;
    /**
     * Elapsed seconds shown in timeTv, reset to 0 at each start.
     */
    private int recordSeconds;

    //录制计时
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            recordSeconds++;
            timeTv.setText(formatTime(recordSeconds));
            // Reposts itself, so it ticks every second until stopRecord or cancelRecord removes
            // it, or the base class clears the handler on destroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_video;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        surfaceView = (SurfaceView) findViewById(R.id.record_surface_view);
        timeTv = (TextView) findViewById(R.id.record_time_tv);
        recordBtn = (TextView) findViewById(R.id.record_btn);
        surfaceHolder = surfaceView.getHolder();
        // Opening the camera waits for surfaceCreated, because the preview needs a live surface.
        surfaceHolder.addCallback(this);
    }

    @Override
    public void initView() {
        timeTv.setText(formatTime(0));
        recordBtn.setText("开始录制");
    }

    @Override
    public void initListener() {
        recordBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.record_btn) {
            if (isRecording) {
                stopRecord();
            } else {
                startRecord();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the surface exists this is skipped, and surfaceCreated opens the camera instead.
        if (surfaceReady) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recording is cancelled before the camera is released, because the recorder is still
        // using the unlocked camera.
        cancelRecord();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        cancelRecord();
        releaseCamera();
    }

    /**
     * 打开后置摄像头并预览,没有摄像头或打开失败时返回false
     */
    private boolean openCamera() {
        // An already open camera is reused, so onResume, surfaceCreated and startRecord can all
        // call this without opening it twice.
        if (camera != null) {
            return true;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none.
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            // Rotates the preview 90 degrees for portrait. The saved file gets the same rotation
            // through setOrientationHint.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            LogCatUtil.e("RecordVideo", "open camera failed:" + e);
            // Releases a half-opened camera so the next attempt starts clean.
            releaseCamera();
            return false;
        }
    }

    private void startRecord() {
        if (!openCamera()) {
            showToast("无法打开相机");
            return;
        }
        // App-specific movies folder on external storage. It falls back to internal files when
        // external storage is unavailable and null comes back.
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The timestamp in the name keeps successive recordings from overwriting each other.
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            mediaRecorder = new MediaRecorder();
            // The camera has to be unlocked before MediaRecorder can take it over.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // 480p when the device offers it, otherwise the highest-quality profile.
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_HIGH));
            mediaRecorder.setOrientationHint(90);
            //视频时长限制(秒),未设置时(-1)不限制
            mediaRecorder.setMaxDuration(UserHelper.getVideoTime() * 1000);
            // The duration limit set just above is in milliseconds: a 60-second setting becomes
            // 60000. A -1 setting becomes -1000, and MediaRecorder treats any value of zero or
            // less as no limit. When the limit is reached, stopRecord runs only if a recording is
            // still marked active.
            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && isRecording) {
                    stopRecord();
                }
            });
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            // The sources, profile, output file and preview must all be set before prepare, and
            // prepare must come before start; out of order, MediaRecorder throws
            // IllegalStateException.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            LogCatUtil.e("RecordVideo", "start record failed:" + e);
            // On any failure the recorder and camera are torn down and the partial file is
            // deleted. The preview is then reopened so the user can retry, and isRecording stays
            // false.
            releaseRecorder();
            releaseCamera();
            videoFile.delete();
            showToast("无法录制视频");
            openCamera();
            return;
        }
        // State changes only after start has succeeded, so a failed start leaves the button
        // reading "start recording".
        isRecording = true;
        recordSeconds = 0;
        timeTv.setText(formatTime(0));
        recordBtn.setText("停止录制");
        // The first tick arrives after one second and shows 00:01.
        handler.postDelayed(timeRunnable, 1000);
    }

    /**
     * 结束录制,得到视频文件后发送事件并关闭页面
     */
    private void stopRecord() {
        // The timer stops first, so the displayed time freezes at the moment of stopping.
        handler.removeCallbacks(timeRunnable);
        isRecording = false;
        boolean stopped;
        try {
            mediaRecorder.stop();
            stopped = true;
        } catch (RuntimeException e) {
            //录制时间太短或没有数据时 stop 会抛异常
            stopped = false;
        }
        // The camera is released even on success because the page finishes right after. On
        // failure, openCamera below restarts the preview.
        releaseRecorder();
        releaseCamera();
        // A recording counts only if stop succeeded and the file exists and is non-empty.
        // Otherwise the file is discarded and the page resets for another try.
        if (!stopped || !videoFile.exists() || videoFile.length() == 0) {
            videoFile.delete();
            showToast("录制失败");
            recordBtn.setText("开始录制");
            timeTv.setText(formatTime(0));
            openCamera();
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(videoFile.getAbsolutePath());
        media.setMimeType(PictureMimeType.ofVideo());
        // The receiver gets only the file path and the video mime type.
        EventBus.getDefault().post(new RecordVideoFinishEvent(media));
        finish();
    }

    //中途离开页面,丢弃正在录制的视频
    private void cancelRecord() {
        // onPause and surfaceDestroyed call this even when idle, so it returns early unless a
        // recording is in progress.
        if (!isRecording) {
            return;
        }
        handler.removeCallbacks(timeRunnable);
        isRecording = false;
        try {
            // A failed stop is only logged, since the file is deleted anyway.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            LogCatUtil.e("RecordVideo", "stop failed:" + e);
        }
        releaseRecorder();
        videoFile.delete();
        recordBtn.setText("开始录制");
        timeTv.setText(formatTime(0));
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset returns the recorder to idle before release. Nulling the field makes repeated
            // calls do nothing.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private String formatTime(int seconds) {
        // Two-digit minutes and seconds: 75 seconds gives 01:15. Minutes are not capped, so 6000
        // seconds gives 100:00.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
