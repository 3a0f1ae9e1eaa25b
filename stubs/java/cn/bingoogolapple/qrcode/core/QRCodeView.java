/*
 * Stand-in for BGAQRCode 1.3.x (not served on Maven): the scanner view without a camera. It keeps
 * the camera/spot/flashlight state the callers switch and shows the ScanBoxView; a decoded text
 * (from whatever feeds it, e.g. a test through onScanResult) goes to the delegate while spotting.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected BarcodeType mBarcodeType = BarcodeType.HIGH_FREQUENCY;
    protected Map<?, ?> mHintMap;
    protected boolean mCameraOn;
    protected boolean mSpotting;
    protected boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QRCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        mBarcodeType = barcodeType;
        mHintMap = hintMap;
    }

    public BarcodeType getBarcodeType() {
        return mBarcodeType;
    }

    public void startCamera() {
        mCameraOn = true;
    }

    public void stopCamera() {
        stopSpot();
        closeFlashlight();
        mCameraOn = false;
    }

    public void startSpot() {
        if (!mCameraOn) startCamera();
        mSpotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        mScanBoxView.setShowRect(true);
    }

    public void hiddenScanRect() {
        mScanBoxView.setShowRect(false);
    }

    public void openFlashlight() {
        if (mCameraOn) mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public boolean isCameraOn() {
        return mCameraOn;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * A decoded text: while spotting, decoding stops (as after each hit) and the delegate gets it.
     * Returns whether it was delivered.
     */
    public boolean onScanResult(String result) {
        if (!mSpotting || result == null || mDelegate == null) return false;
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    /** Tells the delegate that the light around the camera changed. */
    public void onAmbientBrightness(boolean isDark) {
        if (mDelegate != null) mDelegate.onCameraAmbientBrightnessChanged(isDark);
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
