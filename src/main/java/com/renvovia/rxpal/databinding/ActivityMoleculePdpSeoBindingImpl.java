/*
 * Binds the molecule detail screen: it maps the inflated view tree into fixed slots, copies four
 * bound values onto text views, a tab view and an included list binding, and passes lifecycle,
 * invalidation and rebinding on to two included layouts. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and touches only the views whose bits are set. Changes inside the included toolbar
 * and list bindings arrive through onFieldChange and set their own bits, so one pass handles both
 * local and nested changes.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoleculePdpSeoBindingImpl extends ActivityMoleculePdpSeoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover indexes 0 to 14 and must match the count passed to mapBindings. The
        // toolbar layout is included inside slot 1 (the MotionLayout) and lands in slot 7. The
        // list layout sits inside slot 2 (the LinearLayout) and lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {7},
            new int[] {com.renvovia.rxpal.R.layout.layout_toolbar_medicine_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_medicine_list_molecule_pdp"},
            new int[] {6},
            new int[] {com.renvovia.rxpal.R.layout.layout_medicine_list_molecule_pdp});
        // Views that carry only an id, with no bound expression, are found by id and placed in
        // slots 8 to 14 so they can be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.v_mainDivider, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.white_view, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.padding_view, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.backButton2, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.nsv_medicine_pdp, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.viewBelowTabs, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rl_bottom_layout, 14);
    }

    public ActivityMoleculePdpSeoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slot array that the next constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMoleculePdpSeoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the toolbar binding is field 0 and the
        // list binding is field 1, matching the cases in onFieldChange. Slot indexes here must
        // stay in step with the static tables, or a cast fails or binds the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (com.renvovia.rxpal.databinding.LayoutMedicineListMoleculePdpBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[10]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[14]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (android.view.View) bindings[8]
            , (com.quavinor.customviews.MedicinePdpInformationView) bindings[13]
            , (com.quavinor.customviews.MedicinePdpInformationView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Registering the included bindings lets their changes and rebinds flow through this
        // binding.
        setContainedBinding(this.layoutMedicineList);
        // Clearing the tags frees the tag values that were used only to locate these views during
        // mapping.
        this.llMoleculeDetails.setTag(null);
        this.llView.setTag(null);
        this.motionLayout.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvMoleculeName.setTag(null);
        this.tvTherapy.setTag(null);
        this.viewOnlyTabs.setTag(null);
        setRootTag(root);
        // Runs after every field is set because invalidateAll reaches into both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the all-ones
                // start value of the field, with the single invalidate-all bit. Every mask in
                // executeBindings includes that bit.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        layoutMedicineList.invalidateAll();
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the included bindings are asked only when nothing here
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMedicineList.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall to the last branch and return false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.scrollToViewListener == variableId) {
            setScrollToViewListener((com.quavinor.interfaces.ScrollContentListener) variable);
        }
        else if (BR.therapyName == variableId) {
            setTherapyName((java.lang.String) variable);
        }
        else if (BR.moleculeName == variableId) {
            setMoleculeName((java.lang.String) variable);
        }
        else if (BR.medicineContainingMoleculeName == variableId) {
            setMedicineContainingMoleculeName((java.lang.String) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrollToViewListener(@Nullable com.quavinor.interfaces.ScrollContentListener ScrollToViewListener) {
        this.mScrollToViewListener = ScrollToViewListener;
        synchronized(this) {
            // Each setter owns one bit: 0x4 the listener, 0x8 therapy, 0x10 molecule and 0x20 the
            // list's molecule name. The lock keeps the read-modify-write from losing a bit set by
            // another thread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scrollToViewListener);
        super.requestRebind();
    }
    @Override
    public void setTherapyName(@Nullable java.lang.String TherapyName) {
        this.mTherapyName = TherapyName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.therapyName);
        super.requestRebind();
    }
    @Override
    public void setMoleculeName(@Nullable java.lang.String MoleculeName) {
        this.mMoleculeName = MoleculeName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moleculeName);
        super.requestRebind();
    }
    @Override
    public void setMedicineContainingMoleculeName(@Nullable java.lang.String MedicineContainingMoleculeName) {
        this.mMedicineContainingMoleculeName = MedicineContainingMoleculeName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.medicineContainingMoleculeName);
        super.requestRebind();
    }
    @Override
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
            // Unlike the other setters, this one sets no dirty bit and requests no rebind.
            this.mCtaCallback = CtaCallback;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so any lifecycle-aware observation they do follows
        // this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMedicineList.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values follow the order set up in the constructor: 0 is the toolbar and 1
        // is the list. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMedicineList((com.renvovia.rxpal.databinding.LayoutMedicineListMoleculePdpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the included toolbar dirty. A change to a
        // single property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutMedicineList(com.renvovia.rxpal.databinding.LayoutMedicineListMoleculePdpBinding LayoutMedicineList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setter running during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.interfaces.ScrollContentListener scrollToViewListener = mScrollToViewListener;
        java.lang.String TherapyNameTvTherapySetTextAndroidStringTextTherapyNameGoneNullBlankVISIBLETherapyName = mTherapyName;
        int TherapyNameTvTherapyVisibility = 0;
        java.lang.String moleculeName = mMoleculeName;
        java.lang.String medicineContainingMoleculeName = mMedicineContainingMoleculeName;
        int moleculeNameTvMoleculeNameVisibility = 0;
        boolean TherapyNameMAndroidTextIsEmptyTherapyName = false;
        boolean moleculeNameMAndroidTextIsEmptyMoleculeName = false;

        // Mask 0x88 is the therapy bit 0x8 or the invalidate-all bit 0x80. TextUtils.isEmpty is
        // true for both null and "", so either gives GONE, while "Antibiotic" gives VISIBLE.
        if ((dirtyFlags & 0x88L) != 0) {
            // read TextUtils.isEmpty(TherapyName)
            TherapyNameMAndroidTextIsEmptyTherapyName = android.text.TextUtils.isEmpty(TherapyNameTvTherapySetTextAndroidStringTextTherapyNameGoneNullBlankVISIBLETherapyName);
            if((dirtyFlags & 0x88L) != 0) {
                if(TherapyNameMAndroidTextIsEmptyTherapyName) {
                        // The 0x100 and 0x200 bits record the branch taken in the local copy only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(TherapyName) ? GONE : VISIBLE
                TherapyNameTvTherapyVisibility = ((TherapyNameMAndroidTextIsEmptyTherapyName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x90 is the molecule bit 0x10 or 0x80. For example, after setMoleculeName(null) the
        // flags are 0x10, and 0x10 & 0x90 is non-zero. isEmpty is then true and the name view is
        // hidden.
        if ((dirtyFlags & 0x90L) != 0) {
            // read TextUtils.isEmpty(moleculeName)
            moleculeNameMAndroidTextIsEmptyMoleculeName = android.text.TextUtils.isEmpty(moleculeName);
            if((dirtyFlags & 0x90L) != 0) {
                if(moleculeNameMAndroidTextIsEmptyMoleculeName) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read TextUtils.isEmpty(moleculeName) ? GONE : VISIBLE
            moleculeNameTvMoleculeNameVisibility = ((moleculeNameMAndroidTextIsEmptyMoleculeName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa0 covers 0x20 or 0x80. The value is pushed into the included list binding, whose
        // pending work is then run by executeBindingsOn below.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutMedicineList.setMoleculeName(medicineContainingMoleculeName);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Text and visibility are set together from the same snapshot, so an empty name clears
            // the text and hides the view in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoleculeName, moleculeName);
            this.tvMoleculeName.setVisibility(moleculeNameTvMoleculeNameVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTherapy, TherapyNameTvTherapySetTextAndroidStringTextTherapyNameGoneNullBlankVISIBLETherapyName);
            this.tvTherapy.setVisibility(TherapyNameTvTherapyVisibility);
        }
        // Mask 0x84 is the listener bit 0x4 or 0x80; a null listener is passed through unchanged.
        if ((dirtyFlags & 0x84L) != 0) {

            this.viewOnlyTabs.setScrollContentListener(scrollToViewListener);
        }
        // Included bindings run after this binding's own views, so they pick up the value just
        // handed to the list binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutMedicineList);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
    }
    // dirty flags: 0x1 toolBar, 0x2 layoutMedicineList, 0x4-0x20 bound variables, 0x80 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
