/*
 * Binds the type-ahead search screen's layout to an empty-search model and a search activity that
 * handles clicks. It also passes lifecycle, invalidation and rebind work to three included
 * layouts: a search bar and two custom-search cards. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, pushes only the changed values into the included bindings, and runs each included
 * binding's own pass. Click listeners are built once in the constructor and route through
 * _internalCallbackOnClick by source id, reading the current callback at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-listener callback interface so both view-all listeners can call back into
 * this object with their source id.
 */
public class ActivityDiagnosticTypeAheadSearchBindingImpl extends ActivityDiagnosticTypeAheadSearchBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the 15-slot bindings array: it tells mapBindings which slots receive
     * included layout bindings and under which parent views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The layout included under the view in slot 1 goes into slot 5, and the constructor
        // exposes it as cvSearch.
        sIncludes.setIncludes(1, 
            new String[] {"diagnostic_searchbar_layout"},
            new int[] {5},
            new int[] {com.renvovia.rxpal.R.layout.diagnostic_searchbar_layout});
        // The view in slot 2 includes the same custom-search layout twice, filling slots 6 and 7,
        // which the constructor passes on as layoutCustomSearchOne and
        // layoutCustomSearchRadiology.
        sIncludes.setIncludes(2, 
            new String[] {"layout_diagnostic_custom_search", "layout_diagnostic_custom_search"},
            new int[] {6, 7},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_custom_search, com.renvovia.rxpal.R.layout.layout_diagnostic_custom_search});
        // Maps view ids to slots 8 to 14 for views found by id; slots 0 to 4 are the views located
        // by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.nsv_content, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fcv_display, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_not_found_error, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_trust_marker, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tvSuggestedText, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_search, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_view_all, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills a 15-element
     * array using the two tables above, then the three-argument constructor casts each slot to its
     * typed field.
     */
    public ActivityDiagnosticTypeAheadSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticTypeAheadSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching the three cases in
        // onFieldChange; each slot index must agree with the tables above or its cast throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticCustomSearchBinding) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticCustomSearchBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        // Registers each included binding as contained in this one, so their rebind requests are
        // handled through this parent.
        setContainedBinding(this.cvSearch);
        setContainedBinding(this.layoutCustomSearchOne);
        setContainedBinding(this.layoutCustomSearchRadiology);
        // Clears the layout's binding tags from the tagged views now that they are held in fields.
        this.llViewAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvViewAllCircular.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone gives a full pass because it lies inside every mask
                // executeBindings tests (0x60, 0x48 and 0x40), so callback, data, card types and
                // listeners are all applied.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each is invalidated separately and later run
        // through executeBindingsOn.
        cvSearch.invalidateAll();
        layoutCustomSearchOne.invalidateAll();
        layoutCustomSearchRadiology.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; pending work in any included binding then
        // counts as pending here too.
        if (cvSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomSearchOne.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomSearchRadiology.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.quavinor.models.EmptySearchModel) variable);
        }
        else if (BR.isShowViewAll == variableId) {
            setIsShowViewAll((java.lang.Boolean) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls inside the 0x48 mask, so the next pass hands this model to both custom-search
     * cards; null is passed on unchanged.
     */
    @Override
    public void setData(@Nullable com.quavinor.models.EmptySearchModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIsShowViewAll(@Nullable java.lang.Boolean IsShowViewAll) {
        this.mIsShowViewAll = IsShowViewAll;
    }
    /**
     * Bit 0x20 falls only inside the 0x60 mask, so the next pass gives the activity to both cards
     * without reapplying data or listeners; clicks already read mCallBack directly.
     */
    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvSearch.setLifecycleOwner(lifecycleOwner);
        layoutCustomSearchOne.setLifecycleOwner(lifecycleOwner);
        layoutCustomSearchRadiology.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 2 map to the search bar, the radiology card and the first card; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvSearch((com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCustomSearchRadiology((com.renvovia.rxpal.databinding.LayoutDiagnosticCustomSearchBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCustomSearchOne((com.renvovia.rxpal.databinding.LayoutDiagnosticCustomSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; other field ids are
     * ignored, and the two handlers below follow the same pattern with bits 0x2 and 0x4.
     */
    public final boolean onChangeCvSearch(com.renvovia.rxpal.databinding.DiagnosticSearchbarLayoutBinding CvSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCustomSearchRadiology(com.renvovia.rxpal.databinding.LayoutDiagnosticCustomSearchBinding LayoutCustomSearchRadiology, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCustomSearchOne(com.renvovia.rxpal.databinding.LayoutDiagnosticCustomSearchBinding LayoutCustomSearchOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only setCallBack, dirtyFlags is 0x20; 0x20 & 0x60 is non-zero so both cards
     * get the callback, while 0x20 & 0x48 and 0x20 & 0x40 are zero, so data, card types and
     * listeners are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so both cards receive the same value within this
        // pass.
        com.quavinor.models.EmptySearchModel data = mData;
        com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity callBack = mCallBack;

        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutCustomSearchOne.setCallBack(callBack);
            this.layoutCustomSearchRadiology.setCallBack(callBack);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutCustomSearchOne.setData(data);
            this.layoutCustomSearchRadiology.setData(data);
        }
        // Bit 0x40 is set only by invalidateAll, so card types and click listeners are applied on
        // the first pass and after a full invalidation, not on ordinary setter changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // The first card is fixed to the call-us type and the second to radiology; neither
            // depends on data.
            this.layoutCustomSearchOne.setNullSearchCard(com.quavinor.enums.DiagnosticNullSearchCard.CALL_US);
            this.layoutCustomSearchRadiology.setNullSearchCard(com.quavinor.enums.DiagnosticNullSearchCard.RADIOLOGY);
            this.llViewAll.setOnClickListener(mCallback2);
            this.tvViewAllCircular.setOnClickListener(mCallback1);
        }
        // Included bindings run after their variables were set above, so they render this pass's
        // values.
        executeBindingsOn(cvSearch);
        executeBindingsOn(layoutCustomSearchOne);
        executeBindingsOn(layoutCustomSearchRadiology);
    }
    /**
     * The callback is read when the click happens, so a click before any callback is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity callBack = null;



        // Ids 1 and 2 both call onClickViewAll with the clicked view and false, so the circular
        // view-all text and the view-all row behave alike; any other id has no effect.
        switch(sourceId) {
            case 1: {
                // callBack
                callBack = mCallBack;
                // callBack != null
                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {



                    callBack.onClickViewAll(callbackArg_0, false);
                }
                break;
            }
            case 2: {
                // callBack
                callBack = mCallBack;
                // callBack != null
                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {



                    callBack.onClickViewAll(callbackArg_0, false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvSearch
        flag 1 (0x2L): layoutCustomSearchRadiology
        flag 2 (0x4L): layoutCustomSearchOne
        flag 3 (0x8L): data
        flag 4 (0x10L): isShowViewAll
        flag 5 (0x20L): callBack
        flag 6 (0x40L): null
    flag mapping end*/
}
