/*
 * Binds the enrolled-user loyalty savings card. The savings model and click callback are stored by
 * their setters, and each setter marks a dirty bit and requests a rebind. executeBindings later
 * reads the model's title to show or hide the card and fill its HTML text. The card container's
 * click listener is attached once, on the full-invalidation pass, and forwards each click to
 * whatever callback is current at that moment. An included shimmer binding is the single observed
 * field and receives invalidation, the lifecycle owner and every bind pass. Dirty bits: 0x1
 * shimmer changed, 0x2 model, 0x4 callback, 0x8 full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class LayoutLoyaltyProgramSavingsEnrolledUserBindingImpl extends LayoutLoyaltyProgramSavingsEnrolledUserBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has four slots; slot 3, under the root in slot 0, is the included shimmer
        // layout, so mapBindings returns its binding there rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loyalty_program_shimmer"},
            new int[] {3},
            new int[] {com.renvovia.rxpal.R.layout.layout_loyalty_program_shimmer});
        // No views are looked up by id; every view kept here is reached by its slot index.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback70;

    public LayoutLoyaltyProgramSavingsEnrolledUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the four-slot array whose indexes the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLoyaltyProgramSavingsEnrolledUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the shimmer binding is the only one and
        // reaches onFieldChange as id 0. The card container is slot 1 and the savings text is slot
        // 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        // The binding tags are cleared once each view is captured.
        this.clLpPdpSaving.setTag(null);
        // Makes this binding the shimmer's container, which is why executeBindings drives it with
        // executeBindingsOn.
        setContainedBinding(this.layoutLoyaltyProgramShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSavingsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Swaps the all-ones initial flags for 0x8, so the first pass attaches the click listener
        // built just above with source id 1 and computes the card's visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, 0x2 and 0x4 bits; 0x8 alone is enough because
                // every view update in executeBindings tests for it.
                mDirtyFlags = 0x8L;
        }
        layoutLoyaltyProgramShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any of its own bits is set, and otherwise if the shimmer
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoyaltyProgramShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than lpSavingsData and callback return false and change nothing; a value of
        // the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.lpSavingsData == variableId) {
            setLpSavingsData((com.quavinor.models.PDPLPSavingsDataModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.customviews.LPSavingsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLpSavingsData(com.quavinor.models.PDPLPSavingsDataModel LpSavingsData) {
        this.mLpSavingsData = LpSavingsData;
        synchronized(this) {
            // Bit 0x2 triggers the title and visibility work in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lpSavingsData);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.customviews.LPSavingsView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x4: the click handler reads mCallback on each click, so
            // no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The shimmer gets the same owner, so both bindings follow one lifecycle.
        layoutLoyaltyProgramShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoyaltyProgramShimmer((com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutLoyaltyProgramShimmer(com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding LayoutLoyaltyProgramShimmer, int fieldId) {
        // Only a whole-object (BR._all) change of the shimmer sets 0x1 and is reported as handled;
        // specific field ids return false.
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
            // Copying and clearing under the lock means setters called during the pass set fresh
            // bits and queue another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PDPLPSavingsDataModel lpSavingsData = mLpSavingsData;
        java.lang.String lpSavingsDataTitle = null;
        boolean lpSavingsDataTitleNotEmpty = false;
        int VISIBLEClLpPdpSaving = 0;

        // 0xa is 0x2 | 0x8, so the title is read after a model change or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null model the title stays null, and TextUtils.isEmpty treats that as
                // empty.
                if (lpSavingsData != null) {
                    // read lpSavingsData.title
                    lpSavingsDataTitle = lpSavingsData.getTitle();
                }


                // read !TextUtils.isEmpty(lpSavingsData.title)
                lpSavingsDataTitleNotEmpty = !android.text.TextUtils.isEmpty(lpSavingsDataTitle);
            if((dirtyFlags & 0xaL) != 0) {
                if(lpSavingsDataTitleNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !TextUtils.isEmpty(lpSavingsData.title) ? View.VISIBLE : View.GONE
                VISIBLEClLpPdpSaving = ((lpSavingsDataTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on the full pass; later model or callback changes keep this
            // same instance.
            this.clLpPdpSaving.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: title "Save 5%" gives VISIBLE, while a null or "" title gives GONE and the
            // whole card collapses. The HTML text is set either way.
            this.clLpPdpSaving.setVisibility(VISIBLEClLpPdpSaving);
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithoutPlaceholder(this.tvSavingsText, lpSavingsDataTitle);
        }
        // The shimmer's bindings run on every pass, whether or not bit 0x1 is set.
        executeBindingsOn(layoutLoyaltyProgramShimmer);
    }
    /**
     * Click entry for the listener built with source id 1; that is the only source, so sourceId is
     * not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.customviews.LPSavingsView callback = mCallback;



        // The callback was copied to a local above, so a concurrent setCallback(null) cannot clear
        // it between this check and the call. With no callback set, the click is dropped.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onCardClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
