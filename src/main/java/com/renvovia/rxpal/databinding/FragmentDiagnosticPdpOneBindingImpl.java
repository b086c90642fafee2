/*
 * Binds the PDP tab. It fills the included note and the description from the pdpData variable and
 * toggles the list and description with two boolean flags. Setters store values, set dirty bits
 * (0x2 pdpData, 0x4 list flag, 0x8 description flag, 0x10 full invalidation) and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 * The note's colors and images are fixed resources set only on full invalidation, and the note
 * child is invalidated, checked and executed together with this binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class FragmentDiagnosticPdpOneBindingImpl extends FragmentDiagnosticPdpOneBinding {

    /**
     * One included layout: the note at binding slot 4 inside slot 1. The size 7 covers slots 0 to
     * 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * pb_pdp_tab and tv_error carry no expressions and get fixed slots 5 and 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_diagnostic_note"},
            new int[] {4},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_note});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.pb_pdp_tab, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_error, 6);
    }
    /**
     * The ConstraintLayout at slot 1 that holds the included note; it is kept so its tag can be
     * cleared.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDiagnosticPdpOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDiagnosticPdpOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the note binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        setContainedBinding(this.layoutDiagnosticNote);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nsvPdpTab.setTag(null);
        this.rvPdpOne.setTag(null);
        this.tvPdpDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x14, 0x18, 0x10),
                // so full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        layoutDiagnosticNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDiagnosticNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 222 is matched by its literal value. For 222 and isDescText, the Boolean is unboxed
        // into a primitive setter, so a null value throws NullPointerException.
        boolean variableSet = true;
        if (BR.pdpData == variableId) {
            setPdpData((com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData) variable);
        }
        else if (222 == variableId) {
            setIsItemList((java.lang.Boolean) variable);
        }
        else if (BR.isDescText == variableId) {
            setIsDescText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPdpData(com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData PdpData) {
        // Same order in each setter: store the value, set its bit under the lock, notify
        // observers, then schedule a rebind.
        this.mPdpData = PdpData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pdpData);
        super.requestRebind();
    }
    @Override
    public void setIsItemList(boolean IsItemList) {
        this.mIsItemList = IsItemList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setIsDescText(boolean IsDescText) {
        this.mIsDescText = IsDescText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDescText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiagnosticNote((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDiagnosticNote(com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding LayoutDiagnosticNote, int fieldId) {
        // Only a whole-object change of the note binding (BR._all) sets bit 0x1; other ids return
        // false.
        if (fieldId == com.renvovia.rxpal.BR._all) {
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
        // Takes and clears the bits atomically, so changes made during this pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel.DiagnosticsItemPdpData pdpData = mPdpData;
        boolean isItemList = mIsItemList;
        boolean isDescText = mIsDescText;
        java.lang.String pdpDataGetInstructions = null;
        java.lang.String pdpDataGetDescription = null;
        boolean isLabItem = false;
        int noteVisibility = android.view.View.VISIBLE;

        // Reads item type, instructions and description only when pdpData is non-null. With null
        // pdpData all three stay null, and the item counts as non-lab because equals(null) is
        // false.
        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String pdpDataItemType = null;
            if (pdpData != null) {
                pdpDataItemType = pdpData.getItemType();
                pdpDataGetInstructions = pdpData.getInstructions();
                pdpDataGetDescription = pdpData.getDescription();
            }

                // Compares against the LAB enum's string form. Bit 0x40 marks a lab item and 0x20
                // a non-lab item; 0x20 gates the instructions check below.
                isLabItem = com.quavinor.enums.DiagnosticsItemType.LAB.toString().equals(pdpDataItemType);
            if((dirtyFlags & 0x12L) != 0) {
                if(isLabItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        int bgImageRes = 0;
        int noteTextColor = 0;
        int imageRes = 0;
        // Fixed note background, text color and icon resources, applied only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            bgImageRes = com.renvovia.rxpal.R.drawable.diagnostics_pdp_note_background;
            noteTextColor = com.renvovia.rxpal.R.color._fc8019;
            imageRes = com.renvovia.rxpal.R.drawable.ic_combined_shape_copy;
        }

        int rvPdpOneVisibility = android.view.View.VISIBLE;
        // rvPdpOne is shown only when isItemList is true, so the default false hides it.
        if((dirtyFlags & 0x14L) != 0) {
            if(isItemList) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            rvPdpOneVisibility = isItemList ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int tvPdpDescriptionVisibility = android.view.View.VISIBLE;
        // tvPdpDescription is shown only when isDescText is true, independent of whether pdpData
        // has a description.
        if((dirtyFlags & 0x18L) != 0) {
            if(isDescText) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            tvPdpDescriptionVisibility = isDescText ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // the note is hidden for lab items and when there are no instructions
        boolean hideNote = false;
        // 0x20 marks a non-lab item, which hides the note when its instructions are null or empty.
        // Example: non-lab item with "" is hidden; with "Fast overnight" it is visible.
        if ((dirtyFlags & 0x20L) != 0) {
                hideNote = android.text.TextUtils.isEmpty(pdpDataGetInstructions);
        }
        if((dirtyFlags & 0x12L) != 0) {
            if (isLabItem) {
                hideNote = true;
            }
            if(hideNote) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (hideNote) {
                noteVisibility = android.view.View.GONE;
            }
        }

        // Note visibility, note text and description text all derive from pdpData, so they share
        // mask 0x12.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutDiagnosticNote.getRoot().setVisibility(noteVisibility);
            this.layoutDiagnosticNote.setNoteText(pdpDataGetInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpDescription, pdpDataGetDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutDiagnosticNote.setBgImageRes(bgImageRes);
            this.layoutDiagnosticNote.setImageRes(imageRes);
            this.layoutDiagnosticNote.setNoteTextColor(noteTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvPdpOne.setVisibility(rvPdpOneVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvPdpDescription.setVisibility(tvPdpDescriptionVisibility);
        }
        // Runs the note's pending bindings after this pass has pushed text, visibility and styling
        // into it.
        executeBindingsOn(layoutDiagnosticNote);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
