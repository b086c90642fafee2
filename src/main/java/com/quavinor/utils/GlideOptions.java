package com.quavinor.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import l4.c_2;

import p4.e_2;

/**
 * Overrides only narrow the return type so chained calls keep GlideOptions.
 */
public final class GlideOptions extends RequestOptions {

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The cast holds because the superclass returns this object or a copy of it, both of
        // runtime type GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions f() {
        return (GlideOptions) super.f();
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Returns a separate options object. Later changes to it do not alter this one.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions k(@DrawableRes int resourceId) {
        return (GlideOptions) super.k(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions l(@Nullable Drawable drawable) {
        return (GlideOptions) super.l(drawable);
    }

    @Override
    @NonNull
    public GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions W(boolean enabled) {
        return (GlideOptions) super.W(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions X() {
        return (GlideOptions) super.X();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions Y() {
        return (GlideOptions) super.Y();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions Z() {
        return (GlideOptions) super.Z();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Target width and height in pixels, applied to every request using these options.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions d0(@DrawableRes int resourceId) {
        return (GlideOptions) super.d0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions e0(@Nullable Drawable drawable) {
        return (GlideOptions) super.e0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions f0(@NonNull c_2 value) {
        return (GlideOptions) super.f0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Option and value must share the type Y, so a value of the wrong type does not compile.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions n0(@NonNull e_2 value) {
        return (GlideOptions) super.n0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Only 0.0 to 1.0 is declared valid by the annotation.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions p0(boolean enabled) {
        return (GlideOptions) super.p0(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions t0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.t0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions w0(boolean enabled) {
        return (GlideOptions) super.w0(enabled);
    }
}
