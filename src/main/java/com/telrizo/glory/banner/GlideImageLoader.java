/*
 * Lets the banner library show its images through Glide: displayImage hands whatever path object
 * the banner supplies straight to Glide and loads the result into the given ImageView.
 */
package com.telrizo.glory.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        Glide.with(context).load(path).into(imageView);

    }

}
