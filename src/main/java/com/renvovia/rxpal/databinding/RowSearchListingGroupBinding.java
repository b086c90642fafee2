/*
 * Abstract binding for a search-listing group row that holds the four bound views and four
 * variables: an adapter callback, a molecule flag, an item and a position. The constructor only
 * stores the views it is given, and the getters return the stored variables. A subclass must
 * implement each setter to store the value and schedule a rebind.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowSearchListingGroupBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvName;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvNumVariants;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvSubText;


    // variables
    public com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter mAdapterCallback;
    /**
     * The variables are stored here so the getters work, and the implementing class writes them in
     * its setters.
     */
    public java.lang.Boolean mIsMolecule;
    public com.quavinor.models.GenericItemModel mItem;
    public java.lang.Integer mPosition;

    public RowSearchListingGroupBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivProduct
        , com.quavinor.customviews.TextViewOpenSansBold tvName
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvNumVariants
        , com.quavinor.customviews.TextViewOpenSansRegular tvSubText
        ) {
        // _localFieldCount tells the base class how many observable slots to reserve for the
        // implementation's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.tvName = tvName;
        this.tvNumVariants = tvNumVariants;
        this.tvSubText = tvSubText;
    }
    public abstract void setAdapterCallback(@Nullable com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter AdapterCallback);

    @Nullable
    public com.quavinor.neworderflow.searchlisting.view.adapter.SearchListingAdapter getAdapterCallback() {
      return mAdapterCallback;
    }
    public abstract void setIsMolecule(@Nullable java.lang.Boolean IsMolecule);

    @Nullable
    public java.lang.Boolean getIsMolecule() {
      return mIsMolecule;
    }
    public abstract void setItem(@Nullable com.quavinor.models.GenericItemModel Item);

    @Nullable
    public com.quavinor.models.GenericItemModel getItem() {
      return mItem;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
      return mPosition;
    }

}
