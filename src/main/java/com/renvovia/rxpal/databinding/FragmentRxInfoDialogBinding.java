/*
 * Holds the dialog's title, body and confirm text views as final fields, each set once by the
 * constructor. The static inflate methods build the binding from the fragment_rx_info_dialog
 * layout, and the three-argument form delegates to the four-argument one.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Binding of the full-screen dialog that explains what makes a prescription valid, with its Got it button.
 */
public abstract class FragmentRxInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRxInfoTitle;

    @NonNull
    public final android.widget.TextView tvRxInfoBody;

    @NonNull
    public final android.widget.TextView tvGotIt;

    public FragmentRxInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvRxInfoTitle,
            android.widget.TextView tvRxInfoBody,
            android.widget.TextView tvGotIt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRxInfoTitle = tvRxInfoTitle;
        this.tvRxInfoBody = tvRxInfoBody;
        this.tvGotIt = tvGotIt;
    }

    @NonNull
    public static FragmentRxInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When the caller passes no component, DataBindingUtil's default component fills in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRxInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class.
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentRxInfoDialogBinding>inflateInternal(inflater,
                R.layout.fragment_rx_info_dialog, root, attachToRoot, component);
    }
}
