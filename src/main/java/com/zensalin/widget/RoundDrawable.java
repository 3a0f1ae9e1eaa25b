/*
 * A rounded-rectangle background with a fill and a stroke colour. With "radius adjust bounds"
 * the corner radius follows the bounds (half the shorter side, a pill or circle); otherwise the
 * radius set is used as is.
 */
package com.zensalin.widget;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class RoundDrawable extends GradientDrawable {

    private boolean radiusAdjustBounds = true;

    public RoundDrawable() {
        setShape(RECTANGLE);
    }

    public void setBgColor(int color) {
        setColor(color);
    }

    public void setStrokeColor(int width, int color) {
        setStroke(width, color);
    }

    public void setIsRadiusAdjustBounds(boolean adjust) {
        this.radiusAdjustBounds = adjust;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (radiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }
}
