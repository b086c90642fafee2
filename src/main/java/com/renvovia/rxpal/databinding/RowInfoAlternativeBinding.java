/*
 * Declares the binding for an info row covering both an original item and its brand alternative.
 * It reuses the same included row binding type for each and exposes the root ConstraintLayout as
 * llRoot. Two bindable variables carry the two models, and a subclass implements their setters.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowInfoAlternativeBinding extends ViewDataBinding {
    /**
     * includeBrandAlternative and includeOriginal are separate instances of one included binding
     * type, so each can be bound to its own data.
     */
    @NonNull
    public final RowBrandAlternativeMedicineUnitCartInfoBinding includeBrandAlternative;
    @NonNull
    public final RowBrandAlternativeMedicineUnitCartInfoBinding includeOriginal;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRoot;
    // variables
    @Bindable
    public com.quavinor.savingscart.model.BrandAlternative mBrandAlternative;
    @Bindable
    public com.quavinor.savingscart.model.OrginalItem mOrginalItem;

    public RowInfoAlternativeBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , RowBrandAlternativeMedicineUnitCartInfoBinding includeBrandAlternative
        , RowBrandAlternativeMedicineUnitCartInfoBinding includeOriginal
        , androidx.constraintlayout.widget.ConstraintLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBrandAlternative = includeBrandAlternative;
        this.includeOriginal = includeOriginal;
        this.llRoot = llRoot;
    }

    public abstract void setBrandAlternative(@Nullable com.quavinor.savingscart.model.BrandAlternative BrandAlternative);

    public abstract void setOrginalItem(@Nullable com.quavinor.savingscart.model.OrginalItem OrginalItem);

}
