/*
 * Keeps the collapsed product-detail card in step with its GenericItemModel and CTA listener.
 * Setters and the observable callback record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. Bit 0x1 marks the item, 0x8 the CTA listener and 0x40 the full pass
 * set by invalidateAll. The item is also registered as local field 0, so its own change
 * notifications come back through onFieldChange.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.rxpal.R;

public class ContentCollapsePdpBindingImpl extends ContentCollapsePdpBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding tag get fixed slots after the tagged ones: the collapse
        // container at 7 and the back icon at 8. Together they fill the nine slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.collapse, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
    }

    public ContentCollapsePdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 9 views indexed by tag or by
        // sViewsWithIds, which the other constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ContentCollapsePdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by setGenericItem. Slot 0 of
        // the array is the root card.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[1]
            );
        // mapBindings found these views by their tags; clearing the tags leaves the views untagged
        // once lookup is done.
        this.cvCollapse.setTag(null);
        this.textCollapseModeName.setTag(null);
        this.tvAlertOrDiscount.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the first executeBindings sets every bound view.
        invalidateAll();
    }
    /**
     * The -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x40. Each
     * read and write in this class happens under this object's lock.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone runs every block in executeBindings, because
                // each of its masks (0x41, 0x40, 0x48) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter; the cast throws ClassCastException
     * for an object of another type. Returns false for ids this layout does not bind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((java.lang.String) variable);
        }
        else if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (BR.genericItem == variableId) {
            setGenericItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.detailObject == variableId) {
            setDetailObject((com.quavinor.models.MedicineUnitDetailModel.MedicineData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, as do setLocationClick, setCityName and setDetailObject. It sets no
     * dirty bit, requests no rebind, and executeBindings never reads it.
     */
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
    }
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
    }
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            // Example: flags of 0x8 fail the 0x41 test and pass the 0x48 test, so the next pass
            // rebinds only the CTA listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
    }
    public void setGenericItem(@Nullable com.quavinor.models.GenericItemModel GenericItem) {
        // Moves the observable registration for local field 0 to the new item, so the item's
        // change notifications reach onFieldChange.
        updateRegistration(0, GenericItem);
        this.mGenericItem = GenericItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.genericItem);
        super.requestRebind();
    }
    public void setDetailObject(@Nullable com.quavinor.models.MedicineUnitDetailModel.MedicineData DetailObject) {
        this.mDetailObject = DetailObject;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the item registered in setGenericItem.
        switch (localFieldId) {
            case 0 :
                return onChangeGenericItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenericItem(com.quavinor.models.GenericItemModel GenericItem, int fieldId) {
        // Only a whole-object change (BR._all) dirties the item. A single-property change returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one value of each.
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        com.quavinor.models.GenericItemModel genericItem = mGenericItem;
        java.lang.String javaLangStringGenericItemName = null;
        // A null item leaves the name null, and that null is passed on to the title text.
        if ((dirtyFlags & 0x41L) != 0) {
            if (genericItem != null) {
                    // read genericItem.name
                    javaLangStringGenericItemName = genericItem.getName();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.textCollapseModeName, javaLangStringGenericItemName);
            // The helpers receive the item even when it is null, so they handle the null case. The
            // constant false arguments are the same on every pass.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setAlertText(this.tvAlertOrDiscount, (com.quavinor.models.GenericItemModel) genericItem);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setDiscountBinding(this.tvDiscountPercent, (com.quavinor.models.GenericItemModel) genericItem, false);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPriceBinding(this.tvPrice, (com.quavinor.models.GenericItemModel) genericItem, false, false, false);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setStrikePriceBinding(this.tvStrikePrice, (com.quavinor.models.GenericItemModel) genericItem, false, false, false);
            this.viewAtc.setMedicineUnitObject((com.quavinor.models.GenericItemModel) genericItem);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full pass, so the add CTA is shown at creation or after
            // invalidateAll, not on each item change.
            this.viewAtc.showAddCta(true);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs when the listener changed or on a full pass; a null listener is passed on
            // unchanged.
            this.viewAtc.setMedicineUnitCtaListener((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) ctaCallback);
        }
    }
}
