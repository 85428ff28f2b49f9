/*
 * Records AMR-NB voice clips to files and plays clips back, reporting through two listener
 * interfaces. Recording work runs on new background threads that lock the single enum instance.
 * Results reach the recorder listener as messages through mHandler. A recording starts with record
 * and ends with sendRecord or cancelRecord; the time between the record and sendRecord calls
 * becomes the clip length. Playback reuses one MediaPlayer, and starting a recording stops any
 * playback.
 */
package com.zalviren.doctoronline.module.chat.ChatManager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.UUID;

/**
 * 当前语音播放和录制模块
 */

public enum  VoiceManager {
    INSTANCE;

    private MediaPlayer mediaPlayer;
    /**
     * The `what` codes of the messages handled by mHandler.
     */
    public static final int START = 0;// 录音准备就绪
    public static final int RECODING = 1;// 录音中
    public static final int SENDRECOING = 2;// 结束并发送
    public static final int CANCELRECOD = 3;// 取消录音

    private MediaRecorder mMediaRecorder;
    /**
     * The current recording file. It is kept after sendRecord so the SENDRECOING message can pass
     * it to the listener.
     */
    private File mRecAudioFile;

    // 开始录音的时间
    long start=0;
    // 结束录音的时间
    long end=0;
    /**
     * Replaced on every playVoice call.
     */
    private IPlayListener iPlayListener;
    private IRecoderListener iRecoderListener;

    private void setiPlayListener(IPlayListener iPlayListener) {
        this.iPlayListener = iPlayListener;
    }

    public void setiRecoderListener(IRecoderListener iRecoderListener) {
        this.iRecoderListener = iRecoderListener;
    }

    /**
     * 记录实际音量大小的基数
     */
    private int BASE = 600;
    /**
     * 单次音量采样频率间隔
     */
    private int SPACE = 300;

    /**
     * 录音分贝变化的Runnable
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateRecoding();
        }
    };

    /**
     * Handler() with no Looper binds to the thread that first touches this enum, so the listener
     * callbacks run on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == START) {
                if (iRecoderListener != null) {
                    iRecoderListener.recording(START);
                }

            } else if (msg.what == SENDRECOING) {
                // The reported length is end minus start in milliseconds, measured from the
                // record() call to the sendRecord() call.
                if (iRecoderListener != null) {
                    //录音结束，点击发送
                    iRecoderListener.stopedRecorder(mMediaRecorder,mRecAudioFile.getAbsoluteFile(), end - start);
                }
            } else if (msg.what == CANCELRECOD) {
                if (iRecoderListener != null) {
                    //取消录音
                    iRecoderListener.cancelRecorder();
                }
            }
        }

        ;
    };

    /**
     * While a recorder exists, this re-posts itself every SPACE (300) ms and sends START each
     * time. It stops once sendRecord or cancelRecord has nulled the recorder. Example: an
     * amplitude of 6000 / BASE 600 = 10, and 20*log10(10) = 20.
     */
    private void updateRecoding() {
        if (null != mMediaRecorder) {
            int vuSize = mMediaRecorder.getMaxAmplitude() / BASE;
            if (vuSize > 1) {
                vuSize = (int) (20 * Math.log10(vuSize));
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
            sendMessage(START, null);
        }
    }


    private void sendMessage(final int what, final Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        mHandler.sendMessage(message);
    }

    /**
     * The start time is taken on the calling thread, before the background thread does its setup.
     */
    public void record(final Context mContext) {
        start=System.currentTimeMillis();
        new Thread() {
            @Override
            public void run() {
                synchronized (VoiceManager.this) {
                    try {
                        stopPlay();
                        if(iRecoderListener!=null){
                            // The listener receives the previous recorder here, or null on the
                            // first recording, because the new one is created below.
                            iRecoderListener.startRecorder(mMediaRecorder);
                        }
                        File dir = new File(getCachDir(mContext));
                        dir.mkdirs();
                        // Each recording gets a new file named from a random UUID, inside the
                        // voice cache folder.
                        mRecAudioFile = new File(dir.getAbsolutePath() + File.separator + UUID.randomUUID().toString()+ ".amr");
                        mRecAudioFile.createNewFile();
                        if (mMediaRecorder != null) {
                            mMediaRecorder.reset();
                        }
                        mMediaRecorder = new MediaRecorder();
                        //音频来源
                        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        //输出格式
                        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                        //编码格式
                        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        //通过三个定义好的类型，赋值给录音器并指定录制后音频的保存路径
                        mMediaRecorder.setOutputFile(mRecAudioFile.getAbsolutePath());
                        // The recording stops by itself after 90000 ms, which is 90 seconds.
                        mMediaRecorder.setMaxDuration(90000);
                        mMediaRecorder.prepare();
                        mMediaRecorder.start();
                        updateRecoding();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mMediaRecorder != null) {
                            mMediaRecorder.release();
                            mMediaRecorder = null;
                        }
                        sendMessage(CANCELRECOD, null);
                    }
                }
            }
        }.start();
    }

