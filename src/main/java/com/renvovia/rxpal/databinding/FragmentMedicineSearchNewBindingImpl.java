/*
 * Binds the medicine search screen to two variables, a Boolean that shows or hides the
 * voice-search hint and a FragmentMedicineSearch callback, and drives seven included layout
 * bindings. Setters set a bit in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits, does only the work whose masks match, and then runs every
 * child binding. A tap on the view in slot 4 goes through mCallback67 to _internalCallbackOnClick,
 * which reads the callback at the moment of the click.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMedicineSearchNewBindingImpl extends FragmentMedicineSearchNewBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 23 slots, one for each view or included binding that mapBindings fills;
        // slot 0 is the root ConstraintLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The root holds one include, the search bar layout, and its binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"diagnostic_searchbar_layout"},
            new int[] {5},
            new int[] {com.renvovia.rxpal.R.layout.diagnostic_searchbar_layout});
        // The LinearLayout in slot 1 holds six includes in slots 6 to 11; layout_custom_search
        // appears twice, so slots 9 and 10 are two separate bindings of the same layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_upload_rx_entry_point", "layout_recent_search", "search_header_layout", "layout_custom_search", "layout_custom_search", "layout_no_medicine_found"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.renvovia.rxpal.R.layout.layout_upload_rx_entry_point, com.renvovia.rxpal.R.layout.layout_recent_search, com.renvovia.rxpal.R.layout.search_header_layout, com.renvovia.rxpal.R.layout.layout_custom_search, com.renvovia.rxpal.R.layout.layout_custom_search,
                com.renvovia.rxpal.R.layout.layout_no_medicine_found});
        // Views with an id but no binding expression are found by id and go into slots 12 to 22;
        // these numbers must match the bindings[] indices that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_search_list, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_shop_by_lab_tests, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_shop_by_categories, 14);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fcv_display, 15);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tvSuggestedText, 16);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_search, 17);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tvViewAllCircular, 18);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_view_all, 19);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_view_all, 20);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_voice_text, 21);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_null_searchView, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback67;

    public FragmentMedicineSearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the local field count, one for each included binding, and it matches
     * cases 0 to 6 of onFieldChange.
     */
    public FragmentMedicineSearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) bindings[9]
            , (com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) bindings[10]
            , (com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding) bindings[11]
            , (com.renvovia.rxpal.databinding.LayoutRecentSearchBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.renvovia.rxpal.databinding.LayoutUploadRxEntryPointBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.renvovia.rxpal.databinding.SearchHeaderLayoutBinding) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[20]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[18]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[21]
            );
        // Each included binding is registered as contained, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.cvSearch);
        // Views bound by expressions carried tags so that mapBindings could find them; the tags
        // are cleared once the references are held.
        this.cvVoiceHint.setTag(null);
        this.ivVoiceSearchHint.setTag(null);
        setContainedBinding(this.llUploadRxEntryPoint);
        setContainedBinding(this.llRecentSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.section);
        setContainedBinding(this.layoutCustomSearchOne);
        setContainedBinding(this.layoutCustomSearchTwo);
        setContainedBinding(this.layoutMedicineNotFound);
        setRootTag(root);
        // listeners
        mCallback67 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x200, not ORed. Every mask in executeBindings (0x200, 0x280,
     * 0x300) contains that bit, so a full invalidation reapplies the click listener, the callback
     * and the hint visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        cvSearch.invalidateAll();
        llUploadRxEntryPoint.invalidateAll();
        llRecentSearch.invalidateAll();
        section.invalidateAll();
        layoutCustomSearchOne.invalidateAll();
        layoutCustomSearchTwo.invalidateAll();
        layoutMedicineNotFound.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of work: its own flags, read under the lock, then each of the
     * seven children in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvSearch.hasPendingBindings()) {
            return true;
        }
        if (llUploadRxEntryPoint.hasPendingBindings()) {
            return true;
        }
        if (llRecentSearch.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomSearchOne.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomSearchTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutMedicineNotFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a BR id to its typed setter and returns false for any other id, so the caller can tell
     * that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showToolTip == variableId) {
            setShowToolTip((java.lang.Boolean) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.ui.fragments.FragmentMedicineSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which matches mask 0x280; null is accepted and later unboxes to false, which
     * hides the hint views.
     */
    public void setShowToolTip(@Nullable java.lang.Boolean ShowToolTip) {
        this.mShowToolTip = ShowToolTip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showToolTip);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, so mask 0x300 pushes the same callback into both custom-search bindings. The
     * click handler reads mCallBack directly and sees the new value even before the rebind.
     */
    @Override
    public void setCallBack(@Nullable com.quavinor.ui.fragments.FragmentMedicineSearch CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvSearch.setLifecycleOwner(lifecycleOwner);
        llUploadRxEntryPoint.setLifecycleOwner(lifecycleOwner);
        llRecentSearch.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
        layoutCustomSearchOne.setLifecycleOwner(lifecycleOwner);
        layoutCustomSearchTwo.setLifecycleOwner(lifecycleOwner);
        layoutMedicineNotFound.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed child by its local field id; ids 0 to 6 follow their own
     * order, not the slot order, and each handler owns one dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSection((com.renvovia.rxpal.databinding.SearchHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlRecentSearch((com.renvovia.rxpal.databinding.LayoutRecentSearchBinding) object, fieldId);
            case 2 :
                return onChangeCvSearch((com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCustomSearchTwo((com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMedicineNotFound((com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding) object, fieldId);
            case 5 :
                return onChangeLlUploadRxEntryPoint((com.renvovia.rxpal.databinding.LayoutUploadRxEntryPointBinding) object, fieldId);
            case 6 :
                return onChangeLayoutCustomSearchOne((com.renvovia.rxpal.databinding.LayoutCustomSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of a child's fields (BR._all) is taken: it sets the child's bit and
     * returns true so that a rebind follows. Any narrower field id returns false.
     */
    public final boolean onChangeSection(com.renvovia.rxpal.databinding.SearchHeaderLayoutBinding Section, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlRecentSearch(com.renvovia.rxpal.databinding.LayoutRecentSearchBinding LlRecentSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvSearch(com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding CvSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCustomSearchTwo(com.renvovia.rxpal.databinding.LayoutCustomSearchBinding LayoutCustomSearchTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutMedicineNotFound(com.renvovia.rxpal.databinding.LayoutNoMedicineFoundBinding LayoutMedicineNotFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlUploadRxEntryPoint(com.renvovia.rxpal.databinding.LayoutUploadRxEntryPointBinding LlUploadRxEntryPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCustomSearchOne(com.renvovia.rxpal.databinding.LayoutCustomSearchBinding LayoutCustomSearchOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock and the work uses the copy, so a setter
     * called during binding sets fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showToolTip = mShowToolTip;
        com.quavinor.ui.fragments.FragmentMedicineSearch callBack = mCallBack;
        boolean showToolTipUnboxed = false;
        int showToolTipBooleanTrueViewVISIBLEViewGONE = 0;

        // Runs when showToolTip changed (0x80) or on a full invalidation. Example:
        // setShowToolTip(true) sets 0x80, 0x80 & 0x280 is nonzero, safeUnbox gives true, and both
        // hint views become VISIBLE. With null, safeUnbox gives false and they become GONE.
        if ((dirtyFlags & 0x280L) != 0) {


                // read showToolTip
                showToolTipUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showToolTip);
            if((dirtyFlags & 0x280L) != 0) {
                if(showToolTipUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ShowToolTip ? View.VISIBLE : View.GONE
                showToolTipBooleanTrueViewVISIBLEViewGONE = ((showToolTipUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x200, so the click listener is attached after construction and
        // after each full invalidation, never on a plain variable change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback67);
        }
        // Mask 0x300 covers a new callback (0x100) or a full invalidation; both custom-search
        // bindings get the same callback together.
        if ((dirtyFlags & 0x300L) != 0) {

            this.layoutCustomSearchOne.setCallBack(callBack);
            this.layoutCustomSearchTwo.setCallBack(callBack);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.cvVoiceHint.setVisibility(showToolTipBooleanTrueViewVISIBLEViewGONE);
            this.ivVoiceSearchHint.setVisibility(showToolTipBooleanTrueViewVISIBLEViewGONE);
        }
        // The children run last on every pass, whatever the flags, so the included layouts settle
        // in the same pass as their parent.
        executeBindingsOn(cvSearch);
        executeBindingsOn(llUploadRxEntryPoint);
        executeBindingsOn(llRecentSearch);
        executeBindingsOn(section);
        executeBindingsOn(layoutCustomSearchOne);
        executeBindingsOn(layoutCustomSearchTwo);
        executeBindingsOn(layoutMedicineNotFound);
    }
    /**
     * sourceId is not read, since mCallback67 with id 1 is the only listener. The callback is read
     * at click time, and a click with no callback set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavinor.ui.fragments.FragmentMedicineSearch callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;



        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {




            callBack.dismissVoiceSearchHint(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section._all
        flag 1 (0x2L): llRecentSearch._all
        flag 2 (0x4L): cvSearch._all
        flag 3 (0x8L): layoutCustomSearchTwo._all
        flag 4 (0x10L): layoutMedicineNotFound._all
        flag 5 (0x20L): llUploadRxEntryPoint._all
        flag 6 (0x40L): layoutCustomSearchOne._all
        flag 7 (0x80L): showToolTip
        flag 8 (0x100L): callBack
        flag 9 (0x200L): null
        flag 10 (0x400L): showToolTip? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): showToolTip? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
