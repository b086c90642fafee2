/*
 * Binds six variables to the product-page similar-options row. brandWebviewAvailable shows or
 * hides mboundView5, isSavingsTextAvailable shows either tvMedSubText and tvSaveLbl or
 * tvMedSubTextWithoutSavings, and substituteCountText fills tvMedLbl and hides it when empty. Two
 * click listeners route through _internalCallbackOnClick by source id: a click on mboundView5 goes
 * to the IBrandOptionsCallback, and a click on tvMedLbl opens the variants bottom sheet on
 * MedicineUnitDetailActivity with the current item. Each setter records a bit in mDirtyFlags and
 * requests a rebind, and executeBindings consumes the bits and updates only the affected views.
 * The item is also registered for change notifications as local field 0.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.quavinor.models.GenericItemModel;
import com.renvovia.rxpal.R;

/**
 * Receives both listeners' clicks in _internalCallbackOnClick, distinguished by the id each
 * listener was created with.
 */
public class LayoutSimilarOptionsPdpBindingImpl extends LayoutSimilarOptionsPdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the two views found by id, at slots 6 and 7; slots 0 to 5 are not listed and have
     * their tags cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_options_bg, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView5;
    // listeners
    public final View.OnClickListener mCallback124;
    public final View.OnClickListener mCallback123;

    public LayoutSimilarOptionsPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7, the highest being the barrier at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSimilarOptionsPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the item is observed through registration slot
        // 0 in setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.clSimilarOptionsPdp.setTag(null);
        this.mboundView5 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMedLbl.setTag(null);
        this.tvMedSubText.setTag(null);
        this.tvMedSubTextWithoutSavings.setTag(null);
        this.tvSaveLbl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, a bit contained in every mask of executeBindings, so the first pass applies
        // all views and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for an id this layout does not use; a value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.IBrandOptionsCallback) variable);
        }
        else if (BR.callbackBottomSheet == variableId) {
            setCallbackBottomSheet((com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity) variable);
        }
        else if (BR.isSavingsTextAvailable == variableId) {
            setIsSavingsTextAvailable((Boolean) variable);
        }
        else if (BR.substituteCountText == variableId) {
            setSubstituteCountText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GenericItemModel Item) {
        // Registers the item as observed field 0 before storing it, so its change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings: the item changes no view and is read
            // only when tvMedLbl is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBrandWebviewAvailable(Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x42, which sets mboundView5's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandWebviewAvailable);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.quavinor.ui.fragments.IBrandOptionsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4, like 0x8 below, is in no mask; both callbacks are read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setCallbackBottomSheet(com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity CallbackBottomSheet) {
        this.mCallbackBottomSheet = CallbackBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callbackBottomSheet);
        super.requestRebind();
    }
    @Override
    public void setIsSavingsTextAvailable(Boolean IsSavingsTextAvailable) {
        this.mIsSavingsTextAvailable = IsSavingsTextAvailable;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x50 for the three views that depend on savings text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSavingsTextAvailable);
        super.requestRebind();
    }
    @Override
    public void setSubstituteCountText(String SubstituteCountText) {
        this.mSubstituteCountText = SubstituteCountText;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60 for tvMedLbl's text and visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.substituteCountText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered, so any other id is reported as no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((GenericItemModel) object, fieldId);
    }

    // any change of the observed item marks it dirty
    private boolean onChangeItem(GenericItemModel Item, int fieldId) {
        // Only a whole-object notification, with fieldId equal to BR._all, sets bit 0x1 and
        // returns true; a notification for a single property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the setters' lock, so a value set during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean brandWebviewAvailable = mBrandWebviewAvailable;
        java.lang.Boolean isSavingsTextAvailable = mIsSavingsTextAvailable;
        java.lang.String substituteCountText = mSubstituteCountText;

        int boolTvMedSubTextWithoutSavingsVisible = 0;
        int mboundView5Visible = 0;
        int tvMedLblVisible = 0;
        int tvMedSubTextVisible = 0;

        // safeUnbox turns a null brandWebviewAvailable into false, which gives GONE for
        // mboundView5.
        if ((dirtyFlags & 0x42L) != 0) {

                    // read brandWebviewAvailable
                    boolean brandWebviewAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(brandWebviewAvailable);
                    if((dirtyFlags & 0x42L) != 0) {
                        if(brandWebviewAvailableUnboxed) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read brandWebviewAvailable ? View.VISIBLE : View.GONE
                    mboundView5Visible = brandWebviewAvailableUnboxed ? View.VISIBLE : View.GONE;
        }
        // true shows tvMedSubText and tvSaveLbl and hides tvMedSubTextWithoutSavings; false or
        // null does the reverse.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read isSavingsTextAvailable
                    boolean isSavingsTextAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSavingsTextAvailable);
                    if((dirtyFlags & 0x50L) != 0) {
                        if(isSavingsTextAvailableUnboxed) {
                                dirtyFlags |= 0x5000L;
                        }
                        else {
                                dirtyFlags |= 0x2800L;
                        }
                    }

                    // read isSavingsTextAvailable ? View.GONE : View.VISIBLE
                    boolTvMedSubTextWithoutSavingsVisible = isSavingsTextAvailableUnboxed ? View.GONE : View.VISIBLE;
                    // read isSavingsTextAvailable ? View.VISIBLE : View.GONE
                    tvMedSubTextVisible = isSavingsTextAvailableUnboxed ? View.VISIBLE : View.GONE;
        }
        // TextUtils.isEmpty is true for null or a zero-length string: for example, "5 substitutes"
        // gives VISIBLE, while null gives GONE.
        if ((dirtyFlags & 0x60L) != 0) {

                // read TextUtils.isEmpty(substituteCountText)
                boolean tvMedLblEmptySubstituteCountText = android.text.TextUtils.isEmpty(substituteCountText);
            if((dirtyFlags & 0x60L) != 0) {
                if(!tvMedLblEmptySubstituteCountText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !TextUtils.isEmpty(substituteCountText) ? View.VISIBLE : View.GONE
                tvMedLblVisible = !tvMedLblEmptySubstituteCountText ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only after invalidateAll sets bit 0x40, because the same two
        // listener objects are kept for the life of the binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback124);
            this.tvMedLbl.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Text and visibility come from the same value in one block, so tvMedLbl is hidden
            // exactly when it would have no text to show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedLbl, substituteCountText);
            this.tvMedLbl.setVisibility(tvMedLblVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvMedSubText.setVisibility(tvMedSubTextVisible);
            this.tvMedSubTextWithoutSavings.setVisibility(boolTvMedSubTextWithoutSavingsVisible);
            // tvSaveLbl reuses tvMedSubTextVisible, so it always appears and disappears together
            // with tvMedSubText.
            this.tvSaveLbl.setVisibility(tvMedSubTextVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with in the constructor; any id other than
        // 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // callback: com.quavinor.ui.fragments.IBrandOptionsCallback::onBrandOptionsInformationClick()

                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onBrandOptionsInformationClick()
                com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;



                // With no IBrandOptionsCallback set, the click on mboundView5 is ignored; the
                // local copy cannot be nulled by a concurrent setter between the test and the
                // call.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onBrandOptionsInformationClick();
                }
                break;
            }
            case 1: {
                // callback: com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity::showMedicineVariantsBottomSheet(com.quavinor.models.GenericItemModel,int)
                int callbackArg_1 = 0;

                // localize variables for thread safety
                // item
                com.quavinor.models.GenericItemModel item = mItem;
                // callback
                com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity callbackBottomSheet = mCallbackBottomSheet;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // Only the activity is checked for null; the item copied above is passed on as it
                // is, even when null.
                callbackJavaLangObjectNull = (callbackBottomSheet) != (null);
                if (callbackJavaLangObjectNull) {




                    // The second argument is always 0, the value callbackArg_1 was given above.
                    callbackBottomSheet.showMedicineVariantsBottomSheet(item, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
