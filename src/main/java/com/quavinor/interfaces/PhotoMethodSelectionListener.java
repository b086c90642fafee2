/*
 * Callback for choosing a photo source: camera, gallery, a past uploaded Rx or a past Pe Rx.
 */
package com.quavinor.interfaces;

public interface PhotoMethodSelectionListener {
    public void onCameraSelected();

    public void onGallerySelected();

    public void onPastUploadedRxSelected();

    public void onPastPeRxSelected();
}
