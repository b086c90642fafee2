/*
 * Holds the views of a category grid cell (an image, its ConstraintLayout container and a label)
 * plus public fields for the adapter callback, the item's position and the category data shown in
 * the cell.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.quavinor.adapters.ShopByCategoriesAdapter;
import com.quavinor.models.OtcSubCategoriesData;

public abstract class RowShopByCategoriesGridBinding extends androidx.databinding.ViewDataBinding {
    /**
     * No setters are declared here; these fields start null and change only when assigned
     * elsewhere.
     */
    public ShopByCategoriesAdapter mCallback;
    public Integer mItemPosition;
    public OtcSubCategoriesData mShopByCategoriesImageItem;
    @NonNull
    public final android.widget.ImageView ivTopCategory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlImageContainer;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvLabel;
    /**
     * Stores the three view references once and passes the local field count to ViewDataBinding
     * unchanged.
     */
    public RowShopByCategoriesGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTopCategory
        , androidx.constraintlayout.widget.ConstraintLayout rlImageContainer
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopCategory = ivTopCategory;
        this.rlImageContainer = rlImageContainer;
        this.tvLabel = tvLabel;
    }
}
