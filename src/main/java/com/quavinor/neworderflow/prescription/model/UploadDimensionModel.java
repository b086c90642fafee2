package com.quavinor.neworderflow.prescription.model;

/**
 * The largest size a prescription photo is scaled to before upload (remote config
 * "upload_rx_dimensions"); a missing side keeps the app's default.
 */
public class UploadDimensionModel {

    private Float height;
    private Float width;

    public Float getHeight() {
        return height;
    }

    public Float getWidth() {
        return width;
    }
}
