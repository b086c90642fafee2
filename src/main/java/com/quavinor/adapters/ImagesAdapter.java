package com.quavinor.adapters;

import android.content.Context;

import com.quavinor.models.ImageModel;

import java.util.List;

/**
 * The prescription images and PDFs of a refill order, view only. The order's status titles the
 * full-screen viewer.
 */
public class ImagesAdapter extends ImageAdapter {

    public ImagesAdapter(List<ImageModel> images, Context context, String status) {
        super(images, context, null, false);
        listLabel = status;
    }
}
