package com.zalviren.doctoronline.module.home.recording;

import static android.media.AudioFormat.CHANNEL_IN_MONO;

/**
 * desc: 用于写wav的头文件部分
 */
final class WavHeader {
    private final AudioRecordConfig config;
    private final long totalAudioLength;

    WavHeader(AudioRecordConfig config, long totalAudioLength) {
        this.config = config;
        this.totalAudioLength = totalAudioLength;
    }


    /**
     * 返回Wav的头部分(44bytes)的byteArray
     *
     */
    public byte[] toBytes() {
        long sampleRate = config.frequency();
        int channels = (config.channelPositionMask() == CHANNEL_IN_MONO ? 1 : 2);
        long byteRate = config.bitsPerSample() * sampleRate * channels / 8;
        byte bitsPerSample = config.bitsPerSample();
        return wavFileHeader(totalAudioLength - 44, // total audio length
                // need to substract extra 44 - wav header length
                (36 + (totalAudioLength - 44)), // file length
                sampleRate, channels, byteRate, bitsPerSample);
    }

    private byte[] wavFileHeader(long totalAudioLen, long totalDataLen, long longSampleRate,
                                 int channels, long byteRate, byte bitsPerSample)
    {
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        //文件从 offset为8的地方开始，总长度为totalDataLen，单位byte
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        //WAVE块
        header[8] = 'W'; // WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';

        //fmt 子块
        header[12] = 'f'; // 'RIFF块' 描述子块1，fmt
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        //文件从offset为16的地方开始,子块1大小,
        header[16] = 16; // 4 bytes: size of 'fmt ' chunk
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // 2bytes 1：线性PCM编码，大于1：有压缩编码
        header[20] = 1; // Establish format_ -format (1 - Pulse Code Modulation)
        header[21] = 0;
        //2bytes，单声道1，多声道多个
        header[22] = (byte) channels;
        header[23] = 0;
        //4bytes，采样率
        header[24] = (byte) (longSampleRate & 0xff);
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        //4bytes，数据传输率。=采样率*通道数*采样位数/8,byteRate=采样频率*音频通道数*每次采样得到的样本位数/8
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        //2bytes，块对齐。=采样位数/8*通道数,一个样本的字节数
        header[32] = (byte) (bitsPerSample / 8 * channels);
        header[33] = 0;
        //2bytes，采样位数
        header[34] = bitsPerSample;
        header[35] = 0;
        //data 子块
        header[36] = 'd'; // RIFF块，描述子块1，data
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        header[40] = (byte) (totalAudioLen & 0xff); //4bytes,数据大小
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);

        return header;
    }
}
