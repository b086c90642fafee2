/*
 * Binds a diagnostics item detail screen by mapping the inflated layout into view fields. It
 * stores eight bindable variables, which can be set through setVariable or the typed setters. In
 * executeBindings it pushes those values into views and into five included child bindings. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the views whose bits are set, and
 * bit 0x2000 forces every branch to run. Three click listeners route taps through
 * _internalCallbackOnClick to the PdpClickListener held in mCallBack.
 */
package com.renvovia.rxpal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.enums.DiagnosticsItemType;
import com.renvovia.rxpal.BR;

public class ActivityDiagnosticsLabItemPdpBindingImpl extends ActivityDiagnosticsLabItemPdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts over 24 binding slots. The root (index 0) hosts the toolbar in
     * slot 9 and the bottom bar in slot 13. The view at index 1 hosts the location, lab row and
     * note layouts in slots 10, 11 and 12. mapBindings uses this to build the child bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have a plain id but no bound expressions land in slots 14 to 23, which the second
     * constructor casts into base class fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_diagnostics_pdp", "layout_diagnostic_bottom_bar"},
            new int[] {9, 13},
            new int[] {com.renvovia.rxpal.R.layout.layout_toolbar_diagnostics_pdp, com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"location_layout", "row_diagnostics_lab_layout", "layout_diagnostic_note"},
            new int[] {10, 11, 12},
            new int[] {com.renvovia.rxpal.R.layout.location_layout, com.renvovia.rxpal.R.layout.row_diagnostics_lab_layout,
                com.renvovia.rxpal.R.layout.layout_diagnostic_note});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_pdp, 14);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.app_bar_layout, 15);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.collapsing_toolbar_layout, 16);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.divider_line, 17);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.divider_line_test_included, 18);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.divider_line_2, 19);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_description_text, 20);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_view_more, 21);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_divider1, 22);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.vp_diagnostics_pdp, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility follows whether the item has a tests-included model; mboundView7 follows
     * whether the item is a lab.
     */
    public final androidx.constraintlayout.widget.Group mboundView5;
    public final androidx.constraintlayout.widget.Group mboundView7;
    // click listeners
    public final android.view.View.OnClickListener mCallback104;
    public final android.view.View.OnClickListener mCallback105;
    public final android.view.View.OnClickListener mCallback106;

    public ActivityDiagnosticsLabItemPdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 24 must cover every slot index used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticsLabItemPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching
        // onFieldChange cases 0 to 4. Every bindings index below must line up with the slot
        // tables, or the casts fail.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[10]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[13]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[12]
            , (com.quavinor.customviews.LinearListView) bindings[4]
            , (com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[20]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[21]
            , (android.view.View) bindings[22]
            , (com.quavinor.customviews.ParentViewPager) bindings[23]
            );
        // Clears the tags the layout used to mark bound views, now that they have been mapped into
        // fields.
        this.clPdpRoot.setTag(null);
        this.ivArrowTestIncl.setTag(null);
        // Registers each included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutDiagnosticBottomBar);
        setContainedBinding(this.layoutDiagnosticNote);
        this.llTestIncluded.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.rowDiagnosticsLabLayout);
        this.tbDiagnosticsPdp.setTag(null);
        setContainedBinding(this.toolBarDiagnostics);
        this.tvDescription.setTag(null);
        this.tvTestIncluded.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback106 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass sets every view and child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone already enables every branch in
                // executeBindings.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        toolBarDiagnostics.invalidateAll();
        layoutCity.invalidateAll();
        rowDiagnosticsLabLayout.invalidateAll();
        layoutDiagnosticNote.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then asks each child in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarDiagnostics.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (rowDiagnosticsLabLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticNote.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, leaving the variable unset.
        boolean variableSet = true;
        if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.diagnosticsLabsModel == variableId) {
            setDiagnosticsLabsModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel) variable);
        }
        else if (BR.pdpData == variableId) {
            setPdpData((com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.titles == variableId) {
            setTitles((java.lang.String[]) variable);
        }
        else if (BR.diagnosticsTestPackageModel == variableId) {
            setDiagnosticsTestPackageModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.utils.PdpClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            // Each setter owns one bit: 0x20 locationClick, 0x40 labs model, 0x80 pdpData, 0x100
            // viewType, 0x200 titles, 0x400 package model, 0x800 cityName, 0x1000 callBack.
            // executeBindings tests each of these together with 0x2000.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.locationClick);
        // The field is written before the lock and the bind runs later, so several setters called
        // in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setDiagnosticsLabsModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel DiagnosticsLabsModel) {
        this.mDiagnosticsLabsModel = DiagnosticsLabsModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.diagnosticsLabsModel);
        super.requestRebind();
    }
    @Override
    public void setPdpData(@Nullable com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData PdpData) {
        this.mPdpData = PdpData;
        synchronized(this) {
            // This one bit drives all the visibility and note logic in executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pdpData);
        super.requestRebind();
    }
    public void setViewType(int ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    @Override
    public void setTitles(@Nullable java.lang.String[] Titles) {
        this.mTitles = Titles;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.titles);
        super.requestRebind();
    }
    public void setDiagnosticsTestPackageModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel DiagnosticsTestPackageModel) {
        this.mDiagnosticsTestPackageModel = DiagnosticsTestPackageModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.diagnosticsTestPackageModel);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.utils.PdpClickListener CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // This bit only re-pushes callBack into the toolbar. The click handlers read mCallBack
            // at tap time, so a new listener takes effect for taps even before a rebind.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBarDiagnostics.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
        rowDiagnosticsLabLayout.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticNote.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 maps to the five included bindings, whose change bits are 0x1 to
        // 0x10; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDiagnosticNote((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 3 :
                return onChangeRowDiagnosticsLabLayout((com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding) object, fieldId);
            case 4 :
                return onChangeToolBarDiagnostics((com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutCity(com.renvovia.rxpal.databinding.LocationLayoutBinding LayoutCity, int fieldId) {
        // Only a whole-binding change (BR._all) marks this dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No branch in executeBindings tests bits 0x1 to 0x10. They only keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutDiagnosticNote(com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding LayoutDiagnosticNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowDiagnosticsLabLayout(com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding RowDiagnosticsLabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolBarDiagnostics(com.renvovia.rxpal.databinding.LayoutToolbarDiagnosticsPdpBinding ToolBarDiagnostics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setter called during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every branch below sees the same value even if a
        // setter runs meanwhile.
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel diagnosticsLabsModel = mDiagnosticsLabsModel;
        com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData pdpData = mPdpData;
        int viewType = mViewType;
        java.lang.String[] titles = mTitles;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel diagnosticsTestPackageModel = mDiagnosticsTestPackageModel;
        java.lang.String cityName = mCityName;
        com.quavinor.diagnostics.utils.PdpClickListener callBack = mCallBack;
        // 0 equals View.VISIBLE, so the note stays shown unless hideNote turns true below.
        int noteVisibility = 0;
        int noteBackgroundRes = 0;
        int noteImageRes = 0;
        int noteTextColorRes = 0;
        java.lang.String pdpDataSubText = null;
        java.lang.String pdpDataInstructions = null;
        boolean isLabItem = false;
        int subTextVisibility = 0;
        int labVisibility = 0;
        int testsIncludedVisibility = 0;

            // Note styling resources and fixed listeners are applied only on a full invalidation,
            // never on a single setter change.
            if ((dirtyFlags & 0x2000L) != 0) {
                noteBackgroundRes = com.renvovia.rxpal.R.drawable.diagnostics_pdp_note_background;
                noteImageRes = com.renvovia.rxpal.R.drawable.ic_combined_shape_copy;
                noteTextColorRes = com.renvovia.rxpal.R.color._fc8019;
            }
            if ((dirtyFlags & 0x2080L) != 0) {
                java.lang.String pdpDataItemType = null;
                com.quavinor.diagnostics.model.DiagnosticTestsIncludedModel pdpDataTestsIncludedModel = null;
                // With a null pdpData every value stays null. Then isLabItem is false, the subtext
                // and tests-included views are GONE, and the note is hidden because its empty
                // instructions are checked.
                if (pdpData != null) {
                    // read pdpData.getItemType()
                    pdpDataItemType = pdpData.getItemType();
                    // read pdpData.getSubText()
                    pdpDataSubText = pdpData.getSubText();
                    // read pdpData.getTestsIncludedModel()
                    pdpDataTestsIncludedModel = pdpData.getTestsIncludedModel();
                    // read pdpData.getInstructions()
                    pdpDataInstructions = pdpData.getInstructions();
                }
                // read DiagnosticsItemType.LAB.toString().equals(pdpData.getItemType())
                isLabItem = DiagnosticsItemType.LAB.toString().equals(pdpDataItemType);
                // read TextUtils.isEmpty(pdpData.getSubText())
                boolean subTextEmpty = TextUtils.isEmpty(pdpDataSubText);
                // read pdpData.getTestsIncludedModel()!=null
                boolean hasTestsIncluded = (pdpDataTestsIncludedModel) != (null);
            // Bits from 0x4000 upward are set only in the local dirtyFlags to record which branch
            // was taken. 0x140000 includes 0x100000, which turns on the instructions check below.
            if((dirtyFlags & 0x2080L) != 0) {
                if(isLabItem) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }
            if((dirtyFlags & 0x2080L) != 0) {
                if(hasTestsIncluded) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // For example, an item type equal to DiagnosticsItemType.LAB's string gives
                // labVisibility VISIBLE, which shows mboundView7 and the lab row. Any other type,
                // or a null type, gives GONE.
                labVisibility = ((isLabItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                testsIncludedVisibility = ((hasTestsIncluded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x2080L) != 0) {
                if(!subTextEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides
                // tvTestIncluded.
                subTextVisibility = ((!subTextEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        boolean hideNote = false;
        // instructions are only checked when the item is not a lab
        if ((dirtyFlags & 0x100000L) != 0) {
            // A null or "" instructions string hides the note.
            hideNote = TextUtils.isEmpty(pdpDataInstructions);
        }
        // Trace: a non-lab item with instructions "Fast 10 hours" reaches here with hideNote
        // false, so noteVisibility stays VISIBLE. A lab item forces hideNote true, which gives
        // GONE whatever its instructions are.
        if ((dirtyFlags & 0x2080L) != 0) {
            if (isLabItem) {
                hideNote = true;
            }
            if(hideNote) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (hideNote) {
                noteVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            // Listener 2 goes on the arrow, 3 on the description and 1 on the tests-included text.
            // They are attached once, on a full bind.
            this.ivArrowTestIncl.setOnClickListener(mCallback105);
            this.layoutDiagnosticNote.setBgImageRes(noteBackgroundRes);
            this.layoutDiagnosticNote.setImageRes(noteImageRes);
            this.layoutDiagnosticNote.setNoteTextColor(noteTextColorRes);
            this.rowDiagnosticsLabLayout.setIsFromPdp(true);
            this.tvDescription.setOnClickListener(mCallback106);
            this.tvTestIncluded.setOnClickListener(mCallback104);
        }
        // 0x2800 is the cityName bit plus the full-invalidation bit; the masks below follow the
        // same pattern.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.layoutCity.setCityName(cityName);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.layoutCity.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.layoutCity.setPackageTestModel(diagnosticsTestPackageModel);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.layoutDiagnosticNote.getRoot().setVisibility(noteVisibility);
            // The note text is set even when the note is hidden, so showing it later needs no
            // extra text update.
            this.layoutDiagnosticNote.setNoteText(pdpDataInstructions);
            this.llTestIncluded.setVisibility(testsIncludedVisibility);
            this.mboundView5.setVisibility(testsIncludedVisibility);
            this.mboundView7.setVisibility(labVisibility);
            this.rowDiagnosticsLabLayout.getRoot().setVisibility(labVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestIncluded, pdpDataSubText);
            this.tvTestIncluded.setVisibility(subTextVisibility);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.rowDiagnosticsLabLayout.setDiagnosticsLabsModel(diagnosticsLabsModel);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.rowDiagnosticsLabLayout.setViewType(viewType);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The tab layout's padding and gravity are set from titles, using start alignment with
            // vertical centering.
            com.quavinor.utils.bindingadapter.DiagnosticsBindingAdapter.setTabViewPaddingAndGravity(this.tbDiagnosticsPdp, android.view.Gravity.START|android.view.Gravity.CENTER_VERTICAL, titles);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.toolBarDiagnostics.setCallBack(callBack);
        }
        // Children run only after this pass has pushed their variables, so they bind the new
        // values in the same pass.
        executeBindingsOn(toolBarDiagnostics);
        executeBindingsOn(layoutCity);
        executeBindingsOn(rowDiagnosticsLabLayout);
        executeBindingsOn(layoutDiagnosticNote);
        executeBindingsOn(layoutDiagnosticBottomBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is tvTestIncluded, 2 is the arrow and 3 is the description. Sources 1 and 2
        // call the same listener method.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quavinor.diagnostics.utils.PdpClickListener callBack = mCallBack;
                boolean callBackJavaLangObjectNull = false;
                // With no callBack set, the tap is ignored.
                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {
                    callBack.onTestIncludedClickClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavinor.diagnostics.utils.PdpClickListener callBack = mCallBack;
                boolean callBackJavaLangObjectNull = false;
                // As in the other cases, a null callBack makes the description tap do nothing.
                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {
                    callBack.onDescClickClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quavinor.diagnostics.utils.PdpClickListener callBack = mCallBack;
                boolean callBackJavaLangObjectNull = false;
                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {
                    callBack.onTestIncludedClickClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
