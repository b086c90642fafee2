/*
 * Binds the savings card variant that shows both a cashback title and a "get" tagline. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings then reads both strings and sets
 * each text's content and visibility, the tagline's top margin, and the root's visibility. Clicks
 * on the root go through mCallback201 to whatever LPSavingsView is stored at click time. The
 * included shimmer binding is invalidated, checked for pending work, given the lifecycle owner and
 * rebound along with this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class LayoutLpCardViewPdpBindingImpl extends LayoutLpCardViewPdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Slot 3 holds the included shimmer. Slots 4 and 5 are filled by id below, so the array holds
     * six views in all.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 txtLpCashback, 2 txtGetLp, 3 the shimmer, 4 iv_icon and 5
        // img_arrow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loyalty_program_shimmer"},
            new int[] {3},
            new int[] {com.renvovia.rxpal.R.layout.layout_loyalty_program_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_icon, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.img_arrow, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback201;

    public LayoutLpCardViewPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLpCardViewPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order has to match the superclass parameters. imgArrow, for example,
        // is the first parameter but comes from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        // Local field id 0 now refers to the shimmer, which is what onFieldChange switches on.
        setContainedBinding(this.layoutLoyaltyProgramShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGetLp.setTag(null);
        this.txtLpCashback.setTag(null);
        // Ties this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback201 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The initial rebind has bit 0x8 set, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit 0x8 is set. The data work still runs because
                // executeBindings tests 0xa, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        layoutLoyaltyProgramShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the shimmer makes this binding report pending too.
        if (layoutLoyaltyProgramShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than lpSavingsData or callback.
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
            // Bit 0x2 makes the next executeBindings recompute every text, visibility and margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lpSavingsData);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.customviews.LPSavingsView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Nothing in executeBindings reads 0x4. The click handler picks up the new callback
            // the next time it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle.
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
        // Only a whole-object change (BR._all) of the shimmer dirties this binding, with bit 0x1.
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
            // Copies and clears the flags inside one lock, so bits set during binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PDPLPSavingsDataModel lpSavingsData = mLpSavingsData;
        java.lang.String lpSavingsDataTagline = null;
        boolean TextUtilsIsEmptyLpSavingsDataTagline = false;
        int taglineVisibility = 0;
        java.lang.String lpSavingsDataTitle = null;
        boolean lpSavingsDataTitleAndTaglineEmpty = false;
        int taglineVisibilityViewGONEViewVISIBLE = 0;
        int titleVisibilityViewGONEViewVISIBLE = 0;
        float txtGetLpAndroidContentResContextGetResourcesTxtGetLpGetResourcesGetDimensionR0dimenPad4dpTxtGetLpGetResourcesGetDimensionR0dimenPad0dp = 0;
        boolean TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue = false;

        // Unlike the enrolled variant, both title and tagline are read here whenever the data or
        // full-refresh bit is set. A null model leaves both null, and both count as empty.
        if ((dirtyFlags & 0xaL) != 0) {


                if (lpSavingsData != null) {
                    // read lpSavingsData.title
                    lpSavingsDataTitle = lpSavingsData.getTitle();
                    // read lpSavingsData.tagline
                    lpSavingsDataTagline = lpSavingsData.getTagline();
                }


                // read android.text.TextUtils.isEmpty(lpSavingsData.title)
                TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue = android.text.TextUtils.isEmpty(lpSavingsDataTitle);
                // read android.text.TextUtils.isEmpty(lpSavingsData.tagline)
                TextUtilsIsEmptyLpSavingsDataTagline = android.text.TextUtils.isEmpty(lpSavingsDataTagline);
            // These ORs only change the local copy of the flags, recording which branch each
            // empty-test took.
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyLpSavingsDataTagline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read android.text.TextUtils.isEmpty(lpSavingsData.title) ? View.GONE : View.VISIBLE
                titleVisibilityViewGONEViewVISIBLE = ((TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read android.text.TextUtils.isEmpty(lpSavingsData.tagline) ? View.GONE : View.VISIBLE
                taglineVisibility = ((TextUtilsIsEmptyLpSavingsDataTagline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.isEmpty(lpSavingsData.title) ? @dimen/pad_0dp : @dimen/pad_4dp
                txtGetLpAndroidContentResContextGetResourcesTxtGetLpGetResourcesGetDimensionR0dimenPad4dpTxtGetLpGetResourcesGetDimensionR0dimenPad0dp = ((TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) ? (txtGetLp.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp)) : (txtGetLp.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_4dp)));
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read android.text.TextUtils.isEmpty(lpSavingsData.title) ? android.text.TextUtils.isEmpty(lpSavingsData.tagline) : false
                lpSavingsDataTitleAndTaglineEmpty = ((TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) ? (TextUtilsIsEmptyLpSavingsDataTagline) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                if(lpSavingsDataTitleAndTaglineEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // the card is hidden only when both title and tagline are empty
                taglineVisibilityViewGONEViewVISIBLE = ((lpSavingsDataTitleAndTaglineEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, because 0x8 is set only by invalidateAll.
            this.mboundView0.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(taglineVisibilityViewGONEViewVISIBLE);
            // The margin is applied before the tagline text and visibility. All five view updates
            // share the same 0xa condition.
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.txtGetLp, txtGetLpAndroidContentResContextGetResourcesTxtGetLpGetResourcesGetDimensionR0dimenPad4dpTxtGetLpGetResourcesGetDimensionR0dimenPad0dp);
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithoutPlaceholder(this.txtGetLp, lpSavingsDataTagline);
            this.txtGetLp.setVisibility(taglineVisibility);
            // The title text is set even when it is empty, and the following line hides it in that
            // case.
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithoutPlaceholder(this.txtLpCashback, lpSavingsDataTitle);
            this.txtLpCashback.setVisibility(titleVisibilityViewGONEViewVISIBLE);
        }
        // Rebinds the included shimmer after this layout's own views.
        executeBindingsOn(layoutLoyaltyProgramShimmer);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.quavinor.customviews.LPSavingsView callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With no callback stored, a click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onCardClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoyaltyProgramShimmer
        flag 1 (0x2L): lpSavingsData
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? @dimen/pad_0dp : @dimen/pad_4dp
        flag 5 (0x20L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? @dimen/pad_0dp : @dimen/pad_4dp
        flag 6 (0x40L): android.text.TextUtils.isEmpty(lpSavingsData.tagline) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(lpSavingsData.tagline) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (android.text.TextUtils.isEmpty(lpSavingsData.title) && android.text.TextUtils.isEmpty(lpSavingsData.tagline)) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (android.text.TextUtils.isEmpty(lpSavingsData.title) && android.text.TextUtils.isEmpty(lpSavingsData.tagline)) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? android.text.TextUtils.isEmpty(lpSavingsData.tagline) : false
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? android.text.TextUtils.isEmpty(lpSavingsData.tagline) : false
    flag mapping end*/
}
