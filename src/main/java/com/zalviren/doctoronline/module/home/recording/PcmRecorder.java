package com.zalviren.doctoronline.module.home.recording;

import java.io.File;

final class PcmRecorder extends BaseDataRecorder
{
    public PcmRecorder(File recordFile, AudioRecordConfig config, PullTransport pullTransport) {
        super(recordFile, config, pullTransport);
    }
}
