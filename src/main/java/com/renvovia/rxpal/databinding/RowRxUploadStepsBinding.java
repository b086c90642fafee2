/*
 * Declares the bullet-number view and the item variable of one Rx upload step row, which a
 * concrete subclass fills.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.RxUploadInfoModel;

public abstract class RowRxUploadStepsBinding extends ViewDataBinding {
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvBulletNumber;

    /**
     * The last item passed to setItem, which may be null.
     */
    public RxUploadInfoModel mItem;

    public RowRxUploadStepsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvBulletNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBulletNumber = tvBulletNumber;
    }
    /**
     * The subclass stores the item here and schedules a rebind.
     */
    public abstract void setItem(@Nullable RxUploadInfoModel Item);

    @Nullable
    public RxUploadInfoModel getItem() {
      return mItem;
    }

}
