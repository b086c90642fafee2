/*
 * Registers the SVG pipeline with Glide: the transcoder from SVG to PictureDrawable and the
 * decoder from InputStream to SVG, so a request for PictureDrawable can go from stream to SVG to
 * drawable.
 */
package com.quavinor.utils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

public class SvgModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
        // append places this decoder after those already registered for InputStream, so those are
        // tried first.
        registry.append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off Glide's scan of the manifest for module declarations.
        return false;
    }
}
