/*
 * Builds the order-placed binding from a six-slot array and passes every rebind on to its two
 * included layouts. Slots 1 and 2 hold the included bindings and slots 3 to 5 the order id text
 * and the two buttons. The binding's own state is a single dirty bit, which executeBindings clears
 * before binding each include.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class ActivityThankYouBindingImpl extends ActivityThankYouBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the two include tags, bound to slots 1 and 2 with their layout
        // resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"thankyou_header", "order_card_thankyou"},
            new int[] {1, 2},
            new int[] {R.layout.thankyou_header, R.layout.order_card_thankyou});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_id, 3);
        sViewsWithIds.put(R.id.btn_view_order_details, 4);
        sViewsWithIds.put(R.id.btn_continue_shopping, 5);
    }

    public ActivityThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fail with ClassCastException unless the views at slots 3 to 5 are a TextView and
     * two Buttons.
     */
    private ActivityThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvovia.rxpal.databinding.ThankyouHeaderBinding) bindings[1]
            , (com.renvovia.rxpal.databinding.OrderCardThankyouBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        setContainedBinding(this.thankyouHeader);
        setContainedBinding(this.orderCard);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates both includes as well, so the next pass redraws the header and the card even
     * when nothing here changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        thankyouHeader.invalidateAll();
        orderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thankyouHeader.hasPendingBindings()) {
            return true;
        }
        if (orderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts no variable: every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The includes are bound after the own bit is cleared, the header before the card.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(thankyouHeader);
        executeBindingsOn(orderCard);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
