/*
 * Binds one Medicine to a returned-medicine row. setMedicine stores the value, marks bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the bits under a lock. When bit 0x1 or
 * the full-rebind bit 0x2 is set, it writes the name and unit directly and passes the icon, expiry
 * date, price, reason and quantity to ReturnMedicineListBinding helpers. No observable fields are
 * registered, so only setMedicine or invalidateAll lead to a rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.rxpal.R;

public class ReturnReviewListRowBindingImpl extends ReturnReviewListRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three label views have ids but no expressions, so
        // they sit at slots 8 to 10 of the 11-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expiry_date_lbl, 8);
        sViewsWithIds.put(R.id.tv_return_quantity_lbl, 9);
        sViewsWithIds.put(R.id.tv_reason_lbl, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReturnReviewListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root at 0, seven bound views at 1 to 7 and the labels at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReturnReviewListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            );
        // Clears the layout tags that were used to locate the bound views once each view is
        // stored.
        this.ivMedicineIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpiryDateText.setTag(null);
        this.tvMedUnit.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvMedicinePrice.setTag(null);
        this.tvReasonText.setTag(null);
        this.tvReturnQuantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both tests in executeBindings check 0x3, which
                // includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.medicine leaves nothing set and returns false.
        if (BR.medicine == variableId) {
            setMedicine((com.quavinor.returns.model.ReturnMedicine.Medicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicine(@Nullable com.quavinor.returns.model.ReturnMedicine.Medicine Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            // Notifies observers of the medicine property and schedules a rebind, which picks up
            // bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicine);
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
            // Copying and clearing the bits under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.returns.model.ReturnMedicine.Medicine medicine = mMedicine;
        java.lang.String medicineMeasurementUnit = null;
        java.lang.String medicineMedicineName = null;
        boolean medicineMeasurementUnitIsEmpty = false;
        int tvMedUnitVISIBLETvMedUnitGONE = 0;

        // 0x3: medicine set or full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // A null medicine leaves the name and unit null, which clears both texts.
                if (medicine != null) {
                    medicineMedicineName = medicine.getMedicineName();
                    medicineMeasurementUnit = medicine.getMeasurementUnit();
                }
                // For example, unit "mg" keeps the unit view VISIBLE, while null or "" hides it
                // with GONE.
                medicineMeasurementUnitIsEmpty = android.text.TextUtils.isEmpty(medicineMeasurementUnit);
                dirtyFlags |= !medicineMeasurementUnitIsEmpty ? 0x8L : 0x4L;
                // the unit is hidden when there is none
                tvMedUnitVISIBLETvMedUnitGONE = medicineMeasurementUnitIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers are called with the medicine even when it is null.
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.bindMedicineCategoryIcon(this.ivMedicineIcon, medicine);
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.bindMedicineExpiryDate(this.tvExpiryDateText, medicine);
            TextViewBindingAdapter.setText(this.tvMedUnit, medicineMeasurementUnit);
            this.tvMedUnit.setVisibility(tvMedUnitVISIBLETvMedUnitGONE);
            TextViewBindingAdapter.setText(this.tvMedicineName, medicineMedicineName);
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.bindMedicinePrice(this.tvMedicinePrice, medicine);
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.bindReturnReason(this.tvReasonText, medicine);
            com.quavinor.returns.view.adapters.ReturnMedicineListBinding.bindReturnQuantity(this.tvReturnQuantityText, medicine);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
