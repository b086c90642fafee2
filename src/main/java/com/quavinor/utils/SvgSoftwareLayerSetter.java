package com.quavinor.utils;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import h5.d;

import i5.g_2;

public class SvgSoftwareLayerSetter implements d<PictureDrawable> {

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model,
                                   g_2<PictureDrawable> target, p4.a_2 dataSource, boolean isFirstResource) {
        ((ImageView) ((i5.d) target).k()).setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, g_2<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((i5.d) target).k()).setLayerType(ImageView.LAYER_TYPE_NONE, null);
        return false;
    }
}
