/*
 * Forces software rendering on an ImageView when Glide delivers a PictureDrawable into it, and
 * resets the view to no layer when a load fails.
 */
package com.quavinor.utils;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    /**
     * The target is cast to ImageViewTarget, so this listener must only be used for loads into an
     * ImageView; other targets throw ClassCastException.
     */
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model,
                                   Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide still put the drawable on the view itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(ImageView.LAYER_TYPE_NONE, null);
        // Clearing the layer type undoes a software layer left by an earlier successful load into
        // the same view.
        return false;
    }
}
