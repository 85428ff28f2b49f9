/*
 * A press-and-hold voice recording widget. Touching the record button creates a new timestamped
 * WAV file under external storage, starts recording and plays a scale pulse. While the finger
 * moves, the code tracks whether it is over the delete icon and updates the icon and the status
 * text to match. On release, the file is either deleted, or the recording is stopped and its path
 * and length are reported to the registered callback; a toast is shown instead when the result is
 * empty or too short. ACTION_DOWN must come first because it sets voicePath, recorder, startTime
 * and the measured sizes that the later events read.
 */
package com.zalviren.doctoronline.module.chat.ui.voiceRecorder;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.module.chat.util.DateFormatUtils;
import com.zalviren.doctoronline.module.home.recording.AudioChunk;
import com.zalviren.doctoronline.module.home.recording.AudioRecordConfig;
import com.zalviren.doctoronline.module.home.recording.MsRecorder;
import com.zalviren.doctoronline.module.home.recording.PullTransport;
import com.zalviren.doctoronline.module.home.recording.Recorder;
import com.zalviren.doctoronline.utils.LogCatUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * A FrameLayout that hosts the inflated voice_recorder layout and drives recording directly from
 * the record button's touch events.
 */
public class RecorderVoiceView extends FrameLayout {

    private static final String TAG = "RecorderVoiceView";
    /**
     * Only discardRecording uses this; the touch-driven recording goes through recorder.
     */
    private EaseVoiceRecorder voiceRecorder;
    /**
     * Replaced on every ACTION_DOWN by setupRecorder. It stays null until the first touch, which
     * stopRecoding reports as 0.
     */
    Recorder recorder;
    boolean isRecording = false;
    /**
     * Path of the current take, set on each touch-down. Both the delete path and the length check
     * read it.
     */
    private String voicePath;
    /**
     * Wall-clock milliseconds taken just after startRecording returns; both duration calculations
     * subtract it.
     */
    private long startTime;
    private ImageView recorderButtonIv;
    private ImageView recorderDeleteIv;
    private TextView tv_line;
    /**
     * Sizes are measured on each touch-down, so ACTION_MOVE compares pixel values taken during the
     * same gesture.
     */
    private int recorderButtonWidth;
    private int recorderButtonHeight;
    /**
     * Touch-down point in the record button's own coordinates; ACTION_MOVE measures offsets from
     * it.
     */
    private float dx;
    private float dy;
    private int deleteButtonwidth;
    private int deleteButtonHeight;
    /**
     * Half the height difference between the button and the delete icon. With a 120 px button and
     * a 60 px icon it is 30, which splits the button's height into bands 0–30, 30–90 and 90–120.
     */
    private int singleTouchOutRangeHeight;
    private TextView status_tv;
    private int lineWidth;
    private float offsetX;
    private float offsetY;
    private float mx;
    private float my;
    /**
     * Set by ACTION_MOVE hit-testing, cleared on ACTION_DOWN and forced true on ACTION_CANCEL;
     * ACTION_UP reads it to choose between discarding and keeping the take.
     */
    private boolean isDeleteRecorder;
    private VoiceRecorderCallback mVoiceRecorderCallback;


    /**
     * Passed to EaseVoiceRecorder; handleMessage ignores every message.
     */
    protected Handler micImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Both shorter constructors delegate here, so initView runs exactly once per instance.
     */
    public RecorderVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RecorderVoiceView(@NonNull Context context) {
        this(context, null);
    }

    public RecorderVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // Inflated with a null parent and then added with addView, so FrameLayout supplies default
        // layout params for the root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.voice_recorder, null);
        recorderButtonIv = view.findViewById(R.id.recorderButtonIv);
        recorderDeleteIv = view.findViewById(R.id.recorderDeleteIv);
        tv_line = view.findViewById(R.id.tv_line);
        status_tv = view.findViewById(R.id.status_tv);
        setTouchListener();
        addView(view);

