/*
 * Records a voice clip while the microphone icon is held, then sends the saved clip to a cloud
 * speech recognizer and shows the recognized text as a toast. init creates the recognizer and
 * applies fixed dictation settings. On release, the touch listener switches the recognizer to
 * pushed audio, starts a session and hands the recorded file to a decoder whose chunks are written
 * into that session. Results arrive in the listener, are merged by segment number in printResult
 * and shown once the last segment is flagged, while errors and unreadable audio close the progress
 * dialog instead.
 */
package com.zalviren.doctoronline.module.search.ui;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.BaseFragment;
import com.zalviren.doctoronline.utils.AudioDecodeUtil;
import com.zalviren.doctoronline.utils.GsonUtils;
import com.zalviren.doctoronline.utils.JsonParser;
import com.zalviren.doctoronline.utils.LogCatUtil;
import com.zalviren.doctoronline.utils.VoiceRecordUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class SearchFragment extends BaseFragment {

    @BindView(R.id.record_voice_iv)
    ImageView recordVoiceIv;

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    /**
     * Return code of the most recent startListening call, compared with ErrorCode.SUCCESS right
     * after it is set.
     */
    int ret = 0;
    /**
     * Text of each result segment keyed by its sn value; the linked map keeps arrival order so
     * joining the values rebuilds the sentence, and a repeated sn overwrites the earlier text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Decoder for the current clip; a new one is created on each successful release and released
     * in its own completion callback.
     */
    private AudioDecodeUtil audioDecode;
    //录音开始和结束时间
    private long startTime;
    /**
     * Together with startTime gives the press duration in milliseconds that is passed when
     * stopping the recorder.
     */
    private long stopTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void init() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(getContext(),null);
        // Must follow createRecognizer, since setParam writes every setting onto mIat.
        setParam();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The listener returns true for every event, which keeps the touch sequence on this view
        // so ACTION_UP is delivered after ACTION_DOWN.
        recordVoiceIv.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTime = System.currentTimeMillis();
                    VoiceRecordUtil.startRecord();//开始录音
                    showToast("录音开始...");
                    break;
                case MotionEvent.ACTION_UP:
                    stopTime = System.currentTimeMillis();
                    // Passes true when the press lasted under one second, e.g. 600 ms gives true
                    // and 1500 ms gives false; the rest of the flow runs only when stopRecord
                    // reports success.
                    boolean isSuccess = VoiceRecordUtil.stopRecord(stopTime-startTime<1000);//结束录音 (保存路径可以根据需求自定义)
                    if (isSuccess) {
                        LogCatUtil.e("speech", "save--path:" + VoiceRecordUtil.getVoicePath());
                        showProgress("录音识别中...");
                        String recordDir = Environment.getExternalStorageDirectory().toString() + File.separator + "record";
                        // The current time in the name gives each session its own file under the
                        // record directory, which the recognizer receives as ASR_SOURCE_PATH.
                        String wavPath = recordDir + File.separator + System.currentTimeMillis() + "_changeVoice.wav";
                        String audioPath =VoiceRecordUtil.getVoicePath();

                        // An audio source of -1 makes the session take data pushed through
                        // writeAudio, which audioDecodeFun supplies, instead of recording on its
                        // own.
                        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
                        mIat.setParameter(SpeechConstant.SAMPLE_RATE, "8000");
                        mIat.setParameter(SpeechConstant.ASR_SOURCE_PATH, wavPath);
                        ret = mIat.startListening(mRecognizerListener);
                        // When the session fails to start, the clip is never decoded and the
                        // progress dialog is closed here.
                        if (ret != ErrorCode.SUCCESS) {
                            hideProgress();
                            showToast("识别失败,错误码：" + ret);
                        } else {
                            // Decoding starts only after startListening succeeded, so every
                            // written chunk goes into an open session.
                            audioDecodeFun(audioPath);
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        });

    }

    /**
     * Decodes the recorded file in the background and streams it into the session the caller
     * opened. The completion listener is registered before startAsync begins decoding. Non-null
     * data is written chunk by chunk, each in full, and then stopListening ends the input so final
     * results follow. Null data cancels the session and reports a damaged file. The decoder is
     * released in both cases.
     */
    private void audioDecodeFun(String audioPath) {
        audioDecode = AudioDecodeUtil.newInstance();
        audioDecode.setFilePath(audioPath);
        audioDecode.prepare();
        audioDecode.setOnCompleteListener(data -> {
            if (data != null) {
                for (byte[] bytes : data) {
                    mIat.writeAudio(bytes, 0, bytes.length);
                }
                mIat.stopListening();
            } else {
                mIat.cancel();
                hideProgress();
                showToast("音频文件已损坏！");
                Log.d("speech", "--->读取音频流失败");
            }
            audioDecode.release();
        });
        audioDecode.startAsync();
    }
    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            // Ends the wait started on release and shows the error code from the recognizer.
            Log.d(TAG, "error:" + error.getPlainDescription(true));
            hideProgress();
            showToast("识别失败,错误码：" + error.getErrorCode());
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("speech", "返回json:" + results.getResultString());
            // Every result, partial or last, goes through printResult, which decides when to show
            // text.
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Extracts the segment text, stores it under the result's sn and rebuilds the full text from
     * all stored segments in insertion order. If the JSON cannot be parsed, sn stays null, which
     * LinkedHashMap accepts as a key. Text is shown only when the ls field is true, e.g. segments
     * sn 1 "你好" and sn 2 "。", with ls true on the second, produce "你好。".
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        if (GsonUtils.getBooleanFromJSON(results.getResultString(), "ls")) {
            LogCatUtil.e("speech", "录音识别：" + resultBuffer.toString());
            hideProgress();
            showToast(resultBuffer.toString());
        }
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        mIat.setParameter(SpeechConstant.DOMAIN, "iat");//听写领域  iat , asr
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        // Audio saved at ASR_SOURCE_PATH is written as wav and result text comes back as UTF-8;
        // the VAD values above are milliseconds, so 4000 allows four seconds of leading silence.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
    }


    @Override
    @OnClick(R.id.right_tv)
    public void onClick(View view) {
        // Every id falls through to default, so clicks, including the bound right_tv, get only the
        // base class handling.
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

}
