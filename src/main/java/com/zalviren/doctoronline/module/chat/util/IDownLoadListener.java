package com.zalviren.doctoronline.module.chat.util;

import java.io.File;

/**
 * 文件下载回调（主线程）
 */
public interface IDownLoadListener {

    /**
     * @param length 文件总长度，未知时为 -1
     */
    void startDownload(int length);

    /**
     * @param len 已下载的长度
     */
    void downloading(int len);

    /**
     * FileDownload calls one of these two after the download task returns.
     */
    void downLoadEnd(File file);

    void downLoadError();
}
