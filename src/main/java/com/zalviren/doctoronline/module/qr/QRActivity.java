/*
 * Scans a QR code from the live camera preview or from a gallery image, and returns its text to
 * the caller under qrcode_result. The camera is opened only when the activity is resumed and the
 * surface exists. surfaceCreated and onResume both try to open it, and onPause and
 * surfaceDestroyed both release it. Preview frames are decoded one at a time on a worker thread,
 * guarded by decoding, and finished lets only the first result through.
 */
package com.zalviren.doctoronline.module.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.utils.LogCatUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫：相机预览逐帧识别二维码，或从相册选图识别；结果以 qrcode_result 返回
 */
public class QRActivity extends AppBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code that links onActivityResult back to the gallery pick.
     */
    private static final int REQUEST_PHOTO = 1;

    @BindView(R.id.surface_view)
    SurfaceView surfaceView;

    private Camera camera;
    /**
     * Read from the camera after configuration; any frame that arrives while it is still null is
     * ignored.
     */
    private Camera.Size previewSize;
    /**
     * Lets onResume reopen the camera when the surface already exists, because surfaceCreated does
     * not fire again for that surface.
     */
    private boolean hasSurface;
    //正在识别一帧，其间的帧跳过
    private boolean decoding;
    /**
     * Set once in onResult; after that, frames are skipped and later results are dropped.
     */
    private boolean finished;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initView() {
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a surface there is nothing to preview on; in that case surfaceCreated opens the
        // camera later.
        if (hasSurface) {
            openCamera(surfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // Released before super so the camera is not held while the screen is paused.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Prevents a second open, since onResume and surfaceCreated can both call this method.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (camera == null) {
                showToast("无法打开相机，请从相册选择二维码");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when the device lists it; otherwise the default focus
            // mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Read back after setParameters, so this size matches the frames the preview will
            // deliver.
            previewSize = camera.getParameters().getPreviewSize();
            // Rotates only the on-screen preview; the frame bytes keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogCatUtil.e("devlog", "打开相机失败:" + e);
            // Clearing a half-configured camera sets the field back to null, so a later openCamera
            // can try again.
            releaseCamera();
            showToast("无法打开相机，请从相册选择二维码");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no more frames reach onPreviewFrame for
            // a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Skips a frame while a decode is running, after a result has been delivered, or before
        // the preview size is known.
        if (decoding || finished || previewSize == null) {
            return;
        }
        decoding = true;
        final int width = previewSize.width;
        final int height = previewSize.height;
        // Each accepted frame is decoded on a new thread, so the preview keeps running during the
        // search.
        new Thread(() -> {
            Result result = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
            // The flag reset and the delivery run on the UI thread, so the next frame is accepted
            // only after this runnable has run.
            runOnUiThread(() -> {
                decoding = false;
                if (result != null) {
                    onResult(result.getText());
                }
            });
        }).start();
    }

    @Override
    @OnClick(R.id.capture_scan_photo)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.capture_scan_photo:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PHOTO);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results that carry no image Uri, are ignored.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = loadBitmap(data.getData());
            if (bitmap == null) {
                showToast("图片读取失败");
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel: a 1024x768 image needs 786432 entries, and loadBitmap keeps this
            // bounded by capping the long side.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Unlike camera frames, a gallery image is decoded synchronously on the UI thread.
            Result result = decode(new RGBLuminanceSource(width, height, pixels));
            if (result != null) {
                onResult(result.getText());
            } else {
                showToast("未识别到二维码");
            }
        }
    }

    /**
     * 读取相册图片，长边缩到 1024 以内
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Doubles the sample size until the long side fits: for 3000x2000, 3000/1 and
            // 3000/2=1500 are over 1024, and 3000/4=750 is not, so sampleSize becomes 4.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1024) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // The stream is opened a second time because the bounds pass has already consumed the
            // first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            LogCatUtil.e("devlog", "读取图片失败:" + e);
            return null;
        }
    }

    private Result decode(LuminanceSource source) {
        // Limits the reader to QR codes, reads the text as UTF-8 and turns on the slower, more
        // thorough search.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // A new reader is created on every call, so decodes running on separate threads share no
        // reader state.
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            // When no code is found the method returns null; camera frames then simply wait for
            // the next frame, and the gallery path shows a hint.
            return null;
        }
    }

    private void onResult(String content) {
        // Blocks a second delivery, for example from a frame decode that finishes after a result
        // has already been sent.
        if (finished) {
            return;
        }
        finished = true;
        LogCatUtil.e("devlog", "扫码结果:" + content);
        Intent intent = new Intent();
        intent.putExtra("qrcode_result", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