    /**
     * The end time is taken on the calling thread. The thread acts only while a recording is in
     * progress, and it keeps the file so the listener can use it.
     */
    public void sendRecord() {
        end=System.currentTimeMillis();
        new Thread() { // 停止录音
            public void run() {
                synchronized (VoiceManager.this) {
                    if (mRecAudioFile != null && mMediaRecorder != null) {
                        mMediaRecorder.reset();
                        mMediaRecorder = null;
                        sendMessage(SENDRECOING, null);
                    }
                }
            }
        }.start();
    }

    /**
     * The same as sendRecord, but it deletes the file after queuing the cancel message and does
     * not set `end`.
     */
    public void cancelRecord(){
        new Thread() { // 取消录音
            public void run() {
                synchronized (VoiceManager.this) {
                    if (mRecAudioFile != null && mMediaRecorder != null) {
                        mMediaRecorder.reset();
                        mMediaRecorder = null;
                        sendMessage(CANCELRECOD, null);
                        mRecAudioFile.delete();
                    }
                }

            }
        }.start();
    }

    /**
     * 播放录音
     *
     * @param file
     * @param iPlayListener
     */
    public void playVoice(File file, IPlayListener iPlayListener) {
        // stopPlay runs before the listener is replaced, so the previous listener gets its
        // stopPlay call before the new clip starts.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        stopPlay();
        setiPlayListener(iPlayListener);
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            // prepare() is synchronous, which is why onPreparedListener has nothing to do.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            iPlayListener.startPlay(mediaPlayer);
        } catch (Exception e) {
            // A failed prepare leaves the player in its error state; reset lets the next play work.
            mediaPlayer.reset();
            // A file that fails to play is deleted.
            if (file != null) {
                file.delete();
            }

            if (iPlayListener != null) {
                iPlayListener.onPlayError();
            }
            e.printStackTrace();
        }
    }

    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
        }
    };
    /**
     * When a clip ends, the player is stopped and reset so the next setDataSource can succeed, and
     * the current listener is told.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            iPlayListener.stopPlay(mediaPlayer);
        }
    };

    /**
     * 获取文件缓存路径
     *
     * @param mContext
     * @return
     */
    private String getCachDir(Context mContext) {
        // Builds the path external-storage/zingchat/voice. It falls back to the app cache
        // directory only when the external path is null.
        StringBuilder builder = new StringBuilder();
        String sdcardpath = android.os.Environment.getExternalStorageDirectory().getPath();
        if (sdcardpath != null) {
            builder.append(sdcardpath).append(File.separator).append("zingchat").append(File.separator).append("voice");
        } else {
            builder.append(mContext.getCacheDir().getPath()).append(File.separator).append("zingchat").append(File.separator).append("voice");
        }
        return builder.toString();
    }


    /**
     * 停止播放
     */
    public void stopPlay() {
        // The player is stopped only if it is playing, but the listener is told in every case,
        // even when nothing was playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if(iPlayListener!=null){
            iPlayListener.stopPlay(mediaPlayer);
        }

    }

    /**
     * Playback callbacks, passed in with each playVoice call.
     */
    public interface IPlayListener {

        public void startPlay(MediaPlayer mediaPlayer);

        public void stopPlay(MediaPlayer mediaPlayer);

        public void onPlayError();
    }

    /**
     * Recording callbacks. recording(START) fires about every 300 ms while a recording is in
     * progress.
     */
    public interface IRecoderListener {
        public void recording(int status);

        public void stopedRecorder(MediaRecorder mRecorder, File file, long time);

        public void cancelRecorder();

        public void startRecorder(MediaRecorder mRecorder);
    }
}
