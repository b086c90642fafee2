/*
 * Base type for an address list row binding. It keeps fourteen view references: delete and edit
 * labels, a type icon, two action containers, a radio button, the root layout and seven text
 * views. It also holds nine bindable inputs and declares one abstract setter per input for a
 * subclass to implement. The inputs are an address model, an adapter and its AddressListener, a
 * row position, and five Boolean switches for the screen the row appears on. The constructor only
 * stores the views it is given and passes the binding component, root and observed-input count to
 * ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowAddressItemBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor, so they point at the same views for
     * the binding's whole life.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold delete;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold edit;
    @NonNull
    public final android.widget.ImageView ivAddressTypeIcon;
    @NonNull
    public final android.widget.LinearLayout llAddChange;
    @NonNull
    public final android.widget.RelativeLayout llRemoveEdit;
    @NonNull
    public final com.quavinor.customviews.RadioButtonOpenSansRegular rbCheck;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvAddressType;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvCity;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvFlatNumber;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvLandmark;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvName;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvPhone;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvStreetName;
    @Bindable
    public com.quavinor.models.AddressDetailsModel mAddressData;
    @Bindable
    public com.quavinor.address.ui.AddressAdapter mCallBack;
    @Bindable
    public com.quavinor.address.ui.AddressAdapter.AddressListener mAddressListener;
    @Bindable
    public java.lang.Integer mPosition;
    @Bindable
    public java.lang.Boolean mIsFromNonDeliverable;
    @Bindable
    public java.lang.Boolean mHideAddressTypeIcon;
    @Bindable
    public java.lang.Boolean mIsFromPatient;
    @Bindable
    public java.lang.Boolean mIsFromManageAddress;
    @Bindable
    public java.lang.Boolean mIsStaticAddressView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable inputs this binding may register
     * listeners on.
     */
    public RowAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansSemiBold delete
        , com.quavinor.customviews.TextViewOpenSansSemiBold edit
        , android.widget.ImageView ivAddressTypeIcon
        , android.widget.LinearLayout llAddChange
        , android.widget.RelativeLayout llRemoveEdit
        , com.quavinor.customviews.RadioButtonOpenSansRegular rbCheck
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvAddressType
        , com.quavinor.customviews.TextViewOpenSansRegular tvCity
        , com.quavinor.customviews.TextViewOpenSansRegular tvFlatNumber
        , com.quavinor.customviews.TextViewOpenSansRegular tvLandmark
        , com.quavinor.customviews.TextViewOpenSansRegular tvName
        , com.quavinor.customviews.TextViewOpenSansRegular tvPhone
        , com.quavinor.customviews.TextViewOpenSansRegular tvStreetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
        this.ivAddressTypeIcon = ivAddressTypeIcon;
        this.llAddChange = llAddChange;
        this.llRemoveEdit = llRemoveEdit;
        this.rbCheck = rbCheck;
        this.rootView = rootView;
        this.tvAddressType = tvAddressType;
        this.tvCity = tvCity;
        this.tvFlatNumber = tvFlatNumber;
        this.tvLandmark = tvLandmark;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStreetName = tvStreetName;
    }
    /**
     * One setter per bindable field; the subclass implements them, so here they only fix the names
     * and the nullable argument types that setVariable callers rely on.
     */
    public abstract void setAddressData(@Nullable com.quavinor.models.AddressDetailsModel AddressData);
    public abstract void setCallBack(@Nullable com.quavinor.address.ui.AddressAdapter CallBack);
    public abstract void setAddressListener(@Nullable com.quavinor.address.ui.AddressAdapter.AddressListener AddressListener);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setIsFromNonDeliverable(@Nullable java.lang.Boolean IsFromNonDeliverable);
    public abstract void setHideAddressTypeIcon(@Nullable java.lang.Boolean HideAddressTypeIcon);
    public abstract void setIsFromPatient(@Nullable java.lang.Boolean IsFromPatient);
    public abstract void setIsFromManageAddress(@Nullable java.lang.Boolean IsFromManageAddress);
    public abstract void setIsStaticAddressView(@Nullable java.lang.Boolean IsStaticAddressView);
}
