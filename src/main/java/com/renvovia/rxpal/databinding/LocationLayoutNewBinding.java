/*
 * Abstract binding with the same ten views and four bindable fields as the city selector binding
 * above, built the same way from views that a subclass supplies. It declares abstract setters only
 * for the city name and the click listener, so callers holding this type can set those two through
 * it. At this level, the section and the package test model are plain fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.interfaces.CityComponentListener;

public abstract class LocationLayoutNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final AppCompatImageView ivDownArrow;

    @NonNull
    public final AppCompatImageView ivErrorPin;

    @NonNull
    public final AppCompatImageView ivFlash;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final TextViewOpenSansRegular tvCity;

    @NonNull
    public final TextViewOpenSansRegular tvHeader;

    @NonNull
    public final TextViewOpenSansBold tvItemError;

    @NonNull
    public final ConstraintLayout viewError;

    @NonNull
    public final ConstraintLayout viewTop;

    /**
     * These fields are held for the subclass; nothing in this class reads them.
     */
    @Bindable
    public String mCityName;
    @Bindable
    public String mSection;
    @Bindable
    public CityComponentListener mLocationClick;
    @Bindable
    public DiagnosticsGenericItemModel mPackageTestModel;

    /**
     * Each view is stored in its matching final field without checks. The three image views share
     * one type, so swapping two of them in a call would not be caught at compile time.
     */
    public LocationLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clLocation, AppCompatImageView ivDownArrow,
                                       AppCompatImageView ivErrorPin, AppCompatImageView ivFlash,
                                       LinearLayout llIcon, TextViewOpenSansRegular tvCity,
                                       TextViewOpenSansRegular tvHeader, TextViewOpenSansBold tvItemError,
                                       ConstraintLayout viewError, ConstraintLayout viewTop) {
        super( _bindingComponent, _root, _localFieldCount);
        this.clLocation = clLocation;
        this.ivDownArrow = ivDownArrow;
        this.ivErrorPin = ivErrorPin;
        this.ivFlash = ivFlash;
        this.llIcon = llIcon;
        this.tvCity = tvCity;
        this.tvHeader = tvHeader;
        this.tvItemError = tvItemError;
        this.viewError = viewError;
        this.viewTop = viewTop;
    }

    public abstract void setCityName(@Nullable String CityName);
    public abstract void setLocationClick(@Nullable CityComponentListener LocationClick);
}
