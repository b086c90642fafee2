package com.quavinor.adapters;

import com.quavinor.models.ImageModel;

import java.util.List;

/**
 * A patient's prescription images, view only.
 */
public class PatientImagesAdapter extends ImageAdapter {

    public PatientImagesAdapter(List<ImageModel> images) {
        super(images, null, null, false);
    }
}
