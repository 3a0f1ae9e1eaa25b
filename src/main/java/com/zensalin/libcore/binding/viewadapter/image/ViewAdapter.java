/*
 * Binding adapters for images: show a local file when given, else a URL (an OSS object key is
 * turned into its public URL), with an optional placeholder; or show a drawable/color resource.
 */
package com.zensalin.libcore.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zensalin.libcore.utils.oss.OSSClientUtil;

import java.io.File;

public class ViewAdapter {

    @BindingAdapter(value = {"url", "file", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, File file, int placeholderRes) {
        RequestBuilder<?> request;
        if (file != null) {
            request = Glide.with(imageView.getContext()).load(file);
        } else if (url != null && !url.isEmpty()) {
            request = Glide.with(imageView.getContext()).load(OSSClientUtil.INSTANCE.getObjectUrl(url));
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(imageView);
    }

    /**
     * Shows the resource (a drawable or a color); 0 shows the placeholder, or nothing.
     */
    @BindingAdapter(value = {"resId", "placeholderRes"}, requireAll = false)
    public static void setImageResId(ImageView imageView, int resId, int placeholderRes) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
