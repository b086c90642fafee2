/*
 * Binds the manage refill screen by mapping twelve slots: the root, the included toolbar and ten
 * id views. It turns the activity and refill details into click listeners and button visibility.
 * setRefillDetails and setActivity each set a bit and request a rebind. executeBindings takes and
 * clears the flags under the lock, rewires the views when a relevant bit is set, and then runs the
 * toolbar's pass.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * Binds activity_manage_refill; its variables are read by the screen, not by expressions in the layout.
 */
public class ActivityManageRefillBindingImpl extends ActivityManageRefillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The root at index 0 includes one layout_toolbar_medicine_info whose
        // binding goes to slot 1, and the ten id views fill slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_medicine_info"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_medicine_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refill_update_message, 2);
        sViewsWithIds.put(R.id.refill_interval_text, 3);
        sViewsWithIds.put(R.id.interval_edit_icon, 4);
        sViewsWithIds.put(R.id.next_delivery_date_text, 5);
        sViewsWithIds.put(R.id.ndd_edit_icon, 6);
        sViewsWithIds.put(R.id.primary_cta_layout, 7);
        sViewsWithIds.put(R.id.primary_cta_button, 8);
        sViewsWithIds.put(R.id.view_refill_orders_text, 9);
        sViewsWithIds.put(R.id.skip_refill_button, 10);
        sViewsWithIds.put(R.id.cancel_refill_button, 11);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView viewRefillOrdersText;
    @NonNull
    public final android.widget.TextView skipRefillButton;
    @NonNull
    public final android.widget.TextView cancelRefillButton;

    public ActivityManageRefillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityManageRefillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so the toolbar is not observed as a field. Slots 9 to 11
        // are not base parameters and are read further down.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding) bindings[1]
            );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewRefillOrdersText = (android.widget.TextView) bindings[9];
        this.skipRefillButton = (android.widget.TextView) bindings[10];
        this.cancelRefillButton = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xD mask, so the first pass
                // wires every listener and sets both visibilities.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setRefillDetails(@Nullable com.quavinor.refills.model.RefillDetailsModel RefillDetails) {
        this.mRefillDetails = RefillDetails;
        synchronized(this) {
            // Bit 0x1 marks the refill details. It is inside the 0xD mask, so the next pass
            // recomputes the skip and cancel visibility.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setFrequencyDetails(@Nullable com.quavinor.refills.model.RefillDetailsModel.FrequencyDetails FrequencyDetails) {
        // Stores the value only: no bit is set and no rebind is requested. executeBindings never
        // reads this field.
        this.mFrequencyDetails = FrequencyDetails;
    }
    public void setActivity(@Nullable com.quavinor.refills.view.activity.ManageRefillActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks the activity. For example, flags 0x4 & 0xD = 0x4, so the next pass
            // rebuilds all six listeners.
            mDirtyFlags |= 0x4L;
        }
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity's handlers on the views that name them; skipping and cancelling show only when
        // the refill allows them
        final com.quavinor.refills.view.activity.ManageRefillActivity activity = mActivity;
        // A null details model, or null data, leaves both optional buttons gone.
        com.quavinor.refills.model.RefillDetailsModel.Data data = mRefillDetails != null ? mRefillDetails.getData() : null;
        // 0xD = 0x1 | 0x4 | 0x8 (refill details, activity, invalidate all). A pass with none of
        // these bits skips the listener and visibility work but still runs the toolbar.
        if ((dirtyFlags & 0xDL) != 0) {
            // A null activity sets null listeners, which removes any handler from an earlier pass.
            // The lambdas capture the local copy, not the field.
            intervalEditIcon.setOnClickListener(activity == null ? null : v -> activity.callRefillInterval(v));
            nddEditIcon.setOnClickListener(activity == null ? null : v -> activity.openDateCalendar(v));
            primaryCtaButton.setOnClickListener(activity == null ? null : v -> activity.callConfirmMedicine(v));
            viewRefillOrdersText.setOnClickListener(activity == null ? null : v -> activity.callViewOrderDetails(v));
            skipRefillButton.setOnClickListener(activity == null ? null : v -> activity.createConfirmAndDismissDialog(v));
            cancelRefillButton.setOnClickListener(activity == null ? null : v -> activity.callCancelRefill(v));
            // Skip shows when skip info exists and its isAllowed is not Integer 0. A null
            // isAllowed also shows it: 1 or null gives VISIBLE, and 0 gives GONE.
            skipRefillButton.setVisibility(data != null && data.getCanSkipOrder() != null && !Integer.valueOf(0).equals(data.getCanSkipOrder().getIsAllowed()) ? View.VISIBLE : View.GONE);
            // Cancel shows only for Boolean.TRUE; false or null hides it.
            cancelRefillButton.setVisibility(data != null && Boolean.TRUE.equals(data.getCanCancel()) ? View.VISIBLE : View.GONE);
        }
        // Sits outside the dirty check, so the toolbar gets its pass every time.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
