/*
 * Loads images into views with Glide and shows a default picture while a load runs and when it
 * fails.
 */
package com.example.mhua360.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.mhua360.R;

public class GlideUtils {
    public static void loadNormal(String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.drawable.ic_default).error(R.drawable.ic_default)
                .into(imageView);
    }

    /**
     * A small round avatar.
     */
    public static void loadReduceAvatar(String url, ImageView imageView) {
        // The image is decoded at 200 by 200 pixels before the circle crop, whatever size the view
        // is.
        Glide.with(imageView).load(url).override(200).circleCrop()
                .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
                .into(imageView);
    }
}
