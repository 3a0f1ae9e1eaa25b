/*
 * Stand-in for banner 1.4.x (not served on Maven): loads one banner item into the view it makes.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
