package com.quavinor.enums;

/**
 * The prescription option picked on the upload screen: 1 is upload a prescription, 2 is the
 * pharmacist call. It starts at 0, nothing picked.
 */
public final class UploadRxRadioButton {

    public static int RADIO_UPLOAD_RX = 0;

    private UploadRxRadioButton() {
    }
}
