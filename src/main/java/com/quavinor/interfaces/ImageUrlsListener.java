package com.quavinor.interfaces;

import androidx.annotation.Nullable;

import com.quavinor.models.GenerateS3UrlsModel;

import java.util.List;

/**
 * Receives the upload URLs made for a set of images; null when none came back.
 */
public interface ImageUrlsListener {

    void onImageUrlsReceived(@Nullable List<GenerateS3UrlsModel.Data> list);
}
