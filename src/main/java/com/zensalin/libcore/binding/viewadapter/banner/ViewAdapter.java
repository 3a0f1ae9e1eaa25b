/*
 * Binding adapter of the home page banner: gives it the image loader and the items, then starts
 * it.
 */
package com.zensalin.libcore.binding.viewadapter.banner;

import androidx.databinding.BindingAdapter;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class ViewAdapter {

    @BindingAdapter(value = {"imageLoader", "images"}, requireAll = false)
    public static void requestFocusCommand(Banner banner, ImageLoader imageLoader, List<?> images) {
        if (imageLoader != null) {
            banner.setImageLoader(imageLoader);
        }
        if (images != null) {
            banner.setImages(images);
        }
        banner.start();
    }
}
