/*
 * Wraps Glide so callers load an image into an ImageView with one call and preset options. The
 * load overloads center-crop to a 300×300 decode with an avatar image or a caller-given default.
 * loadImg loads without cropping and uses a shared default drawable. Both hand off to loadGlide,
 * which starts the request on the application context. loadGifImg skips null paths and uses the
 * caller's context, while loadImgGetWH loads into its own target so it can pick the scale type
 * from the image's shape.
 */
package com.peldevo.tour.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peldevo.tour.common.R;

public class GlideUitls {

    public static void load(Context c, Object path, ImageView iv) {
        iv.setTag(null);
        // Shows the default avatar while loading, on error and for a null path, and keeps results
        // in the memory cache and in the disk cache in both source and transformed form.
        RequestOptions crop = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .fallback(R.mipmap.icon_default_avatar)
                .priority(Priority.HIGH)
                .override(300, 300)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadGlide(150, c, path, crop, iv);
    }

    public static void load(Context c, Object path, @DrawableRes int defaultRes, ImageView iv) {
        iv.setTag(null);
        // Same as the overload above, except the caller's drawable is used as placeholder, error
        // and fallback image.
        RequestOptions crop = new RequestOptions()
                .centerCrop()
                .placeholder(defaultRes)
                .error(defaultRes)
                .fallback(defaultRes)
                .priority(Priority.HIGH)
                .override(300, 300)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadGlide(150, c, path, crop, iv);
    }

    public static void loadImg(Context c, Object path, ImageView iv) {
        iv.setTag(null);
        // No placeholder or crop is set, so nothing is shown while loading and icon_default
        // appears only on failure or a null path.
        RequestOptions crop = new RequestOptions()
                .error(R.drawable.icon_default)
                .fallback(R.drawable.icon_default)
                .priority(Priority.HIGH)
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        loadGlide(300, c, path, crop, iv);
    }

    public static void loadGifImg(Context c, Object path, ImageView iv) {
        // A null path returns without touching the view, so it keeps its previous image; the other
        // loaders show their fallback drawable instead.
        if (path == null){
            return;
        }
        RequestOptions options
                = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Unlike the other loaders, this binds the request to the given context, so with an
        // activity it follows that activity's lifecycle, while the rest use the application
        // context.
        Glide.with(c).load(path).apply(options).into(iv);
    }

    private static void loadGlide(int lod, Context c, Object path, RequestOptions options, ImageView iv) {
        if (path instanceof String) {
            String p = path.toString();
            if (p.startsWith("http")) {
                Glide.with(c.getApplicationContext()).load(p).apply(options).into(iv);
            } else {
                Glide.with(c.getApplicationContext()).load(p).apply(options).into(iv);
            }
        } else {
            Glide.with(c.getApplicationContext()).load(path).apply(options).into(iv);
        }
    }

    private static void loadGlide(int wlod, int hlod, Context c, Object path, RequestOptions options, ImageView iv) {
        if (path instanceof String) {
            String p = path.toString();
            if (p.startsWith("http")) {
                Headers headers = new LazyHeaders.Builder()
                        .addHeader("okhttp", "4.8.0")
                        .build();
                GlideUrl glideUrl = new GlideUrl(p, headers);
                Glide.with(c.getApplicationContext()).load(glideUrl).apply(options).into(iv);
            } else {
                Glide.with(c.getApplicationContext()).load(p).apply(options).into(iv);
            }
        } else {
            Glide.with(c.getApplicationContext()).load(path).apply(options).into(iv);
        }
    }

    public static void loadImgGetWH(Context c, Object path, final ImageView iv) {
        iv.setTag(null);
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_default)
                .placeholder(R.drawable.icon_default)
                .fallback(R.drawable.icon_default)
                .priority(Priority.HIGH)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A custom target is used so the scale type can be chosen once the image size is known;
        // its no-argument form requests the original size, so the image is decoded at full size.
        Glide.with(c.getApplicationContext()).load(path).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                // Wider than tall fits the whole image inside the view, and square or taller is
                // center-cropped; for example, 800×600 fits and 600×600 crops.
                if (w > h) {//横图
                    iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                iv.setImageDrawable(resource);
            }
        });
    }

}
