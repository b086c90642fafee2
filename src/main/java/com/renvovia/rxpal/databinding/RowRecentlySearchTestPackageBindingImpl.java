/*
 * Binds one recently searched diagnostics item to a row: name, item-type icon, prices, discount,
 * available labs and included tests, and passes row clicks to an adapter. Setters store a
 * variable, OR a bit into mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and pushes the affected values into the views. Every model-driven view shares
 * one mask (0x5), so any model change or full invalidation rewrites all of them, while the click
 * listener is attached only on full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowRecentlySearchTestPackageBindingImpl extends RowRecentlySearchTestPackageBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views located by id, so mapBindings
     * finds all eight views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the root, created with source id 1, which routes clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback258;

    public RowRecentlySearchTestPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array. Slot 0 is the root ConstraintLayout, and slots 1
        // to 7 are the row's image and text views, passed to the parent constructor in the order
        // it declares them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowRecentlySearchTestPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            );
        // The tags were needed only to locate views during mapping, so clearing them frees the
        // views' tag slots.
        this.ivLogoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvAvailableLabs.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvIncludedTest.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first executeBindings has a
        // listener to attach.
        mCallback258 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so every view is filled once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 falls inside the 0x5 model mask, so a full
                // invalidation rewrites every text and visibility and also reattaches the root
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was ignored.
        if (BR.recentlySearchModel == variableId) {
            setRecentlySearchModel((com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.adapters.DiagnosticsRecentlySearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model dirty; notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings.
     */
    public void setRecentlySearchModel(@Nullable com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem RecentlySearchModel) {
        this.mRecentlySearchModel = RecentlySearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recentlySearchModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings, because the click handler reads mCallBack at
     * click time; swapping the adapter therefore needs no view update.
     */
    public void setCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsRecentlySearchAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mRecentlySearchModelIncludedTestText = null;
        boolean mRecentlySearchModelGetIncludedTestIsEmpty = false;
        java.lang.String mRecentlySearchModelGetItemType = null;
        boolean mRecentlySearchModelShowIncludedTest = false;
        boolean mRecentlySearchModelGetItemTypeIsNotTest = false;
        java.lang.String mRecentlySearchModelGetIncludedTest = null;
        java.lang.String mRecentlySearchModelGetAvailableAt = null;
        boolean mRecentlySearchModelGetAvailableAtIsEmpty = false;
        int mRecentlySearchModelGetAvailableAtIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String mRecentlySearchModelGetItemName = null;
        com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem mRecentlySearchModel = this.mRecentlySearchModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null. TextUtils.isEmpty treats null as
                // empty, so the labs view becomes GONE and the included-test view gets the blank.
                if (mRecentlySearchModel != null) {
                    // read mRecentlySearchModel.itemType
                    mRecentlySearchModelGetItemType = mRecentlySearchModel.getItemType();
                    // read mRecentlySearchModel.itemName
                    mRecentlySearchModelGetItemName = mRecentlySearchModel.getItemName();
                    // read mRecentlySearchModel.includedTest
                    mRecentlySearchModelGetIncludedTest = mRecentlySearchModel.getIncludedTest();
                    // read mRecentlySearchModel.availableAt
                    mRecentlySearchModelGetAvailableAt = mRecentlySearchModel.getAvailableAt();
                }

                // read TextUtils.isEmpty(mRecentlySearchModel.getIncludedTest())
                mRecentlySearchModelGetIncludedTestIsEmpty = android.text.TextUtils.isEmpty(mRecentlySearchModelGetIncludedTest);
                // read TextUtils.isEmpty(mRecentlySearchModel.getAvailableAt())
                mRecentlySearchModelGetAvailableAtIsEmpty = android.text.TextUtils.isEmpty(mRecentlySearchModelGetAvailableAt);
            // These extra bits live only in the local copy and record which branch each condition
            // took; of them, only 0x40 is read later.
            if((dirtyFlags & 0x5L) != 0) {
                if(mRecentlySearchModelGetIncludedTestIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mRecentlySearchModelGetAvailableAtIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(mRecentlySearchModel.getAvailableAt()) ? View.GONE : View.VISIBLE
                mRecentlySearchModelGetAvailableAtIsEmptyViewGONEViewVISIBLE = ((mRecentlySearchModelGetAvailableAtIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // This runs only when includedTest is non-empty. Otherwise the item-type comparison is
        // skipped and the flag stays false, which matches the short-circuit of the && below.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !com.quavinor.enums.DiagnosticsItemType.TEST.toString().equals(mRecentlySearchModel.getItemType())
                mRecentlySearchModelGetItemTypeIsNotTest = !com.quavinor.enums.DiagnosticsItemType.TEST.toString().equals(mRecentlySearchModelGetItemType);
        }

        // Example: includedTest "CBC, LFT" with an item type not equal to
        // DiagnosticsItemType.TEST.toString() gives true, and the list is shown. The same text on
        // a TEST item gives false, and the blank is shown.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !TextUtils.isEmpty(mRecentlySearchModel.getIncludedTest()) && !com.quavinor.enums.DiagnosticsItemType.TEST.toString().equals(mRecentlySearchModel.getItemType())
                mRecentlySearchModelShowIncludedTest = !mRecentlySearchModelGetIncludedTestIsEmpty && mRecentlySearchModelGetItemTypeIsNotTest;
            if((dirtyFlags & 0x5L) != 0) {
                if(mRecentlySearchModelShowIncludedTest) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // included tests are shown only for non-test items; otherwise a blank placeholder keeps the row height
                mRecentlySearchModelIncludedTestText = mRecentlySearchModelShowIncludedTest ? mRecentlySearchModelGetIncludedTest : " ";
        }
        // Price, MRP and discount text come from DiagnosticsBindings adapters that receive the
        // whole model, so their formatting lives there. tvName and tvAvailableLabs receive raw
        // strings.
        if ((dirtyFlags & 0x5L) != 0) {

            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindTileIcon(this.ivLogoIcon, mRecentlySearchModelGetItemType);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.recentlySearchedItemMrp(this.tvActualPrice, mRecentlySearchModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableLabs, mRecentlySearchModelGetAvailableAt);
            this.tvAvailableLabs.setVisibility(mRecentlySearchModelGetAvailableAtIsEmptyViewGONEViewVISIBLE);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.recentlySearchedItemSellingPrice(this.tvDiscountedPrice, mRecentlySearchModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludedTest, mRecentlySearchModelIncludedTestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mRecentlySearchModelGetItemName);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.recentlySearchedItemDiscountPercent(this.tvSave, mRecentlySearchModel);
        }
        // The listener is set only on full invalidation. It reads the current fields when clicked,
        // so later model or adapter changes do not need it reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback258);
        }
    }
    /**
     * sourceId is not checked because this layout has a single callback. A null adapter drops the
     * click, and the model is passed as it stands, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callBack
        com.quavinor.diagnostics.adapters.DiagnosticsRecentlySearchAdapter callBack = mCallBack;
        // recentlySearchModel
        com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem recentlySearchModel = mRecentlySearchModel;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;

        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {

            callBack.onItemClick(callbackArg_0, recentlySearchModel);
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentlySearchModel
        flag 1 (0x2L): callBack
        flag 2 (0x4L): all views (invalidateAll)
        flag 3 (0x8L): recentlySearchModel.availableAt empty
        flag 4 (0x10L): recentlySearchModel.availableAt not empty
        flag 5 (0x20L): recentlySearchModel.includedTest empty
        flag 6 (0x40L): recentlySearchModel.includedTest not empty
        flag 7 (0x80L): included test hidden
        flag 8 (0x100L): included test shown
    flag mapping end*/
}
