package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.savingscart.model.BrandAlternative;
import com.quavinor.savingscart.model.OrginalItem;

/**
 * The type Row brand alternative medicine unit cart info binding.
 */
public abstract class RowBrandAlternativeMedicineUnitCartInfoBinding extends ViewDataBinding {

    /**
     * The Iv medicine.
     */
    @NonNull
    public final android.widget.ImageView ivMedicine;
    /**
     * The Layout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * The Tv brand alternates header.
     */
    @NonNull
    public final TextView tvBrandAlternatesHeader;
    /**
     * The Tv medicine name.
     */
    @NonNull
    public final TextView tvMedicineName;
    /**
     * The Tv salt a.
     */
    @NonNull
    public final TextView tvSaltA;
    /**
     * The Tv salt b.
     */
    @NonNull
    public final TextView tvSaltB;
    /**
     * The Tv salt plus.
     */
    @NonNull
    public final TextView tvSaltPlus;
    /**
     * The M brand alternative.
     */
    @Bindable
    public BrandAlternative mBrandAlternative;
    /**
     * The M is brand alternative.
     */
    @Bindable
    public Boolean mIsBrandAlternative;
    /**
     * The M orginal item.
     */
    @Bindable
    public OrginalItem mOrginalItem;

    /**
     * Instantiates a new Row brand alternative medicine unit cart info binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param ivMedicine        the iv medicine
     * @param layoutRoot        the layout root
     * @param tvBrandAlternates  the tv brand alternates
     * @param tvMedicineName    the tv medicine name
     * @param tvSaltA           the tv salt a
     * @param tvSaltB           the tv salt b
     * @param tvSaltPlus        the tv salt plus
     */
    public RowBrandAlternativeMedicineUnitCartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedicine
            , ConstraintLayout layoutRoot, TextView tvBrandAlternates, TextView tvMedicineName, TextView tvSaltA, TextView tvSaltB
            , TextView tvSaltPlus) {
        // The local field count is passed through unchanged. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are fixed once here. The subclass must pass them in this parameter order, matched
        // to its slot indices.
        this.ivMedicine = ivMedicine;
        this.layoutRoot = layoutRoot;
        // The parameter named tvBrandAlternates is stored as the header view.
        this.tvBrandAlternatesHeader = tvBrandAlternates;
        this.tvMedicineName = tvMedicineName;
        // The three salt views are restyled together by the subclass whenever the flag changes.
        this.tvSaltA = tvSaltA;
        this.tvSaltB = tvSaltB;
        this.tvSaltPlus = tvSaltPlus;
    }

    /**
     * Sets brand alternative.
     *
     * @param BrandAlternative the brand alternative
     */
    public abstract void setBrandAlternative(@Nullable BrandAlternative BrandAlternative);

    /**
     * Sets is brand alternative.
     *
     * @param IsBrandAlternative the is brand alternative
     */
    public abstract void setIsBrandAlternative(@Nullable Boolean IsBrandAlternative);

    /**
     * Sets orginal item.
     *
     * @param OrginalItem the orginal item
     */
    public abstract void setOrginalItem(@Nullable OrginalItem OrginalItem);
}
