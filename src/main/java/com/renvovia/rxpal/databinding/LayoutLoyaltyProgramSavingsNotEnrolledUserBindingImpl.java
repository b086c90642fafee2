/*
 * Binds the not-enrolled loyalty savings card. setLpSavingsData and setCallback store their
 * values, set dirty bit 0x2 or 0x4 and request a rebind. executeBindings then reads the model's
 * title and tagline to set three visibilities and two HTML texts. The title controls the savings
 * text, and the tagline controls both the benefit text and the arrow. The card's click listener is
 * attached once, on the full pass, and hands each click to the callback current at that moment.
 * The included shimmer binding is the single observed field and receives invalidation, the
 * lifecycle owner and every bind pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class LayoutLoyaltyProgramSavingsNotEnrolledUserBindingImpl extends LayoutLoyaltyProgramSavingsNotEnrolledUserBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has six slots; slot 5, under the root, is the included shimmer layout, so
        // mapBindings returns its binding there instead of a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loyalty_program_shimmer"},
            new int[] {5},
            new int[] {com.renvovia.rxpal.R.layout.layout_loyalty_program_shimmer});
        // No views are looked up by id; every kept view is reached through its slot index.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback186;

    public LayoutLoyaltyProgramSavingsNotEnrolledUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLoyaltyProgramSavingsNotEnrolledUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the tagline text is slot 3 and the title text is
        // slot 2, so the casts must stay paired with these indexes. The 1 counts the shimmer as
        // the only observed field, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        // The binding tags are cleared once each view is captured.
        this.clLpPdpSaving.setTag(null);
        this.ivArrow.setTag(null);
        setContainedBinding(this.layoutLoyaltyProgramShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLpBenefit.setTag(null);
        this.tvSavingsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass attaches the click
        // listener created just above with source id 1 and computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending model or callback bits; 0x8 is enough because each
                // model test also checks it.
                mDirtyFlags = 0x8L;
        }
        layoutLoyaltyProgramShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the shimmer's pending work.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails at the
        // cast.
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
            // Bit 0x2 triggers the title and tagline work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lpSavingsData);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.customviews.LPSavingsView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x4; the click handler reads mCallback on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The shimmer follows the same lifecycle owner.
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
    private boolean onChangeLayoutLoyaltyProgramShimmer(com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding LayoutLoyaltyProgramShimmer, int fieldId) {
        // Only a whole-object (BR._all) change of the shimmer sets 0x1 and counts as handled.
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
            // Copying and clearing under the lock means a setter called mid-pass sets fresh bits
            // and queues another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PDPLPSavingsDataModel lpSavingsData = mLpSavingsData;
        java.lang.String lpSavingsDataTitle = null;
        boolean lpSavingsDataTitleNotEmpty = false;
        boolean lpSavingsDataTaglineNotEmpty = false;
        boolean lpSavingsDataTitleAndTaglineEmpty = false;
        int VISIBLETvSavingsText = 0;
        int GONEClLpPdpSaving = 0;
        java.lang.String lpSavingsDataTagline = null;
        int VISIBLETvLpBenefit = 0;

        // 0xa is 0x2 | 0x8, so everything is recomputed on a model change or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null model leaves both strings null, which TextUtils.isEmpty counts as empty,
                // so the whole card becomes GONE.
                if (lpSavingsData != null) {
                    // read lpSavingsData.title
                    lpSavingsDataTitle = lpSavingsData.getTitle();
                    // read lpSavingsData.tagline
                    lpSavingsDataTagline = lpSavingsData.getTagline();
                }


                // read !TextUtils.isEmpty(lpSavingsData.title)
                lpSavingsDataTitleNotEmpty = !android.text.TextUtils.isEmpty(lpSavingsDataTitle);
                // read !TextUtils.isEmpty(lpSavingsData.tagline)
                lpSavingsDataTaglineNotEmpty = !android.text.TextUtils.isEmpty(lpSavingsDataTagline);
            if((dirtyFlags & 0xaL) != 0) {
                if(lpSavingsDataTitleNotEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(lpSavingsDataTaglineNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(lpSavingsData.title) && TextUtils.isEmpty(lpSavingsData.tagline)
                lpSavingsDataTitleAndTaglineEmpty = !lpSavingsDataTitleNotEmpty && !lpSavingsDataTaglineNotEmpty;
            if((dirtyFlags & 0xaL) != 0) {
                if(lpSavingsDataTitleAndTaglineEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !TextUtils.isEmpty(lpSavingsData.title) ? View.VISIBLE : View.GONE
                VISIBLETvSavingsText = ((lpSavingsDataTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(lpSavingsData.tagline) ? View.VISIBLE : View.GONE
                VISIBLETvLpBenefit = ((lpSavingsDataTaglineNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the card is hidden only when both title and tagline are empty
                GONEClLpPdpSaving = ((lpSavingsDataTitleAndTaglineEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on the full pass, so later model or callback changes keep
            // this instance.
            this.clLpPdpSaving.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: title "Save" with an empty tagline gives card VISIBLE, savings text
            // VISIBLE, and arrow and benefit text GONE; with both empty, the card is GONE.
            this.clLpPdpSaving.setVisibility(GONEClLpPdpSaving);
            // The arrow shares the benefit text's visibility, so it appears only when there is a
            // tagline.
            this.ivArrow.setVisibility(VISIBLETvLpBenefit);
            this.tvLpBenefit.setVisibility(VISIBLETvLpBenefit);
            // Both texts are set on every model pass, even when they are null or their views are
            // hidden.
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithoutPlaceholder(this.tvLpBenefit, lpSavingsDataTagline);
            this.tvSavingsText.setVisibility(VISIBLETvSavingsText);
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithoutPlaceholder(this.tvSavingsText, lpSavingsDataTitle);
        }
        // The shimmer's bindings run on every pass, whether or not 0x1 is set.
        executeBindingsOn(layoutLoyaltyProgramShimmer);
    }
    /**
     * Click entry for the listener with source id 1, the only source, so sourceId is not checked.
     * mCallback is copied to a local first, so a concurrent setCallback(null) cannot clear it
     * between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.quavinor.customviews.LPSavingsView callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // A click with no callback set is dropped.
            callback.onCardClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
