/*
 * Binds a brand-options layout to four variables (an item, a savings text, a brand-webview flag
 * and a click callback) and pushes them into its views. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the view groups whose inputs changed. Bit 0x10, set by
 * invalidateAll, is part of every group's mask and so forces a full refresh. The savings text
 * decides which doctor icon, label text, paddings and save label appear, and the webview flag
 * shows or hides the information label. Taps on that label return through
 * _internalCallbackOnClick, which forwards them to the callback as it stands at tap time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.renvovia.rxpal.R;

/**
 * Implements the wrapping listener's Listener interface so that a tap on the information label is
 * routed back into this object together with its source id.
 */
public class LayoutBrandOptionsBindingImpl extends LayoutBrandOptionsBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 8, 9 and 10 of the bindings array; these views carry only an
     * id, so they are found by id rather than by a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_brand_options_lbl, 8);
        sViewsWithIds.put(R.id.tv_med_composition_lbl, 9);
        sViewsWithIds.put(R.id.v_options_bg, 10);
    }
    /**
     * Information label from slot 1, kept here because the base class has no field for it;
     * executeBindings sets its visibility and its click listener.
     */
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView1;
    /**
     * Single listener created once in the constructor with source id 1 and reused for the life of
     * the binding.
     */
    public final android.view.View.OnClickListener mCallback32;

    public LayoutBrandOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, giving slots 0 to 10 as read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutBrandOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setItem claims with updateRegistration(0,
        // ...); each view is then cast from its fixed slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Tagged views have their lookup tags cleared once they are mapped; the id-only views in
        // slots 8 to 10 are left alone.
        this.clBrandOptions.setTag(null);
        this.ivDoctors.setTag(null);
        this.ivDoctorsWithoutSaving.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCertifiedDoctor.setTag(null);
        this.tvCertifiedDoctorWithoutSaving.setTag(null);
        this.tvMedName.setTag(null);
        this.tvSaveLbl.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Created after the views are mapped, and invalidateAll runs last, so the first pass sees
        // every view and attaches this listener.
        mCallback32 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x10, which every
                // mask in executeBindings (0x10, 0x11, 0x12, 0x14) contains, so the next pass
                // refreshes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, so any setter call counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each branch casts to its setter's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false so the caller knows it was not taken.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.quavinor.models.GenericItemModel Item) {
        // Ties local field 0 to the new item so that its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 stands for the item; with 0x10 it forms the 0x11 mask that refreshes the
            // medicine name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    public void setSavingsText(java.lang.String SavingsText) {
        this.mSavingsText = SavingsText;
        synchronized(this) {
            // Bit 0x2 stands for the savings text and feeds the 0x12 group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.savingsText);
        super.requestRebind();
    }
    public void setBrandWebviewAvailable(java.lang.Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized(this) {
            // Bit 0x4 stands for the webview flag and feeds the 0x14 group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.ui.fragments.IBrandOptionsCallback Callback) {
        // No view group tests bit 0x8; the callback only matters when _internalCallbackOnClick
        // reads it on a tap.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a notification for a single
        // property returns false and leaves the views as they are.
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
        // Snapshotting and clearing under the lock means a setter running on another thread during
        // this pass sets fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works on a consistent set of
        // values.
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.String savingsText = mSavingsText;
        java.lang.Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        // These defaults never reach a view, because each local is applied only inside a block
        // that tests the same mask that computed it.
        boolean androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable = false;
        float tvCertifiedDoctorAndroidDimenPad15dpTvCertifiedDoctorAndroidDimenPad10dp = 0;
        java.lang.String itemName = null;
        float tvMedNameAndroidDimenPad25dpTvMedNameAndroidDimenPad15dp = 0;
        int ivDoctorsAndroidViewViewGONEIvDoctorsAndroidViewViewVISIBLE = 0;
        java.lang.String tvCertifiedDoctorAndroidStringCertifiedByDoctorsWithSeparatorTvCertifiedDoctorAndroidStringSpace = null;
        int ivDoctorsWithoutSavingAndroidViewViewVISIBLEIvDoctorsWithoutSavingAndroidViewViewGONE = 0;
        int brandOptionsViewLabelAndroidViewViewVISIBLEBrandOptionsViewLabelAndroidViewViewGONE = 0;
        boolean savingsTextIsEmptySavingsText = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves itemName null, so the medicine name text is set to null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // TextUtils.isEmpty is true for both null and "", so both cases choose the no-savings
        // layout.
        if ((dirtyFlags & 0x12L) != 0) {



                // read TextUtils.isEmpty(savingsText)
                savingsTextIsEmptySavingsText = android.text.TextUtils.isEmpty(savingsText);
            if((dirtyFlags & 0x12L) != 0) {
                if(savingsTextIsEmptySavingsText) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read savingsText.isEmpty() ? space : certified_by_doctors_with_separator
                tvCertifiedDoctorAndroidStringCertifiedByDoctorsWithSeparatorTvCertifiedDoctorAndroidStringSpace = savingsTextIsEmptySavingsText ? tvCertifiedDoctor.getResources().getString(R.string.space) : tvCertifiedDoctor.getResources().getString(R.string.certified_by_doctors_with_separator);
                // read savingsText.isEmpty() ? @dimen/pad_15dp : @dimen/pad_10dp
                tvCertifiedDoctorAndroidDimenPad15dpTvCertifiedDoctorAndroidDimenPad10dp = savingsTextIsEmptySavingsText ? tvCertifiedDoctor.getResources().getDimension(R.dimen.pad_15dp) : tvCertifiedDoctor.getResources().getDimension(R.dimen.pad_10dp);
                // read savingsText.isEmpty() ? @dimen/pad_25dp : @dimen/pad_15dp
                tvMedNameAndroidDimenPad25dpTvMedNameAndroidDimenPad15dp = savingsTextIsEmptySavingsText ? tvMedName.getResources().getDimension(R.dimen.pad_25dp) : tvMedName.getResources().getDimension(R.dimen.pad_15dp);
                // read savingsText.isEmpty() ? View.GONE : View.VISIBLE
                ivDoctorsAndroidViewViewGONEIvDoctorsAndroidViewViewVISIBLE = savingsTextIsEmptySavingsText ? android.view.View.GONE : android.view.View.VISIBLE;
                // read savingsText.isEmpty() ? View.VISIBLE : View.GONE
                ivDoctorsWithoutSavingAndroidViewViewVISIBLEIvDoctorsWithoutSavingAndroidViewViewGONE = savingsTextIsEmptySavingsText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(brandWebviewAvailable)
                androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable = androidx.databinding.ViewDataBinding.safeUnbox(brandWebviewAvailable);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(brandWebviewAvailable) ? View.VISIBLE : View.GONE
                brandOptionsViewLabelAndroidViewViewVISIBLEBrandOptionsViewLabelAndroidViewViewGONE = androidxDatabindingViewDataBindingSafeUnboxBrandWebviewAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For "Save 40", ivDoctors and tvSaveLbl (showing "Save 40") become visible, the two
        // without-saving views are hidden, tvCertifiedDoctor gets pad_10dp top and bottom and
        // tvMedName gets pad_15dp bottom; for null or "" the visibilities flip, pad_15dp and
        // pad_25dp are used instead, and tvSaveLbl keeps the text but is GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivDoctors.setVisibility(ivDoctorsAndroidViewViewGONEIvDoctorsAndroidViewViewVISIBLE);
            this.ivDoctorsWithoutSaving.setVisibility(ivDoctorsWithoutSavingAndroidViewViewVISIBLEIvDoctorsWithoutSavingAndroidViewViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvCertifiedDoctor, tvCertifiedDoctorAndroidDimenPad15dpTvCertifiedDoctorAndroidDimenPad10dp);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tvCertifiedDoctor, tvCertifiedDoctorAndroidDimenPad15dpTvCertifiedDoctorAndroidDimenPad10dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertifiedDoctor, tvCertifiedDoctorAndroidStringCertifiedByDoctorsWithSeparatorTvCertifiedDoctorAndroidStringSpace);
            this.tvCertifiedDoctorWithoutSaving.setVisibility(ivDoctorsWithoutSavingAndroidViewViewVISIBLEIvDoctorsWithoutSavingAndroidViewViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tvMedName, tvMedNameAndroidDimenPad25dpTvMedNameAndroidDimenPad15dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveLbl, savingsText);
            this.tvSaveLbl.setVisibility(ivDoctorsAndroidViewViewGONEIvDoctorsAndroidViewViewVISIBLE);
        }
        // Runs only on a full invalidate, because mCallback32 never changes and attaching it once
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(brandOptionsViewLabelAndroidViewViewVISIBLEBrandOptionsViewLabelAndroidViewViewGONE);
        }
        // Also runs on a full invalidate, so the name is written even if setItem was never called
        // (as null).
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedName, itemName);
        }
    }
    /**
     * sourceId is not checked because this layout has only one listener, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, a tap does nothing.
        if (callbackJavaLangObjectNull) {


            callback.onBrandOptionsInformationClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