        voiceRecorder = new EaseVoiceRecorder(micImageHandler);
    }


    private void setupRecorder() {
        // Recordings go into a wav-file folder at the external storage root, created on first use.
        // The result of mkdirs is not checked.
        String path = Environment.getExternalStorageDirectory()
                + "/wav-file";
        File dir = new File(path);

        LogCatUtil.e(TAG, "file:" + dir.isDirectory());
        LogCatUtil.e(TAG, "file--exists:" + dir.exists());
        if (!dir.exists()) {
            LogCatUtil.e(TAG, "创建文件夹...");
            dir.mkdirs();
        }

        // The file name has one-second resolution, so two takes started in the same second share a
        // path. The exists check then skips creation and the recorder reuses that file.
        voicePath = path
                + "/wav_"
                + DateFormatUtils.format(System.currentTimeMillis(),
                "yyyy-MM-dd-HH-mm-ss") + ".wav";
        File file = new File(voicePath);
        if (!file.exists()) {
            try {
                LogCatUtil.e(TAG, "创建文件...");
                // A failure is only printed; the recorder is still built on this path.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        //Create new recorder
        recorder = MsRecorder.wav(new File(voicePath),
                new AudioRecordConfig.Default(),
                new PullTransport.Default(new PullTransport.OnAudioChunkPulledListener() {
                    // Each pulled chunk only logs its peak amplitude; nothing else uses it.
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {

                        Log.e("max  ", "amplitude: "
                                + audioChunk.maxAmplitude());

                    }
                }));

    }

    private void setTouchListener() {
        recorderButtonIv.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN://手指触下
                    setupRecorder();
                    recorderButtonWidth = recorderButtonIv.getWidth();
                    recorderButtonHeight = recorderButtonIv.getHeight();
                    deleteButtonwidth = recorderDeleteIv.getHeight();
                    deleteButtonHeight = recorderDeleteIv.getHeight();
                    // For example, a 120 px button and a 60 px icon give (120 − 60) / 2 = 30.
                    singleTouchOutRangeHeight = (recorderButtonHeight - deleteButtonHeight) / 2;
                    lineWidth = tv_line.getWidth();
                    dx = motionEvent.getX();
                    dy = motionEvent.getY();
                    isDeleteRecorder = false;
                    // Scales from 1.0 to 1.1 about the centre over 200 ms. onAnimationEnd then
                    // plays 1.1 back to 1.0, giving a 400 ms pulse, and fillAfter holds each final
                    // scale.
                    ScaleAnimation downScale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    downScale.setFillAfter(true);
                    downScale.setDuration(200);
                    downScale.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ScaleAnimation upScale = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            upScale.setFillAfter(true);
                            upScale.setDuration(200);
                            // setAnimation followed by startNow replaces the finished downScale on
                            // the button.
                            recorderButtonIv.setAnimation(upScale);
                            upScale.startNow();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    recorderButtonIv.setAnimation(downScale);
                    downScale.startNow();
                    status_tv.setText("正在录音");
                    recorder.startRecording();
                    LogCatUtil.e(TAG, "开始录音...:" + voicePath);
                    startTime = System.currentTimeMillis();
                    break;
                // Falls through into ACTION_UP with the flag forced on.
                case MotionEvent.ACTION_CANCEL://手势被取消：丢弃录音
                    isDeleteRecorder = true;
                case MotionEvent.ACTION_UP://手指离开屏幕时发生
                    // isDeleteRecorder keeps the last value set during ACTION_MOVE (ACTION_DOWN
                    // clears it); a cancelled gesture always discards the recording.
                    if (isDeleteRecorder) {
                        // The discard path deletes the file, then stops the recorder. It neither
                        // calls the callback nor shows a toast.
                        File file = new File(voicePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        try {
                            recorder.stopRecording();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        try {
                            // length is positive for whole seconds recorded and −1 for an empty or
                            // missing file. It is 0 when there is no recorder or the take lasted
                            // under a second; for example, 800 ms gives 0 and the "too short"
                            // toast.
                            int length = stopRecoding();
                            if (length > 0) {
                                if (mVoiceRecorderCallback != null) {
                                    // The duration is recomputed from the clock rather than taken
                                    // from length, so the two can differ if a second boundary
                                    // passes between them.
                                    int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                                    mVoiceRecorderCallback.onVoiceRecordComplete(voicePath, time);
                                }
                            } else if (length == -1) {
                                Toast.makeText(getContext(), R.string.recording_without_permission, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(), R.string.the_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("VoiceSend", "发送语音jkjjjjj" + e.toString());
                            e.printStackTrace();
                            Toast.makeText(getContext(), R.string.send_failure_please, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after both the discard and keep paths, restoring the idle icon and
                    // prompt.
                    recorderDeleteIv.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.recorder_delete));
                    status_tv.setText("按住说话");
                    break;
                case MotionEvent.ACTION_MOVE://手指在屏幕移动时发生
                    // Offsets are measured from the touch-down point and are positive to the right
                    // and downward.
                    mx = motionEvent.getX();
                    my = motionEvent.getY();
                    offsetX = mx - dx;
                    offsetY = my - dy;
                    //超出上方
                    if (dy > 0 && dy < singleTouchOutRangeHeight) {
                        if (mx > dx && my > dy) {
                            // Horizontal test for the delete icon: the finger's x offset must land
                            // past the button's right edge and the line view, but before the end
                            // of the icon. With a 120 px button, touch-down at dx = 40, a 50 px
                            // line and a 60 px icon, offsetX must be between 130 and 190.
                            boolean xOnDeleteIcon = (offsetX < recorderButtonWidth - dx + lineWidth + deleteButtonwidth) && (offsetX > recorderButtonWidth - dx + lineWidth);
                            // The y offset must move the finger into the band from
                            // singleTouchOutRangeHeight to singleTouchOutRangeHeight +
                            // deleteButtonHeight. Touch-down exactly on a band edge (dy == 0, ==
                            // margin, == margin + height) matches no branch and leaves the
                            // flag as ACTION_DOWN set it.
                            this.isDeleteRecorder =  offsetY < -(dy - singleTouchOutRangeHeight) + deleteButtonHeight && offsetY > -(dy - singleTouchOutRangeHeight) && xOnDeleteIcon;
                        } else { //手指所在区域不能删除
                            this.isDeleteRecorder = false;
                        }
                    } else if (dy > singleTouchOutRangeHeight && dy < singleTouchOutRangeHeight + deleteButtonHeight) {
                        if (mx > dx) {
                            boolean xOnDeleteIcon = (offsetX < recorderButtonWidth - dx + lineWidth + deleteButtonwidth) && (offsetX > recorderButtonWidth - dx + lineWidth);
                            if (dy > my) {
                                this.isDeleteRecorder =  Math.abs(offsetY) < (dy - singleTouchOutRangeHeight) && xOnDeleteIcon;
                            } else {
                                this.isDeleteRecorder =  offsetY < (recorderButtonHeight - singleTouchOutRangeHeight - dy) && xOnDeleteIcon;
                            }
                        } else { //手指所在区域不能删除
                            this.isDeleteRecorder = false;
                        }
                    } else if (dy > singleTouchOutRangeHeight + deleteButtonHeight && dy < recorderButtonHeight) { //超出底部
                        if (mx > dx && my < dy) {
                            boolean xOnDeleteIcon = (offsetX < recorderButtonWidth - dx + lineWidth + deleteButtonwidth) && (offsetX > recorderButtonWidth - dx + lineWidth);
                            this.isDeleteRecorder =  Math.abs(offsetY) > (dy - singleTouchOutRangeHeight - deleteButtonHeight)  && Math.abs(offsetY) < (dy - singleTouchOutRangeHeight) && xOnDeleteIcon;
                        } else { //手指所在区域不能删除
                            this.isDeleteRecorder = false;
                        }
                    }

                    // The icon and prompt are updated on every move to reflect the flag, including
                    // a value left over from an earlier move.
                    if (isDeleteRecorder) {
                        recorderDeleteIv.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.recorder_delete_check));
                        status_tv.setText("松手删除录音");
                    } else {
                        recorderDeleteIv.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.recorder_delete));
                        status_tv.setText("正在录音");
                    }
                    // A layout pass is requested on every move event.
                    requestLayout();
                    break;
            }

            // The listener consumes every event so that this view keeps receiving MOVE and UP for
            // the gesture.
            return true;
        });
    }


    /**
     * Stops the current recorder and turns the file it left into a result code that ACTION_UP
     * interprets.
     */
    public int stopRecoding() {
        if (recorder != null) {
            isRecording = false;
            try {
                recorder.stopRecording();
            } catch (IOException e) {
                e.printStackTrace();
            }
            File file = new File(voicePath);
            if (file.exists() && file.isFile()) {
                // An empty file is deleted and reported as −1, the same code as a missing file.
                if (file.length() == 0) {
                    file.delete();
                    return -1;
                } else {
                    // Integer division truncates to whole seconds; for example, 2500 ms gives 2,
                    // and anything under 1000 ms gives 0.
                    return (int) (new Date().getTime() - startTime) / 1000;
                }
            }
            return -1;
        } else {
            // 0 means no recording was ever set up.
            return 0;
        }
    }

    /**
     * 停止录制
     */
    public void discardRecording() {
        // Acts on voiceRecorder, not on recorder, and discards any exception thrown.
        try {
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Holds only one callback; a later call replaces it, and null stops completed takes from being
     * reported.
     */
    public void setVoiceRecorderCallback(VoiceRecorderCallback callback) {
        this.mVoiceRecorderCallback = callback;
    }


    /**
     * Receives the WAV path and the length in whole seconds for a take that was kept and lasted at
     * least one second.
     */
    public interface VoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

}
