/*
 * Binds a multiple-patient row from three Integer inputs. Each setter sets its own dirty bit (0x1
 * position, 0x2 selectedPosition, 0x4 dxItemId) and requests a rebind. executeBindings unboxes
 * each value, using 0 for null, and calls the DiagnosticsBindings adapters for the views it
 * affects. Position and dxItemId drive the second-patient text and discount; position and
 * selectedPosition drive the patient-number text. The constructor calls invalidateAll, so bit 0x8
 * makes the first pass update every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMultiplePatientBindingImpl extends ItemMultiplePatientBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView2;

    public ItemMultiplePatientBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers root 0, patient number 1, the text at index 2 (held here as
        // mboundView2) and percentage 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMultiplePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2];
        this.mboundView2.setTag(null);
        this.txtPatientNumber.setTag(null);
        this.txtPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 357: position, 417: selectedPosition, 106: dxItemId
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (BR.dxItemId == variableId) {
            setDxItemId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Each setter sets only its own bit, so executeBindings can skip adapters whose inputs
            // did not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSelectedPosition(@Nullable Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    public void setDxItemId(@Nullable Integer DxItemId) {
        this.mDxItemId = DxItemId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dxItemId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields, so this never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a setter call made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer selectedPosition = mSelectedPosition;
        java.lang.Integer dxItemId = mDxItemId;
        int positionInt = 0;
        int dxItemIdInt = 0;
        int selectedPositionInt = 0;

        // The mask 0xf is every flag, so position is read whenever any pass runs. Both adapter
        // groups below use it.
        if ((dirtyFlags & 0xfL) != 0) {
                // A null position binds as 0.
                if (position != null) {
                    // read position
                    positionInt = position;
                }
        }
        // 0xb is 0x1|0x2|0x8: position, selectedPosition or full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                if (selectedPosition != null) {
                    // read selectedPosition
                    selectedPositionInt = selectedPosition;
                }
        }
        // 0xd is 0x1|0x4|0x8: position, dxItemId or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (dxItemId != null) {
                    // read dxItemId
                    dxItemIdInt = dxItemId;
                }
        }
        // Example: only setSelectedPosition was called, so the bits are 0x2. 0x2&0xd is 0, so the
        // two second-patient calls are skipped. 0x2&0xb is not 0, so only the patient-number text
        // is rebound, using the position read earlier.
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindSecondPatient(this.mboundView2, positionInt, dxItemIdInt);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindSecondPatientDiscount(this.txtPercentage, positionInt, dxItemIdInt);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // dxItemIdInt may be left at 0 on this path, but this call does not use it.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindMultiplePatientTextSelected(this.txtPatientNumber, positionInt, selectedPositionInt);
        }
    }
    /**
     * Bits 0x1, 0x2 and 0x4 each mark one input as changed, and 0x8 marks a full rebind. The
     * all-ones start is replaced by 0x8 in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): selectedPosition
        flag 2 (0x4L): dxItemId
        flag 3 (0x8L): null
    flag mapping end*/
}
