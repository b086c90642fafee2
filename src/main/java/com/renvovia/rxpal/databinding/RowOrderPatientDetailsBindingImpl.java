/*
 * Binds the patient-details row to a BaseOrderDetailsModel and a hideEdd flag. Setters and
 * whole-object change events set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits, runs the OrderDetailsBinding adapters when the model or a full refresh is pending,
 * and sets the visibility of one layout from hideEdd. Only the model is registered for change
 * events; hideEdd changes only through its setter.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;
import com.renvovia.rxpal.R;

public class RowOrderPatientDetailsBindingImpl extends RowOrderPatientDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so only id lookups and tagged views fill the 23-entry
        // array.
        sIncludes = null;
        // Views that have ids but no expressions take slots 16 to 22; slots 0 to 15 hold the
        // tagged views that do get expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_patient_name_info, 16);
        sViewsWithIds.put(R.id.ll_ordertracking, 17);
        sViewsWithIds.put(R.id.padding_show_more, 18);
        sViewsWithIds.put(R.id.order_track_container_view, 19);
        sViewsWithIds.put(R.id.ll_show_details, 20);
        sViewsWithIds.put(R.id.tv_show_less_or_more, 21);
        sViewsWithIds.put(R.id.arrow_show_details, 22);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    public final TextViewOpenSansRegular mboundView5;
    @NonNull
    public final LinearLayout mboundView9;
    /**
     * Bit 0x1 marks patientDetails, 0x2 hideEdd and 0x4 a full refresh; bits 0x8 and 0x10 only
     * ever appear in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RowOrderPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 covers slots 0 to 22: the tagged bound views and the views with ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RowOrderPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which is the only slot and is used for
        // patientDetails.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[18]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[21]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            );
        this.deliveryDateText.setTag(null);
        this.deliveryDateTime.setTag(null);
        this.lblDeliveredDate.setTag(null);
        this.llDeliveryDateTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.ordertrackingIcon.setTag(null);
        this.tvCallOrTrack.setTag(null);
        this.txtOrderCurrentStatus.setTag(null);
        this.txtOrderNo.setTag(null);
        this.txtPatientName.setTag(null);
        this.txtsubOrderCurrentStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x5 and 0x6), so a full
                // refresh reruns every adapter and the visibility step.
                mDirtyFlags = 0x4L;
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
        // Returns false and changes nothing when the id matches neither variable.
        if (BR.hideEdd == variableId) {
            setHideEdd((Boolean) variable);
        }
        else if (BR.patientDetails == variableId) {
            setPatientDetails((BaseOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideEdd(@Nullable Boolean HideEdd) {
        // hideEdd is not registered for change events, so only a new call to this setter sets its
        // dirty bit.
        this.mHideEdd = HideEdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideEdd);
        super.requestRebind();
    }
    public void setPatientDetails(@Nullable BaseOrderDetailsModel PatientDetails) {
        // Registering in slot 0 routes the model's change events to onChangePatientDetails.
        updateRegistration(0, PatientDetails);
        this.mPatientDetails = PatientDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patientDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatientDetails((BaseOrderDetailsModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePatientDetails(BaseOrderDetailsModel object, int fieldId) {
        // Only BR._all marks the model dirty; a notification for a single property returns false
        // and does not rebind.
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
        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideEdd = mHideEdd;
        int hideEddViewGONEViewVISIBLE = 0;
        com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel patientDetails = mPatientDetails;

        // Mask 0x6 is hideEdd or full refresh; for example, setHideEdd(TRUE) alone gives flags
        // 0x2, so this block runs and picks View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // a null hideEdd counts as false
                boolean hideEddUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hideEdd);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hideEddUnboxed) {
                        // Records which branch was taken in the local copy only; nothing later in
                        // the method reads these two bits.
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read hideEdd ? View.GONE : View.VISIBLE
                hideEddViewGONEViewVISIBLE = ((hideEddUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 is patientDetails or full refresh; with only 0x2 set, 0x2 & 0x5 = 0, so none of
        // these adapters run.
        if ((dirtyFlags & 0x5L) != 0) {
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textDateLable(this.deliveryDateText, patientDetails, false);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textTimeLable(this.deliveryDateTime, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textDateValue(this.lblDeliveredDate, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textTimeValue(this.llDeliveryDateTime, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.setPaddingOnCancle(this.mboundView1, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityForDaignostic(this.mboundView12, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.diagnostiocVisiblityOnCancle(this.mboundView15, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityStatusLable(this.mboundView5, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityOnCancel(this.mboundView9, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visibilityOrderIcon(this.ordertrackingIcon, patientDetails);
                    // Two adapters act on tvCallOrTrack, and on txtOrderCurrentStatus and
                    // txtsubOrderCurrentStatus further down, one after another, so their order
                    // here is the order in which each view is updated.
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.setCtaText(this.tvCallOrTrack, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visiblityCTA(this.tvCallOrTrack, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.setColorOrderText(this.txtOrderCurrentStatus, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textOrderStatusText(this.txtOrderCurrentStatus, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textPatientOrderNumber(this.txtOrderNo, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textPatientName(this.txtPatientName, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.textOrderSubText(this.txtsubOrderCurrentStatus, patientDetails);
                    com.quavinor.neworderflow.neworderdetails.OrderDetailsBinding.visiblitysubText(this.txtsubOrderCurrentStatus, patientDetails);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // This runs after the model adapters, so when both masks match it is the last
                // visibility call made on mboundView9 in this pass.
                this.mboundView9.setVisibility(hideEddViewGONEViewVISIBLE);
        }
    }
}
