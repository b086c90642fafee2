/*
 * Fills a collapsed product card from a generic item and a CTA listener. Each setter stores its
 * variable, sets its own dirty bit (0x1 for the item, 0x2 for the listener) and schedules a
 * rebind. The item is also registered as an observed object, so a whole-object change it reports
 * marks 0x1 again. executeBindings snapshots the flags, then updates only the views tied to the
 * bits that are set. Bit 0x4 drives the one-time setup of the CTA view's fixed section and
 * property.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.models.GenericItemModel;
import com.renvovia.rxpal.R;

public class ContentCollapseOtcPdpBindingImpl extends ContentCollapseOtcPdpBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get slots 4 to 7 by id. Slots 0 to 3 hold the bound
        // card, CTA, name and brand views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapse, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_strike_price, 6);
        sViewsWithIds.put(R.id.tv_discount_percent, 7);
    }

    public ContentCollapseOtcPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: four bound views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContentCollapseOtcPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, is reserved for the generic item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[1]
            );
        this.cvCollapse.setTag(null);
        this.textCollapseModeBrandName.setTag(null);
        this.textCollapseModeName.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass flag, and it also triggers the CTA view's one-time setup.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter. An unknown id leaves both variables
        // unchanged and returns false.
        if (BR.ctaCallback == variableId) {
            setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.genericItem == variableId) {
            setGenericItem((GenericItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtaCallback(MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setGenericItem(GenericItemModel GenericItem) {
        // Moves the change listener at local field 0 onto the new item before the item is stored.
        updateRegistration(0, GenericItem);
        this.mGenericItem = GenericItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.genericItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the generic item, is observed.
        switch (localFieldId) {
        case 0 :
            return onChangeGenericItem((GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenericItem(GenericItemModel genericItem, int fieldId) {
        // Only a whole-object notice marks the item dirty. A notice for a single property id
        // returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots the flags and zeroes them under the lock, so changes made during this pass
            // get a later pass.
            mDirtyFlags = 0;
        }
        String sectionProductDetails = null;
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.String genericItemManufacturer = null;
        String propertyProductDetails = null;
        java.lang.String genericItemName = null;
        boolean genericItemManufacturerEmpty = false;
        int genericItemManufacturerEmptySuperGoneSuperVISIBLE = 0;
        GenericItemModel genericItem = mGenericItem;
        // The section and property strings are read only on the first pass, because they come from
        // fixed constants.
        if ((dirtyFlags & 0x4L) != 0) {
            // read PDP_COLLAPSING_TOOLBAR.getType()
            sectionProductDetails = com.quavinor.enums.Section.PDP_COLLAPSING_TOOLBAR.getType();
            // read PRODUCT_DETAILS.getType()
            propertyProductDetails = com.quavinor.enums.Property.PRODUCT_DETAILS.getType();
        }
        // Entered when the item changed or a full pass is due. A null item leaves name and
        // manufacturer null, so isEmpty is true and the brand view is hidden. Example: a
        // manufacturer of "" also gives GONE, while any non-empty manufacturer gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (genericItem != null) {
                    // read genericItem.name
                    genericItemName = genericItem.getName();
                    // read genericItem.manufacturer
                    genericItemManufacturer = genericItem.getManufacturer();
                }


                // read android.text.TextUtils.isEmpty(genericItem.manufacturer)
                genericItemManufacturerEmpty = android.text.TextUtils.isEmpty(genericItemManufacturer);
            if((dirtyFlags & 0x5L) != 0) {
                if(genericItemManufacturerEmpty) {
                        // 0x8 and 0x10 only record the branch taken. Nothing later in this pass
                        // reads them again.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(genericItem.manufacturer) ? View.GONE : View.VISIBLE
                genericItemManufacturerEmptySuperGoneSuperVISIBLE = ((genericItemManufacturerEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.textCollapseModeBrandName.setVisibility(genericItemManufacturerEmptySuperGoneSuperVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCollapseModeName, genericItemName);
            // The CTA view receives the whole item, including null.
            this.viewAtc.setMedicineUnitObject(genericItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed setup applied on each full pass. It turns on the add CTA and bottom-sheet
            // mode, then tags the view with the section and property read above.
            this.viewAtc.showAddCta(true);
            this.viewAtc.setIsFromBottomSheet(true);
            this.viewAtc.setCtaProperty(propertyProductDetails);
            this.viewAtc.setCtaSection(sectionProductDetails);
        }
        // 0x6 covers a listener change or a full pass, so the listener is applied on the first
        // bind even if it was never set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericItem
        flag 1 (0x2L): ctaCallback
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(genericItem.manufacturer) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(genericItem.manufacturer) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
