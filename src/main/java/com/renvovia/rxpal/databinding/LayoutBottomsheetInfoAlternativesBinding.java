/*
 * Declares the views of an info bottom sheet as public final fields plus one bindable callback
 * object; the constructor stores each view once, and a subclass supplies setCallback and decides
 * which views use it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.savingscart.BottomSheetInfoAlternatives;

public abstract class LayoutBottomsheetInfoAlternativesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivCircular;
    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ConstraintLayout llHeader;
    @NonNull
    public final RecyclerView rvMedicineList;
    @NonNull
    public final TextViewOpenSansBold textViewOpenSansBold2;
    /**
     * Holds a TextViewOpenSansSemiBold, as does textViewOpenSansRegular3; the type comes from the
     * view, not the name.
     */
    @NonNull
    public final TextViewOpenSansSemiBold textViewOpenSansRegular2;
    @NonNull
    public final TextViewOpenSansSemiBold textViewOpenSansRegular3;
    @NonNull
    public final TextViewOpenSansRegular textViewOpenSansRegular4;
    @NonNull
    public final TextViewOpenSansRegular textViewOpenSansRegular5;
    @NonNull
    public final TextViewOpenSansSemiBold tvSalt;
    @Bindable
    public BottomSheetInfoAlternatives mCallback;

    /**
     * Each view argument is stored as passed; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    public LayoutBottomsheetInfoAlternativesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivCircular, ImageView ivCross, ConstraintLayout llHeader, RecyclerView rvMedicineList, TextViewOpenSansBold textViewOpenSansBold2, TextViewOpenSansSemiBold textViewOpenSansRegular2, TextViewOpenSansSemiBold textViewOpenSansRegular3, TextViewOpenSansRegular textViewOpenSansRegular4, TextViewOpenSansRegular textViewOpenSansRegular5, TextViewOpenSansSemiBold tvSalt) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.clRoot = clRoot;
        this.ivCircular = ivCircular;
        this.ivCross = ivCross;
        this.llHeader = llHeader;
        this.rvMedicineList = rvMedicineList;
        this.textViewOpenSansBold2 = textViewOpenSansBold2;
        this.textViewOpenSansRegular2 = textViewOpenSansRegular2;
        this.textViewOpenSansRegular3 = textViewOpenSansRegular3;
        this.textViewOpenSansRegular4 = textViewOpenSansRegular4;
        this.textViewOpenSansRegular5 = textViewOpenSansRegular5;
        this.tvSalt = tvSalt;
    }

    /**
     * Stores the callback and marks the binding dirty; null is accepted.
     */
    public abstract void setCallback(@Nullable BottomSheetInfoAlternatives Callback);

}
