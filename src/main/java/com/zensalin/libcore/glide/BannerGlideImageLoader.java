/*
 * Banner image loader backed by Glide: each banner item (a drawable id, a URL, a file…) is loaded
 * into its image view.
 */
package com.zensalin.libcore.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
