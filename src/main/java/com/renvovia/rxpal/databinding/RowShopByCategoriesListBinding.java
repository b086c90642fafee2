/*
 * Declares the view references and bound variables for a shop-by-category list row: a container,
 * two category images, a barrier and a label. The variables are the item, the adapter, the
 * position and a flag that picks which image to show. The views are final and assigned once in the
 * constructor. The m-prefixed variables are written by the implementing class's setters and read
 * when it binds views or handles a click.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.ShopByCategoriesAdapter;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.OtcSubCategoriesData;

public abstract class RowShopByCategoriesListBinding extends ViewDataBinding {
    public final Barrier imageBarrier;
    public final ImageView ivTopCategory;
    public final ImageView ivTopCategoryDx;
    public final ConstraintLayout rlImageContainer;
    public final TextViewOpenSansSemiBold tvLabel;
    public boolean mIsDxItem;
    public ShopByCategoriesAdapter mCallback;
    public Integer mItemPosition;
    public OtcSubCategoriesData mShopByCategoriesImageItem;

    public RowShopByCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier imageBarrier, ImageView ivTopCategory, ImageView ivTopCategoryDx, ConstraintLayout rlImageContainer, TextViewOpenSansSemiBold tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBarrier = imageBarrier;
        this.ivTopCategory = ivTopCategory;
        this.ivTopCategoryDx = ivTopCategoryDx;
        this.rlImageContainer = rlImageContainer;
        this.tvLabel = tvLabel;
    }
}
