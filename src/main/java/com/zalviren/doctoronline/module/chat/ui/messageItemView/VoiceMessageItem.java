/*
 * Renders a voice chat bubble that plays its audio on tap and, from a long-press popup, can delete
 * the message or turn it into text. A tap marks the message as played in Realm, then plays a local
 * file directly or goes through playRemoteVoice. That method uses a cached AMR file or starts a
 * download. The download callbacks either play the file or start recognition, depending on the
 * isChange flag set by the path that began the download. VoiceManager's play callbacks drive a
 * three-frame icon animation, and recognition feeds decoded PCM to the speech recognizer and shows
 * the final text under the bubble.
 */
package com.zalviren.doctoronline.module.chat.ui.messageItemView;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseActivity;
import com.zalviren.doctoronline.helper.UserHelper;
import com.zalviren.doctoronline.module.chat.ChatManager.VoiceManager;
import com.zalviren.doctoronline.module.chat.adapter.AppChatAdapter;
import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.util.FileDownload;
import com.zalviren.doctoronline.module.chat.util.FileUtil;
import com.zalviren.doctoronline.module.chat.util.IDownLoadListener;
import com.zalviren.doctoronline.utils.AudioDecodeUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.JsonParser;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.ToastUtil;
import com.zalviren.doctoronline.utils.ValidateUtils;
import com.zalviren.doctoronline.utils.ViewUtil;
import com.tencent.TIMMessage;

import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 语音消息
 */

public class VoiceMessageItem extends AbsChatItem implements VoiceManager.IPlayListener, IDownLoadListener {

    public static final String TAG = "VoiceMessageItem";
    /**
     * Animation frames and the idle icon, chosen by message direction in the constructor; fromPlay
     * and toPlay are field initializers, so they already exist when the constructor assigns them.
     */
    private int targetImage[];
    private int defaultImage;
    /**
     * True when a download was started for transcription rather than playback; downLoadEnd and
     * downLoadError branch on it. The convert action sets it and playRemoteVoice clears it.
     */
    private boolean isChange;
    /**
     * Set once a failed play has fetched the remote file again, so a second failure stops there.
     */
    private boolean replayed;
    /**
     * Container and text for the transcription result, looked up in both layouts; printResult
     * checks both for null before using them.
     */
    private LinearLayout changeWordLl;
    private TextView changeContentTv;
    private AudioDecodeUtil audioDecode;
    private ListView chatListView;


