/*
 * Downloads one URL into a given file on a background thread and reports to an IDownLoadListener
 * on the main thread. doInBackground opens the connection and rejects any response other than 200.
 * It then streams the body in 8 KB blocks, publishing a START pair with the content length
 * followed by a LOADING pair with the running total after each block. onProgressUpdate routes
 * these pairs to the listener, and onPostExecute hands over the file or reports an error.
 */
package com.zalviren.doctoronline.module.chat.util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把 url 下载到指定文件，execute(url)
 */
public class FileDownload extends AsyncTask<String, Integer, Boolean> {

    /**
     * Tags for the first slot of each progress pair; the second slot holds the length or the byte
     * count.
     */
    private static final int START = 0;
    private static final int LOADING = 1;

    private IDownLoadListener listener;
    private File file;

    public FileDownload(IDownLoadListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            publishProgress(START, connection.getContentLength());
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int total = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    total += len;
                    // Published after every block, so a 1 MB body gives at least 128 updates,
                    // since a read can return fewer than 8192 bytes.
                    publishProgress(LOADING, total);
                }
                out.flush();
            } finally {
                out.close();
                in.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (values[0] == START) {
            listener.startDownload(values[1]);
        } else {
            listener.downloading(values[1]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            listener.downLoadEnd(file);
        } else {
            // 下载失败时删除未写完的文件，避免被当作缓存
            file.delete();
            listener.downLoadError();
        }
    }
}
