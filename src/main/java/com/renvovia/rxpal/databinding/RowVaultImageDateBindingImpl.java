/*
 * Puts one date string into a text view, writing an empty string in place of null or empty input.
 * setPrescriptionUploadDate marks bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears those bits and, if either is set, recomputes and writes the text.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowVaultImageDateBindingImpl extends RowVaultImageDateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowVaultImageDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are looked up by their tags: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowVaultImageDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.llRowVaultImageDate.setTag(null);
        this.tvPrescriptionUploadDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a full refresh resets the flags to just this bit.
                // That bit still falls in the 0x3 mask and rewrites the text.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.prescriptionUploadDate is accepted. Other ids return false, and a non-String
        // value fails the cast.
        if (BR.prescriptionUploadDate == variableId) {
            setPrescriptionUploadDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrescriptionUploadDate(java.lang.String PrescriptionUploadDate) {
        this.mPrescriptionUploadDate = PrescriptionUploadDate;
        synchronized(this) {
            // The new value is stored before the bit is set, so the pass started by requestRebind
            // reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prescriptionUploadDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a date set while the text is being written
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prescriptionUploadDate = mPrescriptionUploadDate;
        boolean prescriptionUploadDateNotEmpty = false;
        java.lang.String prescriptionUploadDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read !TextUtils.isEmpty(prescriptionUploadDate)
                prescriptionUploadDateNotEmpty = !TextUtils.isEmpty(prescriptionUploadDate);
                if(prescriptionUploadDateNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                // read !TextUtils.isEmpty(prescriptionUploadDate) ? prescriptionUploadDate : ""
                prescriptionUploadDateText = prescriptionUploadDateNotEmpty ? prescriptionUploadDate : "";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, so the text is rewritten even when the same value is set again.
            TextViewBindingAdapter.setText(this.tvPrescriptionUploadDate, prescriptionUploadDateText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
