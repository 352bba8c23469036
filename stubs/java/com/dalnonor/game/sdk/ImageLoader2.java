/* Stand-in of the game SDK's ImageLoader2: loads a game image into a view with Glide, with an optional placeholder or rounded corners (radius in dp). */
package com.dalnonor.game.sdk;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalnonor.game.utils.DensityUtils;

public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void load(ImageView view, String url, int radiusDp) {
        loadRounded(view, url, radiusDp);
    }

    public static void load(ImageView view, int placeholder, String url) {
        loadWithPlaceholder(view, placeholder, url);
    }

    public static void loadWithPlaceholder(ImageView view, int placeholder, String url) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    public static void loadRounded(ImageView view, String url, int radiusDp) {
        Glide.with(view).load(url).transform(new RoundedCorners(Math.max(1, DensityUtils.dp2px(radiusDp)))).into(view);
    }
}

