/*
 * Holds a patient-count text and a percentage text for one multiple-patient row, plus three
 * nullable Integer inputs: position, selected position and an item id. The subclass setters store
 * each value and schedule a rebind. The fields are public and no getters are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ItemMultiplePatientBinding extends ViewDataBinding {
    /**
     * Any of these Integers may be null. The subclass binds a null as 0.
     */
    @Bindable
    public Integer mPosition;
    @NonNull
    public final TextViewOpenSansRegular txtPatientNumber;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold txtPercentage;
    @Bindable
    public Integer mSelectedPosition;
    @Bindable
    public Integer mDxItemId;

    /**
     * Only two views are passed here; the subclass keeps the root and the view at index 2 itself.
     */
    public ItemMultiplePatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewOpenSansRegular txtPatientNumber
        , com.quavinor.customviews.TextViewOpenSansSemiBold txtPercentage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtPatientNumber = txtPatientNumber;
        this.txtPercentage = txtPercentage;
    }

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setSelectedPosition(@Nullable Integer SelectedPosition);

    public abstract void setDxItemId(@Nullable Integer DxItemId);
}
