package com.dalvelia.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class GlideUtils {
    private static final int RADIUS = 10;

    private GlideUtils() {
    }

    /**
     * Loads the image at url into view, cropped to fill it, with rounded corners.
     */
    public static void loadImageRadius(Context context, String url, ImageView view) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(RADIUS)).into(view);
    }
}
