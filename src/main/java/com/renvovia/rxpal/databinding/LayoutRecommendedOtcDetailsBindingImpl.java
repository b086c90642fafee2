/*
 * Binds a recommended OTC item detail layout, with an included image pager, to five variables: an
 * observable item, a CTA callback, showTotal, isFromBottomSheet and position. Each setter stores
 * its value, ORs one bit into mDirtyFlags and calls requestRebind; executeBindings later takes the
 * flags and updates only the views whose mask overlaps them. Bit 0x40 is the full-rebind bit set
 * by invalidateAll, and every mask includes it, so the first pass fills every view. The item and
 * the included binding reach onFieldChange as local fields 0 and 1. The included pager binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvovia.rxpal.R;

public class LayoutRecommendedOtcDetailsBindingImpl extends LayoutRecommendedOtcDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every view this binding indexes: 0 to 9 hold bound views, 10 the
        // included pager and 11 to 15 the views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The pager layout is included inside the view at index 1 (mboundView1), and its binding
        // lands in slot 10 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_medicine_images_pager"},
            new int[] {10},
            new int[] {R.layout.layout_medicine_images_pager});
        // Maps view ids to slots 11 to 15 for views that are looked up by id but carry no binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.cl_otc, 12);
        sViewsWithIds.put(R.id.tv_inclusive_of_all_taxes, 13);
        sViewsWithIds.put(R.id.tv_view_details, 14);
        sViewsWithIds.put(R.id.tv_add_to_cart, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public LayoutRecommendedOtcDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-entry array by slot index, which the
        // other constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutRecommendedOtcDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field 0 for the item and 1 for the included pager,
        // matching the cases in onFieldChange; the casts pick slots out of the bindings array by
        // index.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renvovia.rxpal.databinding.LayoutMedicineImagesPagerBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[14]
            , (android.view.View) bindings[8]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so they no longer hold
        // binding markers.
        this.llBottomCtaLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches the included pager binding to this one so its updates run through this binding.
        setContainedBinding(this.medicineImages);
        this.rlRoot.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.vDivider.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing replaces any single bits, since every block in
                // executeBindings also fires on 0x40.
                mDirtyFlags = 0x40L;
        }
        // Propagates the invalidation so the pager rebinds on the same pass.
        medicineImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit set only by a setter, counts as pending; the child
            // binding is checked only when this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medicineImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored.
        boolean variableSet = true;
        // item
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        // ctaCallback
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        // showTotal
        else if (BR.showTotal == variableId) {
            setShowTotal((java.lang.Boolean) variable);
        }
        // isFromBottomSheet
        else if (BR.isFromBottomSheet == variableId) {
            setIsFromBottomSheet((java.lang.Boolean) variable);
        }
        // position
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Registers the item as local field 0, so its property-change events arrive at
        // onFieldChange case 0. This happens before the field is stored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        // The callback is not observed, so replacing it is the only way its flag 0x4 gets set.
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setShowTotal(@Nullable java.lang.Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTotal);
        super.requestRebind();
    }
    @Override
    public void setIsFromBottomSheet(@Nullable java.lang.Boolean IsFromBottomSheet) {
        this.mIsFromBottomSheet = IsFromBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFromBottomSheet);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included pager observes with the same lifecycle as this
        // binding.
        this.medicineImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller that this change needs a rebind; unknown field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 1 :
                return onChangeMedicineImages((com.renvovia.rxpal.databinding.LayoutMedicineImagesPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineImages(com.renvovia.rxpal.databinding.LayoutMedicineImagesPagerBinding MedicineImages, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.GenericItemModel item = mItem;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.Boolean showTotal = mShowTotal;
        java.lang.Boolean isFromBottomSheet = mIsFromBottomSheet;
        java.lang.Integer position = mPosition;
        int ItemDiscountPercentDiscountVisibility = 0;
        java.lang.String ItemDiscountPercentDiscountOff = null;
        java.lang.String ItemMeasurementUnit = null;
        java.lang.String ItemDiscountPercentDiscountPercentage = null;
        boolean ItemDiscountPercentGreaterThanZeroFloatDiscountPercent0f = false;
        java.lang.Float ItemDiscountPercent = null;
        int bottomCtaLayoutVisibility = 0;
        float mboundView1PaddingBottom = 0f;
        int dividerVisibility = 0;
        java.lang.String ItemName = null;
        boolean showTotalUnboxed = false;
        boolean isFromBottomSheetUnboxed = false;
        int positionUnboxed = 0;
        boolean isRecommendationBottomSheetOnCartVariantZero = false;

        // 0x41 is the item bit or full rebind. With a null item, discountPercent stays null, and
        // safeUnbox turns it into 0f, so the discount ends up GONE.
        if ((dirtyFlags & 0x41L) != 0) {



                // The getters are skipped on a null item, leaving the name and unit text null.
                if (item != null) {
                    // read item.measurementUnit
                    ItemMeasurementUnit = item.getMeasurementUnit();
                    // read item.discountPercent
                    ItemDiscountPercent = item.getDiscountPercent();
                    // read item.name
                    ItemName = item.getName();
                }


                // read item.discountPercent > 0f
                ItemDiscountPercentGreaterThanZeroFloatDiscountPercent0f = (androidx.databinding.ViewDataBinding.safeUnbox(ItemDiscountPercent)) > (0f);
                // read Commons.knockZeroDecimalFromFloat(item.discountPercent)
                ItemDiscountPercentDiscountOff = com.quavinor.utils.Commons.knockZeroDecimalFromFloat(androidx.databinding.ViewDataBinding.safeUnbox(ItemDiscountPercent));
            if((dirtyFlags & 0x41L) != 0) {
                if(ItemDiscountPercentGreaterThanZeroFloatDiscountPercent0f) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (Commons.knockZeroDecimalFromFloat(item.discountPercent)) + ("%")
                ItemDiscountPercentDiscountPercentage = (ItemDiscountPercentDiscountOff) + ("%");

                // read ((Commons.knockZeroDecimalFromFloat(item.discountPercent)) + ("%")) + (tvDiscount.getResources().getString(R.string.label_off))
                ItemDiscountPercentDiscountOff = ((ItemDiscountPercentDiscountPercentage) + (tvDiscount.getResources().getString(R.string.label_off)));
            // read item.discountPercent > 0f ? View.VISIBLE : View.GONE
            ItemDiscountPercentDiscountVisibility = ((ItemDiscountPercentGreaterThanZeroFloatDiscountPercent0f) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x49 runs when the item, showTotal or a full rebind is dirty, because the price bindings
        // below depend on both the item and showTotal; a null showTotal unboxes to false.
        if ((dirtyFlags & 0x49L) != 0) {

                // read SAFE_UNBOX(showTotal)
                showTotalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showTotal);
        }
        // Commons.getRecommendationBottomSheetOnCartVariant() is read only on a full rebind, so a
        // later change in its value shows only after invalidateAll. A result of 0 hides the bottom
        // CTA layout and divider and uses pad_60dp bottom padding; any other value shows them with
        // pad_0dp.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Commons.getRecommendationBottomSheetOnCartVariant() == 0
                isRecommendationBottomSheetOnCartVariantZero = com.quavinor.utils.Commons.getRecommendationBottomSheetOnCartVariant() == 0;
            if((dirtyFlags & 0x40L) != 0) {
                if(isRecommendationBottomSheetOnCartVariantZero) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }


                // read Commons.getRecommendationBottomSheetOnCartVariant() == 0 ? View.GONE : View.VISIBLE
                bottomCtaLayoutVisibility = ((com.quavinor.utils.Commons.getRecommendationBottomSheetOnCartVariant() == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Commons.getRecommendationBottomSheetOnCartVariant() == 0 ? R.dimen.pad_60dp : R.dimen.pad_0dp
                mboundView1PaddingBottom = ((com.quavinor.utils.Commons.getRecommendationBottomSheetOnCartVariant() == 0) ? (mboundView1.getResources().getDimension(R.dimen.pad_60dp)) : (mboundView1.getResources().getDimension(R.dimen.pad_0dp)));
                // read Commons.getRecommendationBottomSheetOnCartVariant() == 0 ? View.GONE : View.VISIBLE
                dividerVisibility = ((com.quavinor.utils.Commons.getRecommendationBottomSheetOnCartVariant() == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null isFromBottomSheet unboxes to false.
        if ((dirtyFlags & 0x50L) != 0) {

                // read SAFE_UNBOX(isFromBottomSheet)
                isFromBottomSheetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isFromBottomSheet);
        }
        // A null position unboxes to 0.
        if ((dirtyFlags & 0x60L) != 0) {

                // read SAFE_UNBOX(position)
                positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // These view writes depend only on the variant, so they run only on full rebinds. The
        // secondary button style is a constant that needs setting only once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llBottomCtaLayout.setVisibility(bottomCtaLayoutVisibility);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, mboundView1PaddingBottom);
            this.vDivider.setVisibility(dividerVisibility);
            this.viewAtc.setShowButtonAsSecondaryType(true);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The discount text is the knockZeroDecimalFromFloat result, then "%", then the
            // label_off string, concatenated in that order. When discountPercent is 0 or below,
            // the text is still set but the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, ItemDiscountPercentDiscountOff);
            this.tvDiscount.setVisibility(ItemDiscountPercentDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, ItemMeasurementUnit);
            // The CTA view gets the item object itself, including null, whenever the item changes.
            this.viewAtc.setMedicineUnitObject(item);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Both price views get the item and the unboxed showTotal, with the last two flags
            // fixed to false.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, item, showTotalUnboxed, false, false);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setStrikePriceBinding(this.tvPrice, item, showTotalUnboxed, false, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.viewAtc.setIsFromBottomSheet(isFromBottomSheetUnboxed);
        }
        // 0x44 means the callback or a full rebind; the listener is passed through even when null.
        if ((dirtyFlags & 0x44L) != 0) {

            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.viewAtc.setPosition(positionUnboxed);
        }
        // Runs the included pager's pending bindings after this binding's own views on every pass.
        executeBindingsOn(medicineImages);
    }
    // dirty flag
    // 0x1 item, 0x2 medicineImages, 0x4 ctaCallback, 0x8 showTotal,
    // 0x10 isFromBottomSheet, 0x20 position, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
