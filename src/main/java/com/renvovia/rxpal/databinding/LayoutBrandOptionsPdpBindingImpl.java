/*
 * Binds a product-detail brand-options layout to six variables and wires three clickable labels.
 * Setters store their value, set one dirty bit and request a rebind; executeBindings snapshots and
 * clears the bits and updates three view groups, driven by the savings text (0x2), the webview
 * flag (0x4) and the substitute-count text (0x20). Bit 0x40 from invalidateAll is in every mask,
 * so it forces all groups and attaches the listeners. The item, callback and bottom-sheet activity
 * set bits that no group tests; they are read only when a tap reaches _internalCallbackOnClick,
 * which sends source ids 1 and 2 to the bottom sheet and 3 to the information callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.renvovia.rxpal.R;

/**
 * Implements the listener interface so that each of the three wrapping listeners can call back
 * here with its own source id.
 */
public class LayoutBrandOptionsPdpBindingImpl extends LayoutBrandOptionsPdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7, 8 and 9 are filled by view id rather than by binding tag.
        sViewsWithIds.put(R.id.v_options_bg, 7);
        sViewsWithIds.put(R.id.iv_doctors_without_saving, 8);
        sViewsWithIds.put(R.id.tv_certified_doctor_label, 9);
    }
    /**
     * The three listeners are built with source ids 3, 1 and 2 for mCallback86, mCallback84 and
     * mCallback85, so the field names do not follow the id order.
     */
    public final android.view.View.OnClickListener mCallback86;
    public final android.view.View.OnClickListener mCallback84;
    public final android.view.View.OnClickListener mCallback85;

    public LayoutBrandOptionsPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutBrandOptionsPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the item; the views from slots 8 and 9 are id-only,
        // so no binding pass updates them.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Only the tagged views have their tags cleared; the id-only ones in slots 7 to 9 keep
        // theirs.
        this.clBrandOptions.setTag(null);
        this.ivOfferIcon.setTag(null);
        this.tvAvailblBrandOptions.setTag(null);
        this.tvBrandOptionsAvailbl.setTag(null);
        this.tvCertifiedDoctorWithSaving.setTag(null);
        this.tvNoSavingsViewAll.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // Listener-to-view pairs: mCallback86 (id 3) goes on tvBrandOptionsAvailbl, mCallback84
        // (id 1) on tvNoSavingsViewAll and mCallback85 (id 2) on tvViewAll.
        mCallback86 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x40, which every mask (0x40, 0x42, 0x44, 0x60)
                // includes, so the next pass refreshes everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // A wrong value type throws ClassCastException in the cast, and an unknown id returns
        // false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.savingsText == variableId) {
            setSavingsText((java.lang.String) variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.IBrandOptionsCallback) variable);
        }
        else if (BR.callbackBottomSheet == variableId) {
            setCallbackBottomSheet((com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity) variable);
        }
        else if (BR.substituteCountText == variableId) {
            setSubstituteCountText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.quavinor.models.GenericItemModel Item) {
        // Registering slot 0 makes item notifications reach onFieldChange; the bit it sets drives
        // no view group.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSavingsText(java.lang.String SavingsText) {
        this.mSavingsText = SavingsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.savingsText);
        super.requestRebind();
    }
    public void setBrandWebviewAvailable(java.lang.Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.ui.fragments.IBrandOptionsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, because the callback is read when a tap
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setCallbackBottomSheet(com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity CallbackBottomSheet) {
        this.mCallbackBottomSheet = CallbackBottomSheet;
        synchronized(this) {
            // Bit 0x10 is not tested either; the activity is read in the click cases 1 and 2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callbackBottomSheet);
        super.requestRebind();
    }
    public void setSubstituteCountText(java.lang.String SubstituteCountText) {
        this.mSubstituteCountText = SubstituteCountText;
        synchronized(this) {
            // Bit 0x20 feeds the 0x60 group that sets the substitute-count label.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.substituteCountText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // Only BR._all marks the item dirty; any single-property id returns false.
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
        // Snapshot and clear under the lock, so bits set by a concurrent setter are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String savingsText = mSavingsText;
        java.lang.Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        java.lang.String substituteCountText = mSubstituteCountText;
        boolean androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable = false;
        boolean savingsTextIsEmptySavingsText = false;
        int tvCertifiedDoctorWithSavingAndroidViewViewGONETvCertifiedDoctorWithSavingAndroidViewViewVISIBLE = 0;
        int tvNoSavingsViewAllAndroidViewViewVISIBLETvNoSavingsViewAllAndroidViewViewGONE = 0;
        int tvBrandOptionsAvailblAndroidViewViewVISIBLETvBrandOptionsAvailblAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x42L) != 0) {



                // read TextUtils.isEmpty(savingsText)
                savingsTextIsEmptySavingsText = android.text.TextUtils.isEmpty(savingsText);
            if((dirtyFlags & 0x42L) != 0) {
                if(savingsTextIsEmptySavingsText) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read savingsText.isEmpty() ? View.GONE : View.VISIBLE
                tvCertifiedDoctorWithSavingAndroidViewViewGONETvCertifiedDoctorWithSavingAndroidViewViewVISIBLE = savingsTextIsEmptySavingsText ? android.view.View.GONE : android.view.View.VISIBLE;
                // read savingsText.isEmpty() ? View.VISIBLE : View.GONE
                tvNoSavingsViewAllAndroidViewViewVISIBLETvNoSavingsViewAllAndroidViewViewGONE = savingsTextIsEmptySavingsText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // read safeUnbox(brandWebviewAvailable)
                androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable = androidx.databinding.ViewDataBinding.safeUnbox(brandWebviewAvailable);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(brandWebviewAvailable) ? View.VISIBLE : View.GONE
                tvBrandOptionsAvailblAndroidViewViewVISIBLETvBrandOptionsAvailblAndroidViewViewGONE = androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int tvAvailblBrandOptionsAndroidViewViewVISIBLETvAvailblBrandOptionsAndroidViewViewGONE = 0;
        boolean substituteCountTextIsNotNull = false;

        if ((dirtyFlags & 0x60L) != 0) {



                // read substituteCountText != null
                substituteCountTextIsNotNull = (substituteCountText) != (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(substituteCountTextIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read substituteCountText != null ? View.VISIBLE : View.GONE
                tvAvailblBrandOptionsAndroidViewViewVISIBLETvAvailblBrandOptionsAndroidViewViewGONE = substituteCountTextIsNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // For "5 options" the label shows that text and is VISIBLE; for null it is cleared and
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailblBrandOptions, substituteCountText);
            this.tvAvailblBrandOptions.setVisibility(tvAvailblBrandOptionsAndroidViewViewVISIBLETvAvailblBrandOptionsAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidate, because the listener objects never change.
            this.tvBrandOptionsAvailbl.setOnClickListener(mCallback86);
            this.tvNoSavingsViewAll.setOnClickListener(mCallback84);
            this.tvViewAll.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvBrandOptionsAvailbl.setVisibility(tvBrandOptionsAvailblAndroidViewViewVISIBLETvBrandOptionsAvailblAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // For "Save 30", the icon, the savings label (showing "Save 30") and tvViewAll appear
            // while tvNoSavingsViewAll is GONE; null or "" flips all four.
            this.ivOfferIcon.setVisibility(tvCertifiedDoctorWithSavingAndroidViewViewGONETvCertifiedDoctorWithSavingAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertifiedDoctorWithSaving, savingsText);
            this.tvCertifiedDoctorWithSaving.setVisibility(tvCertifiedDoctorWithSavingAndroidViewViewGONETvCertifiedDoctorWithSavingAndroidViewViewVISIBLE);
            this.tvNoSavingsViewAll.setVisibility(tvNoSavingsViewAllAndroidViewViewVISIBLETvNoSavingsViewAllAndroidViewViewGONE);
            this.tvViewAll.setVisibility(tvCertifiedDoctorWithSavingAndroidViewViewGONETvCertifiedDoctorWithSavingAndroidViewViewVISIBLE);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each listener at construction; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callbackBottomSheet
                com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity callbackBottomSheet = mCallbackBottomSheet;
                // item
                com.quavinor.models.GenericItemModel item = mItem;
                // callbackBottomSheet != null
                boolean callbackBottomSheetJavaLangObjectNull = false;



                callbackBottomSheetJavaLangObjectNull = (callbackBottomSheet) != (null);
                // Only the activity is null-checked; a null item is passed through as it is.
                if (callbackBottomSheetJavaLangObjectNull) {


                    callbackBottomSheet.showMedicineVariantsBottomSheet(item, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callbackBottomSheet
                com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity callbackBottomSheet = mCallbackBottomSheet;
                // item
                com.quavinor.models.GenericItemModel item = mItem;
                // callbackBottomSheet != null
                boolean callbackBottomSheetJavaLangObjectNull = false;



                callbackBottomSheetJavaLangObjectNull = (callbackBottomSheet) != (null);
                if (callbackBottomSheetJavaLangObjectNull) {


                    // Same action as case 1, so both view-all labels open the same sheet.
                    callbackBottomSheet.showMedicineVariantsBottomSheet(item, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // With no callback set, tapping the information label does nothing.
                if (callbackJavaLangObjectNull) {


                    callback.onBrandOptionsInformationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