    public VoiceMessageItem(Context context, ChatMessage message, boolean needTime, boolean isNearChat) {
        super(context);
        mNeedTime = needTime;
        mMessage = message;
        mContext = context;
        View view;
        if (message.getUid() != null && message.getUid().equals(UserHelper.getUser().getIde() + "")) {
            view = LayoutInflater.from(context).inflate(R.layout.message_voice_to, this);
            targetImage = toPlay;
            defaultImage = R.mipmap.chat_voice_play;
            changeWordLl = (LinearLayout) view.findViewById(R.id.change_to_word_ll);
            changeContentTv = (TextView) view.findViewById(R.id.change_content_tv);

        } else {
            view = LayoutInflater.from(context).inflate(R.layout.message_voice_from, this);

            targetImage = fromPlay;
            defaultImage = R.mipmap.chat_voice_play_from;

            changeWordLl = (LinearLayout) view.findViewById(R.id.change_to_word_ll);
            changeContentTv = (TextView) view.findViewById(R.id.change_content_tv);

        }
        setLayout();
        LinearLayout voiceLl = (LinearLayout) findViewById(R.id.session_content);
        // onClickListener is a field initializer, so it is already built when the constructor body
        // attaches it here.
        findViewById(R.id.session_content).setOnClickListener(onClickListener);
        findViewById(R.id.session_content).setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopTop(voiceLl,message);
                return true;
            }
        });
    }

    private void showPopTop(LinearLayout voiceLl, ChatMessage message) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.voice_pop_ll, null);
        TextView deleteTv = (TextView) view.findViewById(R.id.pop_delete_tv);
        TextView changeTv = (TextView) view.findViewById(R.id.pop_change_tv);
        changeTv.setVisibility(View.VISIBLE);

        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(mContext)
                //显示的布局，还可以通过设置一个View
                .setView(view)
                .size(ViewUtil.dp2px(mContext, 125), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        // Lifts the popup by twice 48 dp; at a density of 2 that is 96 px × 2, so the y offset is
        // -192.
        pop.showAsDropDown(voiceLl,0,ViewUtil.dp2px(mContext,48)*-2);

        deleteTv.setOnClickListener(v -> {
            pop.dissmiss();
            chatMessages.remove(message);
            adapter.notifyDataSetChanged();
            deleteTimMessage(allTimMessages, message);

        });

        changeTv.setOnClickListener(v -> {
            pop.dissmiss();
            // Set before any download, so downLoadEnd sends the fetched file to recognition
            // instead of playback.
            isChange = true;
            ((BaseActivity)mContext).showProgress("录音识别中...");
            // A cached AMR for this URL is recognised at once; otherwise a file is created and
            // downloaded, and recognition starts from downLoadEnd.
            File file = FileUtil.getAMR(mContext, mMessage.getContent());
            LogCatUtil.e("dev_two", "网络语音 首次获取arm file= " + file);
            if (file != null) {
                startRecognized(file.getAbsolutePath());
            } else {
                LogCatUtil.e("dev_two", "网络语音 arm file没有创建 开始创建");
                LogCatUtil.e("dev_one","下载录音地址:"+mMessage.getContent());
                file = FileUtil.creatAMR(mContext, mMessage.getContent());
                // When creation fails or the URL is invalid, a log line is written and the
                // progress dialog shown above is hidden.
                if (file != null && ValidateUtils.isValidate(mMessage.getContent())) {
                    LogCatUtil.e("dev_two", "网络语音 arm file创建完毕 开始下载");
                    FileDownload fileDownload = new FileDownload(this, file);
                    fileDownload.execute(mMessage.getContent());
                } else {
                    LogCatUtil.e("dev_two", "网络语音 arm file创建失败");
                    ((BaseActivity)mContext).hideProgress();
                }
            }
        });
    }


    /**
     * Base dictation parameters. startRecognized calls this first and then sets the source
     * parameters, so those are layered on top of these.
     */
    private void setParam() {
// 设置听写领域
        mIat.setParameter("domain", "iat");
// 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
// 设置语言
        mIat.setParameter("language", "zh_cn");
// 设置语言区域
        mIat.setParameter("accent", "mandarin");
// 设置语音前端点:静音超时时间
        mIat.setParameter("vad_bos", "10000");
// 设置语音后端点:后端点静音检测时间
        mIat.setParameter("vad_eos", "10000");
// 设置标点符号
        mIat.setParameter("asr_ptt", "1");
// 设置音频格式
        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("text_encoding", "utf-8");
    }


    /**
     * Return code of the last startListening call; zero means listening began.
     */
    int ret = 0;

    /**
     * Same as the four-argument constructor, plus the list state used by delete and by the scroll
     * after a transcription; chatListView is set only here.
     */
    public VoiceMessageItem(Context context, ChatMessage message, boolean needTime, AppChatAdapter adapter, List<ChatMessage> chatMessages, List<TIMMessage> allTimMessages, int position, ListView chatListView) {
        this(context, message, needTime,false);
        this.adapter = adapter;
        this.chatMessages = chatMessages;
        this.allTimMessages = allTimMessages;
        this.curPosition = position;
        this.chatListView = chatListView;
    }

    private OnClickListener onClickListener = v -> {
        // Cleared on every tap, so onPlayError may refetch the remote file once per tap.
        replayed = false;
        findViewById(R.id.voiceMark).setVisibility(GONE);
        // Marks the message as played (1) inside a Realm transaction and closes the instance;
        // copyToRealmOrUpdate writes the in-memory message, inserting it or updating the stored
        // row.
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        mMessage.setPlayed(1);
        mRealm.copyToRealmOrUpdate(mMessage);
        mRealm.commitTransaction();
        mRealm.close();
        // A null local URL means the audio exists only remotely, so the content is used as the
        // download URL.
        if (mMessage.getLocalUrl() == null) {
            LogCatUtil.e("dev_two", "点击网络语音");
            playRemoteVoice(mMessage.getContent());
        } else {
            LogCatUtil.e("dev_two", "点击本地语音");
            File file = new File(mMessage.getLocalUrl());
            VoiceManager.INSTANCE.playVoice(file, this);
        }
    };

    private int fromPlay[] = {R.mipmap.play_from_1,
            R.mipmap.play_from_2,
            R.mipmap.play_from_3,
    };
    private int toPlay[] = {
            R.mipmap.play_to_1,
            R.mipmap.play_to_2,
            R.mipmap.play_to_3,
    };

    private boolean isPlaying = false;
    int postion = 0;
    /**
     * Shows frame postion, then advances it 0→1→2→0 and reposts itself every 300 ms while
     * isPlaying is true. Once stopPlay clears the flag, the next run sets one frame and then the
     * idle icon. postion is not reset, so a later play continues the cycle from where it stopped.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {

            LogCatUtil.e("dev_three", "播放声音动画=" + targetImage[postion]);
            playImage.setImageResource(targetImage[postion]);
            if (postion < 2) {
                postion++;
            } else {
                postion = 0;
            }
            if (isPlaying) {
                // getHandler() returns null while the view is detached, and the loop then ends.
                if (getHandler() != null) {
                    getHandler().postDelayed(updateUI, 300);
                }
            } else {
                playImage.setImageResource(defaultImage);
            }
        }
    };
    private ImageView playImage;
    private AppChatAdapter adapter;
    private List<ChatMessage> chatMessages;
    private List<TIMMessage> allTimMessages;
    private int curPosition;

    private void setLayout() {
        setCommonLayout();
        if (mMessage == null) {
            LogCatUtil.e("dev_two", "显示语音消息未读：" + mMessage.getPlayed());
        }
        TextView contentTextView = (TextView) findViewById(R.id.timesecend);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mMessage.getVoiceLength() / 1000; i++) {
            if (i < 5) {
                sb.append("  ");
            } else {
                sb.append(" ");
            }
        }
        if (mMessage.getUid() != null && mMessage.getUid().equals(UserHelper.getUser().getIde() + "")) {
            // Whole seconds by integer division: a voiceLength of 4500 ms shows 4".
            contentTextView.setText(mMessage.getVoiceLength() / 1000 + "\"");
        } else {
            contentTextView.setText(mMessage.getVoiceLength() / 1000 + "\"");
        }
        playImage = (ImageView) findViewById(R.id.play);
    }

    /**
     * 播放远程语音，本地没有文件时先下载
     */
    private void playRemoteVoice(final String url) {
        // Cleared so that a download started here ends in playback, not recognition.
        isChange = false;
        File file = FileUtil.getAMR(mContext, url);
        LogCatUtil.e("dev_two", "网络语音 首次获取arm file= " + file);
        // A non-null file is a cached copy and is played without downloading; the FileDownload
        // callbacks go to this item as its IDownLoadListener.
        if (file != null) {
            LogCatUtil.e("dev_two", "网络语音 获取arm file完成 准备播放" + file);
            VoiceManager.INSTANCE.playVoice(file, this);
            isPlaying = true;
        } else {
            LogCatUtil.e("dev_two", "网络语音 arm file没有创建 开始创建");
            file = FileUtil.creatAMR(mContext, url);
            if (file != null && ValidateUtils.isValidate(url)) {
                LogCatUtil.e("dev_two", "网络语音 arm file创建完毕 开始下载");
                FileDownload fileDownload = new FileDownload(this, file);
                fileDownload.execute(url);
            } else {
                LogCatUtil.e("dev_two", "网络语音 arm file创建失败");
            }
        }
    }

    @Override
    public void startPlay(MediaPlayer mediaPlayer) {
        isPlaying = true;
        // post queues the animation while the row is detached (getHandler() is null then).
        post(updateUI);
    }

    @Override
    public void stopPlay(MediaPlayer mediaPlayer) {
        isPlaying = false;
    }

    /**
     * A playback error reruns the remote path once per tap; a second failure stops there.
     */
    @Override
    public void onPlayError() {
        if (!replayed) {
            replayed = true;
            playRemoteVoice(mMessage.getContent());
        }
    }

    @Override
    public void startDownload(int length) {

    }

    @Override
    public void downloading(int len) {

    }

    @Override
    public void downLoadEnd(File file) {
        LogCatUtil.e("dev_one","下载完成:"+file.getAbsolutePath());
        LogCatUtil.e("dev_one","下载完成--length:"+file.length());
        // The flag tells which path asked for this download. Transcription stores the path on the
        // in-memory message and recognises it; playback plays the file and marks the animation as
        // running.
        if(isChange){
            mMessage.setLocalUrl(file.getAbsolutePath());
            startRecognized(file.getAbsolutePath());//开始语音识别
        }else{
            VoiceManager.INSTANCE.playVoice(file, this);
            isPlaying = true;
        }
    }

    @Override
    public void downLoadError() {
        LogCatUtil.e("dev_one", "下载失败....");
        // Only the transcription path showed a progress dialog, so only that path hides one.
        if (isChange) {
            ((BaseActivity)mContext).hideProgress();
        }
    }

    private void startRecognized(String savPath) {
// 设置参数
        setParam();
        File file = new File(savPath);
        LogCatUtil.e("dev_one","exist:"+file.exists());
        LogCatUtil.e("dev_one","识别的文件目录:"+savPath);

//        AUDIO_SOURCE设为-1，禁止系统录音，改为通过writeAudio接口写入语音流
        mIat.setParameter("audio_source", "-1");
        // Declares the streamed audio as 16000 Hz; asr_source_path names the same file.
        mIat.setParameter("sample_rate", "16000");
        mIat.setParameter("asr_source_path", savPath);
// 启动听写
        ret = mIat.startListening(mRecognizerListener);

        // A nonzero return means listening failed to start. The toast shows the code, and the
        // progress dialog is hidden.
        if (ret != 0) {
            ((BaseActivity)mContext).hideProgress();
            ToastUtil.showToast(mContext, "识别失败,错误码：" + ret);
        } else {
            audioDecodeFun(savPath);
        }
    }

    private void audioDecodeFun(String savPath) {
        // Decodes the file asynchronously. On completion, each PCM buffer is written to the
        // recognizer in order, and stopListening ends the input so final results arrive in
        // mRecognizerListener. A null result cancels recognition, hides the progress dialog and
        // shows a toast. The decoder is released in both cases.
        audioDecode = AudioDecodeUtil.newInstance();
        audioDecode.setFilePath(savPath);

        audioDecode.prepare();
        audioDecode.startAsync();
        audioDecode.setOnCompleteListener(new AudioDecodeUtil.OnCompleteListener() {
            @Override
            public void onCompletion(List<byte[]> pcmData) {
                LogCatUtil.e("dev_one","解码成功:"+(pcmData == null ? 0 : pcmData.size()));
                if (pcmData != null) {
                    for (byte[] buffer : pcmData) {//丢给语音解析
                        mIat.writeAudio(buffer, 0, buffer.length);
                    }
                    mIat.stopListening();
                } else {
                    mIat.cancel();
                    ((BaseActivity)mContext).hideProgress();
                    ToastUtil.showToast(mContext, "音频文件已损坏！");
                    Log.d("dev_one", "--->读取音频流失败");
                }
                audioDecode.release();
            }
        });
    }

    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            // Every partial result goes to printResult, which detects the final one from the ls
            // field of the JSON rather than from isLast.
            printResult(results);
        }

        @Override
        public void onError(SpeechError error) {
            // Any recognizer error ends the transcription: the progress dialog is hidden and the
            // error code is shown.
            Log.d(TAG, "error:" + error.getPlainDescription(true));
            ((BaseActivity)mContext).hideProgress();
            ToastUtil.showToast(mContext, "识别失败,错误码：" + error.getErrorCode());
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    private void printResult(RecognizerResult results) {
        // Each result is keyed by its sn field. The LinkedHashMap keeps arrival order, so joining
        // the values rebuilds the text, and a repeated sn replaces its earlier piece in place. If
        // the JSON cannot be parsed, the key stays null.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;

        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        // ls marks the final result; only then is the progress dialog hidden and the text shown.
        if (GsonUtils.getBooleanFromJSON(results.getResultString(), "ls")) {
            ((BaseActivity)mContext).hideProgress();
            LogCatUtil.e("dev_one","录音识别："+resultBuffer.toString());

            if (changeContentTv != null && changeWordLl != null) {
                changeWordLl.setVisibility(VISIBLE);
                changeContentTv.setText(resultBuffer.toString());
                // When this item holds the newest message, the list scrolls to the end once the
                // text appears. The scroll is posted so it runs after layout; for example, with 10
                // messages and curPosition 9 it selects row 9.
                if(chatMessages.get(curPosition).getId().equals(chatMessages.get(chatMessages.size()-1).getId())){
                    chatListView.post(new Runnable() {
                        @Override
                        public void run() {
                            chatListView.setSelection(chatMessages.size()-1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Partial recognition texts keyed by sn, in insertion order.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private String mEngineType = "cloud";

    /**
     * Created in a field initializer, which runs after super(context), so getContext() already
     * returns the item's context.
     */
    private SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(getContext(), null);


}
