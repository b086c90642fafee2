package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.renvovia.rxpal.R;

/**
 * Binds the views of the image pager layout by id; the variables are kept for the page, which fills
 * the pager itself.
 */
public class LayoutMedicineImagesPagerBindingImpl extends LayoutMedicineImagesPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"view_label", "view_label"},
            new int[] {1, 2},
            new int[] {R.layout.view_label, R.layout.view_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view_pager, 3);
        sViewsWithIds.put(R.id.iv_rx_available_new_variant, 4);
        sViewsWithIds.put(R.id.iv_rx_new_variant, 5);
        sViewsWithIds.put(R.id.iv_save_for_later, 6);
        sViewsWithIds.put(R.id.iv_share_new_variant, 7);
        sViewsWithIds.put(R.id.iv_view_similar, 8);
        sViewsWithIds.put(R.id.ll_offers_tag, 9);
        sViewsWithIds.put(R.id.ll_read_more, 10);
        sViewsWithIds.put(R.id.rl_banner, 11);
        sViewsWithIds.put(R.id.view_pager_indicator, 12);
        sViewsWithIds.put(R.id.view_similar_button, 13);
    }

    public LayoutMedicineImagesPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMedicineImagesPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.utils.HackyViewPager) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.renvovia.rxpal.databinding.ViewLabelBinding) bindings[1]
            , (com.renvovia.rxpal.databinding.ViewLabelBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            );
        setContainedBinding(this.llLabel);
        setContainedBinding(this.llLabelOldImageVariant);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        llLabel.invalidateAll();
        llLabelOldImageVariant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return llLabel.hasPendingBindings() || llLabelOldImageVariant.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback) {
        this.mCtaCallback = ctaCallback;
    }

    @Override
    public void setIsImageCarousalNewVariant(@Nullable Boolean isImageCarousalNewVariant) {
        this.mIsImageCarousalNewVariant = isImageCarousalNewVariant;
    }

    @Override
    public void setIsMedicineImageAvailable(@Nullable Boolean isMedicineImageAvailable) {
        this.mIsMedicineImageAvailable = isMedicineImageAvailable;
    }

    @Override
    public void setItem(@Nullable GenericItemModel item) {
        this.mItem = item;
    }

    @Override
    public void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback saveForLaterCallback) {
        this.mSaveForLaterCallback = saveForLaterCallback;
    }

    @Override
    public void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums saveForLaterState) {
        this.mSaveForLaterState = saveForLaterState;
    }

    @Override
    public void setShowRxInfoPreCart(@Nullable Boolean showRxInfoPreCart) {
        this.mShowRxInfoPreCart = showRxInfoPreCart;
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
        executeBindingsOn(llLabel);
        executeBindingsOn(llLabelOldImageVariant);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
