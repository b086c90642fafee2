/*
 * Binds a report row: it looks up the row's views, attaches one shared click callback to the
 * button, and keeps three variables (listener, position, report) for that callback. Each setter
 * stores its value, sets its dirty bit, notifies observers and requests a rebind. executeBindings
 * then clears the bits, and it attaches the click listener only on a full invalidation. A tap
 * reads the stored fields at that moment, so later setter calls affect the next tap without any
 * view update.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutViewReportsBindingImpl extends LayoutViewReportsBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_reports, 2);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback204;

    public LayoutViewReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views (the root and two children) into an array and passes it to the
        // array-based constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutViewReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: the button from slot 1, the
        // list from slot 2 and the root layout from slot 0. A mismatched slot would fail the cast.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.LinearListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that were used to find these views while mapping.
        this.btViewReports.setTag(null);
        this.rootRlLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback204 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial value. 0x8 is
                // the bit executeBindings checks before attaching the listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 to 0x4 variable bits, which
            // executeBindings clears without doing any view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not own, so the caller can tell the value was not
        // applied.
        boolean variableSet = true;
        if (BR.viewReportListener == variableId) {
            setViewReportListener((com.quavinor.diagnostics.ui.orderdetails.DiagnosticViewReportAdapter.DiagnosticViewReportListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.availableReport == variableId) {
            setAvailableReport((com.quavinor.diagnostics.model.view_reports.Available) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewReportListener(@Nullable com.quavinor.diagnostics.ui.orderdetails.DiagnosticViewReportAdapter.DiagnosticViewReportListener ViewReportListener) {
        this.mViewReportListener = ViewReportListener;
        synchronized(this) {
            // Bit 0x1 leads to no view update, because the click path reads mViewReportListener
            // directly when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewReportListener);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // As with the listener, the position is read at tap time, so this bit only marks the
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setAvailableReport(@Nullable com.quavinor.diagnostics.model.view_reports.Available AvailableReport) {
        this.mAvailableReport = AvailableReport;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.availableReport);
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
            // The flags are copied and zeroed under the lock, so setter calls made during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation (0x8) reattaches the click listener; changes to the
            // variables need no view work here.
            this.btViewReports.setOnClickListener(mCallback204);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewReportListener
        com.quavinor.diagnostics.ui.orderdetails.DiagnosticViewReportAdapter.DiagnosticViewReportListener viewReportListener = mViewReportListener;
        // position
        java.lang.Integer position = mPosition;
        // availableReport
        com.quavinor.diagnostics.model.view_reports.Available availableReport = mAvailableReport;

        // A tap with no listener set is ignored. The position and report are passed as they are,
        // so either can be null.
        if(viewReportListener != null) {
            viewReportListener.onViewReport(availableReport, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewReportListener
        flag 1 (0x2L): position
        flag 2 (0x4L): availableReport
        flag 3 (0x8L): null
    flag mapping end*/
}
