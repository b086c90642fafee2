/*
 * Binds the address list screen's views to five nullable variables and recomputes their
 * visibility, texts, margins and safety callout when a variable or an included layout changes.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes only the expressions whose
 * mask overlaps them, applies the results, and then rebinds the three included layouts. The 0x100
 * bit set by invalidateAll is in each mask that tests a variable bit, so it forces every
 * expression to be recomputed. Null Booleans count as false through safeUnbox.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TotalSavingsView;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

/**
 * The view references and the m-prefixed variable fields read here are declared in
 * AddressListViewBinding.
 */
public class AddressListViewBindingImpl extends AddressListViewBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has thirteen slots: root 0, tagged views 1 to 6, included layouts 7
        // to 9, and plain id views 10 to 12.
        sIncludes =new ViewDataBinding.IncludedLayouts(13);
        // The root slot 0 hosts two includes, placed in slots 8 and 9; the three arrays are
        // matched by position, so name, slot and layout id must stay aligned.
        sIncludes.setIncludes(0, new String[] {"fragment_no_patient_records", "layout_diagnostic_bottom_bar"},
                new int[] {8, 9},
                new int[] {R.layout.fragment_no_patient_records, R.layout.layout_diagnostic_bottom_bar});
        // The row_add_patient include sits under the ConstraintLayout in slot 1, not under the
        // root.
        sIncludes.setIncludes(1, new String[] {"row_add_patient"},
                new int[] {7},
                new int[] {R.layout.row_add_patient});
        // Views that carry an id but no expression are found by id and stored in slots 10 to 12.
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_rootview, 10);
        sViewsWithIds.put(R.id.total_savings, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x100 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public AddressListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }
    public AddressListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange; each slot index cast here must match the tables in the static block.
        super(bindingComponent, root, 3
                , (RowAddPatientBinding) bindings[7]
                , (LayoutDiagnosticBottomBarBinding) bindings[9]
                , (FragmentNoPatientRecordsBinding) bindings[8]
                , (NestedScrollView) bindings[10]
                , (ProgressBar) bindings[12]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (SafetyCallOutView) bindings[2]
                , (TotalSavingsView) bindings[11]
                , (TextViewOpenSansBold) bindings[5]
                , (TextViewOpenSansBold) bindings[3]
        );
        // Links the included binding to this one as its container; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings then forward to it explicitly.
        setContainedBinding(this.addNewAddress);
        setContainedBinding(this.addressBtnNext);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noAddressView);
        this.rvDeliverToAddress.setTag(null);
        this.rvNotDeliverToAddress.setTag(null);
        this.scv.setTag(null);
        this.tvDeliverNotLbl.setTag(null);
        this.tvDeliverToLbl.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views reflect the initial null variables, which
        // unbox to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone makes every guarded expression
                // recompute.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so the full pass reaches them.
        addNewAddress.invalidateAll();
        noAddressView.invalidateAll();
        addressBtnNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the three included bindings counts, since
            // executeBindings rebinds all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addNewAddress.hasPendingBindings()) {
            return true;
        }
        if (noAddressView.hasPendingBindings()) {
            return true;
        }
        if (addressBtnNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the setter's type, so a value of the wrong type throws
        // ClassCastException, while null passes the cast.
        if (BR.isDoesNotDeliverToAddress == variableId) {
            setIsDoesNotDeliverToAddress((Boolean) variable);
        }
        else if (BR.isDiagnosticSectionFlow == variableId) {
            setIsDiagnosticSectionFlow((Boolean) variable);
        }
        else if (BR.pageSource == variableId) {
            setPageSource((String) variable);
        }
        else if (BR.isManageAddress == variableId) {
            setIsManageAddress((Boolean) variable);
        }
        else if (BR.isDeliverToAddress == variableId) {
            setIsDeliverToAddress((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDoesNotDeliverToAddress(@Nullable Boolean IsDoesNotDeliverToAddress) {
        this.mIsDoesNotDeliverToAddress = IsDoesNotDeliverToAddress;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x108, 0x1c8 and 0x188: the not-deliver list and label, plus the
            // add-new-address and no-address views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isDoesNotDeliverToAddress);
        super.requestRebind();
    }
    @Override
    public void setIsDiagnosticSectionFlow(@Nullable Boolean IsDiagnosticSectionFlow) {
        this.mIsDiagnosticSectionFlow = IsDiagnosticSectionFlow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isDiagnosticSectionFlow);
        super.requestRebind();
    }
    @Override
    public void setPageSource(@Nullable String PageSource) {
        this.mPageSource = PageSource;
        synchronized(this) {
            // pageSource feeds only drawSafetyLayout, through mask 0x130.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }
    @Override
    public void setIsManageAddress(@Nullable Boolean IsManageAddress) {
        this.mIsManageAddress = IsManageAddress;
        synchronized(this) {
            // Bit 0x40 reaches masks 0x1c0 and 0x1c8: the deliver-to label, the deliver-to list
            // and the next button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isManageAddress);
        super.requestRebind();
    }
    @Override
    public void setIsDeliverToAddress(@Nullable Boolean IsDeliverToAddress) {
        this.mIsDeliverToAddress = IsDeliverToAddress;
        synchronized(this) {
            // Bit 0x80 reaches masks 0x180, 0x188 and 0x1c0, so it affects the label margin and
            // most of the visibilities.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isDeliverToAddress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        addNewAddress.setLifecycleOwner(lifecycleOwner);
        noAddressView.setLifecycleOwner(lifecycleOwner);
        addressBtnNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoAddressView((FragmentNoPatientRecordsBinding) object, fieldId);
            case 1 :
                return onChangeAddressBtnNext((LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 2 :
                return onChangeAddNewAddress((RowAddPatientBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoAddressView(FragmentNoPatientRecordsBinding NoAddressView, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. executeBindings tests none
        // of bits 0x1 to 0x4; they only make hasPendingBindings true, and the included bindings
        // are rebound at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressBtnNext(LayoutDiagnosticBottomBarBinding AddressBtnNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddNewAddress(RowAddPatientBinding AddNewAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one set of values.
        Boolean isDoesNotDeliverToAddress = mIsDoesNotDeliverToAddress;
        Boolean isDiagnosticSectionFlow = mIsDiagnosticSectionFlow;
        String pageSource = mPageSource;
        Boolean isManageAddress = mIsManageAddress;
        Boolean isDeliverToAddress = mIsDeliverToAddress;

        // Bits above 0x100 record which branch each expression took.
        boolean safeUnboxIsDoesNotDeliverToAddress = false;
        int rvNotDeliverToAddressVisibility = 0;
        // Mask 0x108 means a full pass or a change to isDoesNotDeliverToAddress.
        if ((dirtyFlags & 0x108L) != 0) {
            safeUnboxIsDoesNotDeliverToAddress = ViewDataBinding.safeUnbox(isDoesNotDeliverToAddress);
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= safeUnboxIsDoesNotDeliverToAddress ? 0x400000L : 0x200000L;
            }
            // This one value drives both rvNotDeliverToAddress and tvDeliverNotLbl; null or false
            // gives GONE.
            rvNotDeliverToAddressVisibility = ((safeUnboxIsDoesNotDeliverToAddress) ? (View.VISIBLE) : (View.GONE));
        }

        boolean safeUnboxIsDiagnosticSectionFlow = false;
        String tvDeliverToLblText = null;
        String tvDeliverNotLblText = null;
        // The mask 0x130 includes pageSource because drawSafetyLayout also needs the unboxed
        // diagnostic flag, while the texts below need only 0x110.
        if ((dirtyFlags & 0x130L) != 0) {
            safeUnboxIsDiagnosticSectionFlow = ViewDataBinding.safeUnbox(isDiagnosticSectionFlow);
            if ((dirtyFlags & 0x110L) != 0) {
                dirtyFlags |= safeUnboxIsDiagnosticSectionFlow ? 0x40400L : 0x20200L;
            }
            if ((dirtyFlags & 0x110L) != 0) {
                // A true diagnostic flow swaps both headings to sample_pickup_from and
                // not_elgible_for_sample_collection; false or null keeps the delivery wording.
                tvDeliverToLblText = tvDeliverToLbl.getResources().getString(safeUnboxIsDiagnosticSectionFlow
                        ? R.string.sample_pickup_from : R.string.label_deliver_to);
                tvDeliverNotLblText = tvDeliverNotLbl.getResources().getString(safeUnboxIsDiagnosticSectionFlow
                        ? R.string.not_elgible_for_sample_collection : R.string.does_not_deliver_to);
            }
        }

        boolean safeUnboxIsManageAddress = false;
        boolean notManageAddress = false;
        if ((dirtyFlags & 0x1c0L) != 0) {
            safeUnboxIsManageAddress = ViewDataBinding.safeUnbox(isManageAddress);
            notManageAddress = !safeUnboxIsManageAddress;
            if ((dirtyFlags & 0x1c0L) != 0) {
                dirtyFlags |= notManageAddress ? 0x400000000L : 0x200000000L;
            }
        }

        float tvDeliverNotLblTopMargin = 0.0F;
        boolean safeUnboxIsDeliverToAddress = false;
        boolean notDeliverToAddress = false;
        // 0x1c8 is the union of the 0x1c0, 0x180 and 0x188 masks that later read
        // safeUnboxIsDeliverToAddress, so the value is unboxed before any of them uses it.
        if ((dirtyFlags & 0x1c8L) != 0) {
            safeUnboxIsDeliverToAddress = ViewDataBinding.safeUnbox(isDeliverToAddress);
            if ((dirtyFlags & 0x1c0L) != 0) {
                dirtyFlags |= safeUnboxIsDeliverToAddress ? 0x1100000L : 0x880000L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= safeUnboxIsDeliverToAddress ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= safeUnboxIsDeliverToAddress ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // True gives pad_30dp above the not-deliver label, and false or null gives
                // pad_14dp; getDimension returns pixels.
                tvDeliverNotLblTopMargin = tvDeliverNotLbl.getResources().getDimension(safeUnboxIsDeliverToAddress
                        ? R.dimen.pad_30dp : R.dimen.pad_14dp);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // Branch bit 0x100000000 (not delivering) or 0x80000000 is tested by the block
                // below to decide whether the no-address state needs computing.
                notDeliverToAddress = !safeUnboxIsDeliverToAddress;
                dirtyFlags |= notDeliverToAddress ? 0x100000000L : 0x80000000L;
            }
        }

        boolean noAddressViewShown = false;
        // This block is entered only when isDeliverToAddress is false, via branch bits 0x8000000
        // or 0x100000000 set above; when it is true, noAddressViewShown stays false.
        if ((dirtyFlags & 0x108000000L) != 0) {
            // The value is unboxed again because a pass where only isDeliverToAddress changed
            // skips the 0x108 block and leaves the earlier local false; showAddNewAddress also
            // reads it.
            safeUnboxIsDoesNotDeliverToAddress = ViewDataBinding.safeUnbox(isDoesNotDeliverToAddress);
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= safeUnboxIsDoesNotDeliverToAddress ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                noAddressViewShown = !safeUnboxIsDoesNotDeliverToAddress;
            }
        }

        int tvDeliverToLblVisibility = 0;
        int rvDeliverToAddressVisibility = 0;
        int addressBtnNextVisibility = 0;
        if ((dirtyFlags & 0x1c0L) != 0) {
            // For example, isManageAddress true with isDeliverToAddress false gives label GONE,
            // list VISIBLE and next button GONE; manage false with deliver true shows all three.
            boolean showDeliverToLbl = safeUnboxIsDeliverToAddress && notManageAddress;
            boolean showDeliverToAddress = safeUnboxIsManageAddress || safeUnboxIsDeliverToAddress;
            boolean showAddressBtnNext = notManageAddress && safeUnboxIsDeliverToAddress;
            if ((dirtyFlags & 0x1c0L) != 0) {
                dirtyFlags |= showDeliverToLbl ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                dirtyFlags |= showDeliverToAddress ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                dirtyFlags |= showAddressBtnNext ? 0x4000L : 0x2000L;
            }
            tvDeliverToLblVisibility = ((showDeliverToLbl) ? (View.VISIBLE) : (View.GONE));
            rvDeliverToAddressVisibility = ((showDeliverToAddress) ? (View.VISIBLE) : (View.GONE));
            addressBtnNextVisibility = ((showAddressBtnNext) ? (View.VISIBLE) : (View.GONE));
        }

        int addNewAddressVisibility = 0;
        int noAddressViewVisibility = 0;
        if ((dirtyFlags & 0x188L) != 0) {
            boolean showAddNewAddress = safeUnboxIsDoesNotDeliverToAddress || safeUnboxIsDeliverToAddress;
            // The no-address view shows only when both delivery flags are false or null. On a
            // first bind with two nulls, it is VISIBLE and addNewAddress is GONE.
            noAddressViewShown = notDeliverToAddress && noAddressViewShown;
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= showAddNewAddress ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                dirtyFlags |= noAddressViewShown ? 0x1000000000L : 0x800000000L;
            }
            addNewAddressVisibility = ((showAddNewAddress) ? (View.VISIBLE) : (View.GONE));
            noAddressViewVisibility = ((noAddressViewShown) ? (View.VISIBLE) : (View.GONE));
        }

        // Results are applied only after all expressions are computed, each group gated by the
        // same mask as its computation.
        if ((dirtyFlags & 0x188L) != 0) {
            addNewAddress.getRoot().setVisibility(addNewAddressVisibility);
            noAddressView.getRoot().setVisibility(noAddressViewVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            addressBtnNext.getRoot().setVisibility(addressBtnNextVisibility);
            this.rvDeliverToAddress.setVisibility(rvDeliverToAddressVisibility);
            this.tvDeliverToLbl.setVisibility(tvDeliverToLblVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.rvNotDeliverToAddress.setVisibility(rvNotDeliverToAddressVisibility);
            // The label reuses the list's visibility, so the two appear and vanish together.
            this.tvDeliverNotLbl.setVisibility(rvNotDeliverToAddressVisibility);
        }
        // These margins depend on no variable, so they are set only on a full pass.
        if((dirtyFlags & 0x100L) != 0) {
            this.scv.setViewMarginEnd(scv.getResources().getDimension(R.dimen.pad_15dp));
            this.scv.setViewMarginStart(scv.getResources().getDimension(R.dimen.pad_15dp));
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Called with the current pageSource and diagnostic flag whenever either one changes.
            CustomBindings.drawSafetyLayout(this.scv, pageSource, false, safeUnboxIsDiagnosticSectionFlow);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The 0x180 mask ensures tvDeliverNotLblTopMargin was computed in this pass rather
            // than left at 0.
            CustomBindings.setTopMargin(this.tvDeliverNotLbl, tvDeliverNotLblTopMargin);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeliverNotLbl, tvDeliverNotLblText);
            TextViewBindingAdapter.setText(this.tvDeliverToLbl, tvDeliverToLblText);
        }
        // The included bindings run their own pending bindings on every pass, after this layout's
        // views are updated.
        executeBindingsOn(addNewAddress);
        executeBindingsOn(noAddressView);
        executeBindingsOn(addressBtnNext);
    }
    /* flag mapping
        flag 0 (0x1L): noAddressView
        flag 1 (0x2L): addressBtnNext
        flag 2 (0x4L): addNewAddress
        flag 3 (0x8L): isDoesNotDeliverToAddress
        flag 4 (0x10L): isDiagnosticSectionFlow
        flag 5 (0x20L): pageSource
        flag 6 (0x40L): isManageAddress
        flag 7 (0x80L): isDeliverToAddress
        flag 8 (0x100L): null
    flag mapping end*/
}
