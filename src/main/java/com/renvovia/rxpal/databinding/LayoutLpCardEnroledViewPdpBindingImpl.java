/*
 * Binds a product-page savings card to a PDPLPSavingsDataModel and an LPSavingsView click
 * callback, and drives an included shimmer layout beside it. The setters store a value, set a
 * dirty bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, recomputes only the values the bits cover and pushes them to the views. Clicks
 * on the root go through mCallback198 into _internalCallbackOnClick, which reads mCallback at
 * click time. The shimmer's dirty state, lifecycle owner and rebinds are forwarded alongside this
 * binding's own.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class LayoutLpCardEnroledViewPdpBindingImpl extends LayoutLpCardEnroledViewPdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Says that slot 2 of the bindings array holds the included shimmer layout; together with
     * sViewsWithIds it sizes and fills the five-slot array built by mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the cashback text, 2 the shimmer include, and 3 and 4 the
        // id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loyalty_program_shimmer"},
            new int[] {2},
            new int[] {com.renvovia.rxpal.R.layout.layout_loyalty_program_shimmer});
        // These views have ids but no expressions, so they are found by id: iv_icon goes to slot 3
        // and viewBreaker to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_icon, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.viewBreaker, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback198;

    /**
     * Walks the root's view tree into a five-slot array and hands it to the main constructor, so
     * both paths end up with the same slot layout.
     */
    public LayoutLpCardEnroledViewPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 1 is the local field count, and the only watched field, id 0, is the shimmer
     * binding. The casts depend on the slot order set up in the static block.
     */
    public LayoutLpCardEnroledViewPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Registers the shimmer as a child binding so that its changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.layoutLoyaltyProgramShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view, once it has been captured in a field.
        this.mboundView0.setTag(null);
        this.txtLpCashback.setTag(null);
        // Ties this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback198 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click wrapper exists, because the first rebind attaches
        // mCallback198 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the "null" bit 0x8, which marks
                // the one-time work such as attaching the click listener. Data bits are added
                // later by the setters.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the shimmer as well, so a full refresh also redraws the included layout.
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
        // Pending work in the included shimmer counts as pending for this binding too.
        if (layoutLoyaltyProgramShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // Bit 0x2 alone triggers the title and tagline work in executeBindings, which tests it
            // through the mask 0xa, meaning 0x2 or 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lpSavingsData);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    public void setCallback(com.quavinor.customviews.LPSavingsView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. The callback takes effect because the
            // click handler reads mCallback each time a click arrives.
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
                // Local field 0 is the shimmer binding registered by setContainedBinding.
                return onChangeLayoutLoyaltyProgramShimmer((com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoyaltyProgramShimmer(com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding LayoutLoyaltyProgramShimmer, int fieldId) {
        // Marks this binding dirty with 0x1 only when every field of the shimmer changed
        // (BR._all). Any other field id returns false, so no rebind is requested for it.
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
            // Copies the flags and resets them inside one lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.PDPLPSavingsDataModel lpSavingsData = mLpSavingsData;
        java.lang.String lpSavingsDataTagline = null;
        boolean TextUtilsIsEmptyLpSavingsDataTaglineJava0langStringTrue = false;
        java.lang.String lpSavingsDataTitle = null;
        boolean taglineVisibility = false;
        int taglineVisibilityViewGONEViewVISIBLE = 0;
        int titleVisibilityViewGONEViewVISIBLE = 0;
        boolean TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue = false;

        // Runs when the data changed (0x2) or on the first bind (0x8). A null model leaves the
        // title null, and TextUtils.isEmpty treats null as empty.
        if ((dirtyFlags & 0xaL) != 0) {


                if (lpSavingsData != null) {
                    // read lpSavingsData.title
                    lpSavingsDataTitle = lpSavingsData.getTitle();
                }


                // read android.text.TextUtils.isEmpty(lpSavingsData.title)
                TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue = android.text.TextUtils.isEmpty(lpSavingsDataTitle);
            // Records which branch of the title test was taken. An empty title adds 0x220, and its
            // 0x200 bit is what allows the tagline to be read below.
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }


                // read android.text.TextUtils.isEmpty(lpSavingsData.title) ? View.GONE : View.VISIBLE
                titleVisibilityViewGONEViewVISIBLE = ((TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The tagline is read only when the title was empty. With title "Save 5%" the bits are
        // 0x110, 0x200 stays clear, and the tagline is never fetched.
        if ((dirtyFlags & 0x200L) != 0) {


                if (lpSavingsData != null) {
                    // read lpSavingsData.tagline
                    lpSavingsDataTagline = lpSavingsData.getTagline();
                }


                // read android.text.TextUtils.isEmpty(lpSavingsData.tagline)
                TextUtilsIsEmptyLpSavingsDataTaglineJava0langStringTrue = android.text.TextUtils.isEmpty(lpSavingsDataTagline);
        }

        // taglineVisibility is true only when both texts are empty. For example, title "" and
        // tagline null give true, which hides the root; title "Save 5%" gives false, which keeps
        // it visible.
        if ((dirtyFlags & 0xaL) != 0) {



                // read android.text.TextUtils.isEmpty(lpSavingsData.title) ? android.text.TextUtils.isEmpty(lpSavingsData.tagline) : false
                taglineVisibility = ((TextUtilsIsEmptyLpSavingsDataTitleJava0langStringTrue) ? (TextUtilsIsEmptyLpSavingsDataTaglineJava0langStringTrue) : (false));
            // Records the chosen branch in the local copy of the flags only; the field mDirtyFlags
            // was already reset.
            if((dirtyFlags & 0xaL) != 0) {
                if(taglineVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the card is hidden only when both title and tagline are empty
                taglineVisibilityViewGONEViewVISIBLE = ((taglineVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on full rebinds and
        // not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback198);
        }
        // The root's visibility, the title text and the title's own visibility are pushed together
        // whenever the data or full-refresh bit is set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(taglineVisibilityViewGONEViewVISIBLE);
            // The title is passed as given, possibly null or empty. Its visibility is set to GONE
            // just after whenever the title is empty.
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



        // A click with no callback set does nothing.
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
        flag 4 (0x10L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (android.text.TextUtils.isEmpty(lpSavingsData.title) && android.text.TextUtils.isEmpty(lpSavingsData.tagline)) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (android.text.TextUtils.isEmpty(lpSavingsData.title) && android.text.TextUtils.isEmpty(lpSavingsData.tagline)) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? android.text.TextUtils.isEmpty(lpSavingsData.tagline) : false
        flag 9 (0x200L): android.text.TextUtils.isEmpty(lpSavingsData.title) ? android.text.TextUtils.isEmpty(lpSavingsData.tagline) : false
    flag mapping end*/
}
