package com.quavinor.neworderflow.prescription.view.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.interfaces.PhotoMethodSelectionListener;
import com.renvovia.rxpal.R;

/**
 * Asks how to attach a prescription: a photo, the gallery, or (when the arguments'
 * "show_past_rx_selection_method" is true) a prescription uploaded before or one of a past order.
 * The choice goes to the listener, which closes the sheet.
 */
public class BottomSheetFragmentAttachRxMethod extends BottomSheetDialogFragment {

    private PhotoMethodSelectionListener listener;

    /**
     * Called before a sheet is made for a new upload. The sheet keeps no state between uploads, so
     * there is nothing to reset.
     */
    public static void init() {
    }

    public void setListener(PhotoMethodSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_attach_rx_method, container, false);
        boolean showPastRx = getArguments() != null && getArguments().getBoolean("show_past_rx_selection_method", false);
        view.findViewById(R.id.tv_attach_rx_camera).setOnClickListener(v -> {
            if (listener != null) listener.onCameraSelected();
        });
        view.findViewById(R.id.tv_attach_rx_gallery).setOnClickListener(v -> {
            if (listener != null) listener.onGallerySelected();
        });
        View pastUploaded = view.findViewById(R.id.tv_attach_rx_past_uploaded);
        View pastOrders = view.findViewById(R.id.tv_attach_rx_past_pe);
        pastUploaded.setVisibility(showPastRx ? View.VISIBLE : View.GONE);
        pastOrders.setVisibility(showPastRx ? View.VISIBLE : View.GONE);
        pastUploaded.setOnClickListener(v -> {
            if (listener != null) listener.onPastUploadedRxSelected();
        });
        pastOrders.setOnClickListener(v -> {
            if (listener != null) listener.onPastPeRxSelected();
        });
        return view;
    }
}
