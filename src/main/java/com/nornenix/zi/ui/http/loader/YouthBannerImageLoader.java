/*
 * Image loader for the Banner widget: whatever path object the banner holds is passed to Glide and
 * drawn into the given ImageView.
 */
package com.nornenix.zi.ui.http.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/** Loads a banner image URL with Glide. */
public class YouthBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
