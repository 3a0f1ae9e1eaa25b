/*
 * Stand-in for BGAQRCode 1.3.x (not served on Maven): draws the scan box (a centred square frame at
 * topOffset) and the tip text below it, over the camera area.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ScanBoxView extends View {
    private int mRectWidth;
    private int mRectHeight;
    private int mTopOffset;
    private String mTipText = "将二维码/条码放入框内，即可自动扫描";
    private boolean mIsOnlyDecodeScanBoxArea;
    private boolean mShowRect = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRectWidth = mRectHeight = (int) (200 * density);
        mTopOffset = (int) (90 * density);
    }

    public int getRectWidth() {
        return mRectWidth;
    }

    public void setRectWidth(int rectWidth) {
        mRectWidth = rectWidth;
        invalidate();
    }

    public int getRectHeight() {
        return mRectHeight;
    }

    public void setRectHeight(int rectHeight) {
        mRectHeight = rectHeight;
        invalidate();
    }

    public int getTopOffset() {
        return mTopOffset;
    }

    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        invalidate();
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return mIsOnlyDecodeScanBoxArea;
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mIsOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    void setShowRect(boolean show) {
        mShowRect = show;
        invalidate();
    }

    /** The box in this view's coordinates. */
    public Rect getFramingRect() {
        int left = (getWidth() - mRectWidth) / 2;
        return new Rect(left, mTopOffset, left + mRectWidth, mTopOffset + mRectHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowRect) return;
        Rect frame = getFramingRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(frame, mPaint);
        if (mTipText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = frame.bottom + mPaint.getTextSize() * 2;
            for (String line : mTipText.split("\n")) {
                canvas.drawText(line, getWidth() / 2f, y, mPaint);
                y += mPaint.getTextSize() * 1.5f;
            }
        }
    }
}
