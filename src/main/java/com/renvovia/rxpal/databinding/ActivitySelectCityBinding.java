/*
 * Holds the fifteen views of the city and pincode selection screen as final fields, each assigned
 * once in the constructor. The subclass passes them in by position from its mapped view array. No
 * bindable variables are declared, so the screen code reaches these fields directly rather than
 * through binding expressions.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCheck;

    /**
     * A plain View typed without a widget class, so only View methods are available on it.
     */
    @NonNull
    public final View dummyView;

    @NonNull
    public final EditTextOpenSansRegular edtPincode;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final LinearLayout llLoginToViewAddress;

    /**
     * Declared as a RelativeLayout whatever its name suggests, so code using it must treat it as
     * one.
     */
    @NonNull
    public final RelativeLayout llNativeContainer;

    @NonNull
    public final ProgressBar progressAddress;

    @NonNull
    public final RelativeLayout rlVerifyPincode;

    @NonNull
    public final RecyclerView rvAddresses;

    @NonNull
    public final FrameLayout subContainer;

    @NonNull
    public final TextViewOpenSansBold tvChooseYourLocation;

    @NonNull
    public final TextViewOpenSansBold tvInvalidPincode;

    @NonNull
    public final TextViewOpenSansBold tvSavedAddresses;

    @NonNull
    public final TextViewOpenSansBold tvSelectCurrentLocation;

    /**
     * The subclass must pass the views in exactly this order. Several parameters share a type
     * (four TextViewOpenSansBold and two RelativeLayout), so passing them in the wrong order still
     * compiles but binds the wrong views.
     */
    public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCheck, View dummyView, EditTextOpenSansRegular edtPincode,
        AppCompatImageView ivCross, ImageView ivCurrentLocation, LinearLayout llLoginToViewAddress,
        RelativeLayout llNativeContainer, ProgressBar progressAddress,
        RelativeLayout rlVerifyPincode, RecyclerView rvAddresses, FrameLayout subContainer,
        TextViewOpenSansBold tvChooseYourLocation, TextViewOpenSansBold tvInvalidPincode,
        TextViewOpenSansBold tvSavedAddresses, TextViewOpenSansBold tvSelectCurrentLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.dummyView = dummyView;
        this.edtPincode = edtPincode;
        this.ivCross = ivCross;
        this.ivCurrentLocation = ivCurrentLocation;
        this.llLoginToViewAddress = llLoginToViewAddress;
        this.llNativeContainer = llNativeContainer;
        this.progressAddress = progressAddress;
        this.rlVerifyPincode = rlVerifyPincode;
        this.rvAddresses = rvAddresses;
        this.subContainer = subContainer;
        this.tvChooseYourLocation = tvChooseYourLocation;
        this.tvInvalidPincode = tvInvalidPincode;
        this.tvSavedAddresses = tvSavedAddresses;
        this.tvSelectCurrentLocation = tvSelectCurrentLocation;
    }
}
