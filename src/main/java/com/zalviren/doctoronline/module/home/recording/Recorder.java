package com.zalviren.doctoronline.module.home.recording;

import java.io.IOException;

/**
 * desc: Recorder的用于录音的相关操作
 */
public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording() throws IOException;
}
