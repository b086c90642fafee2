/*
 * Binds the price breakup layout to its three variables by tracking which ones changed in a bit
 * mask, then applying only the affected view updates when executeBindings runs. Each setter stores
 * its value, sets one bit and requests a rebind. executeBindings takes and clears the mask under
 * the lock, reads the model's fields once, and then pushes the logo, name and total, the adapter,
 * and the orientation to their views. invalidateAll sets a separate bit that every mask in
 * executeBindings includes, which forces a full refresh.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class DiagnosticsPriceBreakupBindingImpl extends DiagnosticsPriceBreakupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array, so
        // mapBindings can place views found by id; slots 0 to 4 hold the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_total_amount, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DiagnosticsPriceBreakupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must cover the highest index the casts below use, which is 8, or
        // reading bindings[8] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DiagnosticsPriceBreakupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts route array slots to the base fields, for example slot 6 to ivClose and slot 1
        // to ivLogo; no local fields are registered for change listening, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.LinearListView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the marker tag the layout used to find this view, now that a field holds the
        // reference.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPricingBreakup.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalAmountValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would reflect no variable until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, because the 0x8 bit alone is enough: every
                // check in executeBindings includes it.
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
        if (BR.labItem == variableId) {
            setLabItem((com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.quavinor.diagnostics.adapters.PriceBreakUpAdapter) variable);
        }
        else if (BR.orientation == variableId) {
            setOrientation((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabItem(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel LabItem) {
        this.mLabItem = LabItem;
        synchronized(this) {
            // OR keeps the bits from other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labItem);
        // Rebinding is requested, not run here, so several setters called in a row can share one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quavinor.diagnostics.adapters.PriceBreakUpAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setOrientation(@Nullable java.lang.Integer Orientation) {
        this.mOrientation = Orientation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orientation);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel labItem = mLabItem;
        com.quavinor.diagnostics.adapters.PriceBreakUpAdapter adapter = mAdapter;
        java.lang.Integer orientation = mOrientation;
        java.lang.String labItemItemName = null;
        int orientationInt = 0;
        java.lang.String labItemItemLogo = null;
        java.util.ArrayList<com.quavinor.diagnostics.model.DiagnosticsBaseModel> labItemPriceBreakup = null;

        // 0x9 is the model bit plus the full-refresh bit; with a null model the three locals stay
        // null and are still passed on to the views below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (labItem != null) {
                    // read labItem.priceBreakup
                    labItemPriceBreakup = labItem.getPriceBreakup();
                    // read labItem.itemLogo
                    labItemItemLogo = labItem.getItemLogo();
                    // read labItem.itemName
                    labItemItemName = labItem.getItemName();
                }
        }
        // 0xc is orientation plus full refresh; safeUnbox turns a null orientation into 0.
        if ((dirtyFlags & 0xcL) != 0) {
                // read orientation
                orientationInt = ViewDataBinding.safeUnbox(orientation);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindLogo(this.ivLogo, labItemItemLogo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, labItemItemName);
            com.quavinor.utils.bindingadapter.DiagnosticsBindingAdapter.bindLabTotal(this.tvTotalAmountValue, labItemPriceBreakup);
        }
        // 0xa is adapter plus full refresh, so a pass after only setAdapter, mask 0x2, skips the
        // other updates: 0x2 & 0x9 and 0x2 & 0xc are both zero.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvPricingBreakup.setRecyclerAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvPricingBreakup.setListOrientation(orientationInt);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labItem
        flag 1 (0x2L): adapter
        flag 2 (0x4L): orientation
        flag 3 (0x8L): null
    flag mapping end*/
}
