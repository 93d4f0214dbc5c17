/*
 * Stand-in for BGAQRCode-Android 1.3.x (cn.bingoogolapple.qrcode; not served by any registry),
 * written from the app's calls: only the members the app uses. There is no camera here: the
 * start console or a test hands the view what the camera would have read, with scan(String).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The scanner: between startSpot and the next code (or stopSpot/stopCamera) it is looking, and a
 * code handed to {@link #scan(String)} goes to the delegate. Spotting stops at each code, as with
 * a camera; startSpot looks again.
 */
public abstract class QRCodeView extends FrameLayout {
    private final TextView state;
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = new TextView(context);
        state.setGravity(Gravity.CENTER);
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    private void show() {
        state.setText(spotting ? "扫描中" : cameraOn ? "相机已打开" : "相机已关闭");
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
        show();
    }

    public void stopCamera() {
        cameraOn = spotting = false;
        show();
    }

    public void startSpot() {
        cameraOn = spotting = true;
        show();
    }

    public void stopSpot() {
        spotting = false;
        show();
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * What the camera read: a code goes to the delegate's onScanQRCodeSuccess, null stands for a
     * camera that would not open (onScanQRCodeOpenCameraError). Returns false when not scanning.
     */
    public boolean scan(String code) {
        if (!spotting || delegate == null) return false;
        if (code == null) {
            stopCamera();
            delegate.onScanQRCodeOpenCameraError();
        } else {
            stopSpot();
            delegate.onScanQRCodeSuccess(code);
        }
        return true;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
