/*
 * Unit conversion for layout code.
 */
package com.zensalin.libcore.utils;

import android.content.Context;

public class ViewUtil {

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
