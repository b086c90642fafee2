package com.renvovia.rxpal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.models.GenericItemModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Binds one health product of a listing to its grid row: name, pack, price and the struck list price
 * of a discounted product; the other variables are kept for the row's holder.
 */
public class RowOtcGridProductListBindingImpl extends RowOtcGridProductListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"best_pricing_view", "view_label", "add_ratings_bar_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.best_pricing_view, R.layout.view_label, R.layout.add_ratings_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 4);
        sViewsWithIds.put(R.id.iv_save_for_later, 5);
        sViewsWithIds.put(R.id.price_barrier, 6);
        sViewsWithIds.put(R.id.tv_ad_label, 7);
        sViewsWithIds.put(R.id.tv_discounted_price, 8);
        sViewsWithIds.put(R.id.tv_measurement, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_price_comment, 12);
        sViewsWithIds.put(R.id.tv_warning, 13);
        sViewsWithIds.put(R.id.view_atc, 14);
    }

    public RowOtcGridProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowOtcGridProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BestPricingViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (ViewLabelBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (AddRatingsBarLayoutBinding) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[13]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[14]
            );
        setContainedBinding(this.bestPricingView);
        setContainedBinding(this.llLabel);
        setContainedBinding(this.ratingsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        bestPricingView.invalidateAll();
        llLabel.invalidateAll();
        ratingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return bestPricingView.hasPendingBindings() || llLabel.hasPendingBindings() || ratingsLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.product == variableId) {
            mProduct = (OtcProductListModel.Product) variable;
        } else if (BR.position == variableId) {
            mPosition = (Integer) variable;
        } else if (BR.item == variableId) {
            setItem((GenericItemModel) variable);
        } else if (BR.saveForLaterState == variableId) {
            mSaveForLaterState = (PdpSaveForLaterStateEnums) variable;
        } else {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public void setHideCTAsAndQuantity(@Nullable Boolean hideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = hideCTAsAndQuantity;
    }

    @Override
    public void setItem(@Nullable GenericItemModel item) {
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        OtcProductListModel.Product product = mProduct;
        if (product != null) {
            String rupee = getRoot().getContext().getString(R.string.rupee);
            tvName.setText(product.getName());
            tvMeasurement.setText(product.getMeasurementUnit());
            tvPrice.setText(rupee + product.getSalePriceDecimal());
            boolean discounted = product.getDiscountPercent() > 0 && !TextUtils.isEmpty(product.getMrpDecimal());
            tvDiscountedPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
            tvDiscountedPrice.setText(discounted ? rupee + product.getMrpDecimal() : null);
        }
        executeBindingsOn(bestPricingView);
        executeBindingsOn(llLabel);
        executeBindingsOn(ratingsLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
