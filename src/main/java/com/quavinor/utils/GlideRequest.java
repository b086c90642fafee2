/*
 * Typed request builder for image loads: each override calls the matching RequestBuilder method
 * and casts the result to GlideRequest, so a chain such as load(url).placeholder(id).override(w,
 * h) keeps this type to the end. GlideRequests creates these builders in its as method. Each
 * method configures one request and returns the builder for further chaining.
 */
package com.quavinor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequest extends RequestBuilder implements Cloneable {

    /**
     * Called from GlideRequests.as with the resource class the caller asked for.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Values set in the given options replace the ones already set on this builder.
     */
    @Override
    @NonNull
    public GlideRequest apply(@NonNull BaseRequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    /**
     * The multiplier must lie between 0 and 1; 0.5 on a 200 by 100 target loads a 100 by 50 image.
     */
    @NonNull
    public GlideRequest sizeMultiplier(float multiplier) {
        return (GlideRequest) super.sizeMultiplier(multiplier);
    }

    @NonNull
    public GlideRequest useAnimationPool(boolean flag) {
        return (GlideRequest) super.useAnimationPool(flag);
    }

    /**
     * When true, a load that misses the memory and disk caches fails rather than fetching the
     * source.
     */
    @NonNull
    public GlideRequest onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    public GlideRequest diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @NonNull
    public GlideRequest priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @NonNull
    public GlideRequest placeholder(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @NonNull
    public GlideRequest placeholder(@DrawableRes int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    /**
     * Fallback is shown when the model passed to load is null, whereas error is shown when a load
     * fails.
     */
    @NonNull
    public GlideRequest fallback(@Nullable Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    @NonNull
    public GlideRequest error(@DrawableRes int resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    @NonNull
    public GlideRequest theme(@Nullable Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    /**
     * With skip true the result is neither read from nor written to the memory cache; the disk
     * cache still applies.
     */
    @NonNull
    public GlideRequest skipMemoryCache(boolean skip) {
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    /**
     * Loads at this exact pixel size instead of the target view's size.
     */
    @NonNull
    public GlideRequest override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    /**
     * The key is mixed into the cache key, so changing it makes Glide fetch again instead of
     * serving the cached entry.
     */
    @NonNull
    public GlideRequest signature(@NonNull Key key) {
        return (GlideRequest) super.signature(key);
    }

    @NonNull
    @CheckResult
    public GlideRequest set(@NonNull Option option, @NonNull Object value) {
        return (GlideRequest) super.set(option, value);
    }

    @NonNull
    @CheckResult
    public GlideRequest decode(@NonNull Class resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public GlideRequest downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    public GlideRequest optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public GlideRequest optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public GlideRequest optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public GlideRequest transform(@NonNull Transformation transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    /**
     * The varargs form applies the transformations in the order given, each to the output of the
     * one before.
     */
    @NonNull
    public GlideRequest transform(@NonNull Transformation... transformations) {
        return (GlideRequest) super.transform(transformations);
    }

    /**
     * After lock, further option changes throw instead of altering a builder that may be shared.
     */
    @NonNull
    @CheckResult
    public GlideRequest lock() {
        return (GlideRequest) super.lock();
    }

    @NonNull
    public GlideRequest transition(@NonNull TransitionOptions options) {
        return (GlideRequest) super.transition(options);
    }

    /**
     * listener replaces any listeners set before, while addListener keeps them and adds one more.
     */
    @NonNull
    public GlideRequest listener(@Nullable RequestListener listener) {
        return (GlideRequest) super.listener(listener);
    }

    @NonNull
    public GlideRequest addListener(@Nullable RequestListener listener) {
        return (GlideRequest) super.addListener(listener);
    }

    /**
     * The overloads pick the model type; a null model leads to the fallback drawable, or the error
     * drawable if no fallback is set.
     */
    @NonNull
    @CheckResult
    public GlideRequest load(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    public GlideRequest load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @NonNull
    @CheckResult
    public GlideRequest load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * Copy so one configured base request can be branched with different options without changing
     * the original.
     */
    @Override
    public GlideRequest clone() {
        return (GlideRequest) super.clone();
    }

}
