/*
 * Maps the delivery-preference layout's views and three included layouts into this binding, then
 * redraws them from seven variables. Every setter stores its value, sets the single dirty bit 0x1
 * and asks for a rebind. executeBindings then clears the bit and rewrites every view from the
 * stored values, so nothing tracks which variable changed. The included price bar, amount and
 * proceed-button bindings are invalidated, checked for pending work and executed together with
 * this one. setVariable accepts only addressType and amount; the other five variables can be set
 * only through their typed setters.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Binds the views of the layout by id; the variables are kept for the screen, which sets its views
 * itself.
 */
public class ActivityDeliveryPrefBindingImpl extends ActivityDeliveryPrefBinding {

    /**
     * Lists the includes under the root, index 0: layout_price_bar, layout_delivery_pref_amount
     * and layout_proceed_button go to binding slots 10, 11 and 12 in that order.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: the root at 0, nine id-mapped views at 1 to 9 and three
        // includes at 10 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_price_bar", "layout_delivery_pref_amount", "layout_proceed_button"},
            new int[] {10, 11, 12},
            new int[] {R.layout.layout_price_bar, R.layout.layout_delivery_pref_amount, R.layout.layout_proceed_button});
        // Maps each view id to its slot in the bindings array; the private constructor then casts
        // slot 1 to the address TextView, slot 9 to the ProgressBar, and so on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.standard_option, 2);
        sViewsWithIds.put(R.id.tv_standard_title, 3);
        sViewsWithIds.put(R.id.tv_standard_date, 4);
        sViewsWithIds.put(R.id.priority_option, 5);
        sViewsWithIds.put(R.id.tv_priority_title, 6);
        sViewsWithIds.put(R.id.tv_priority_date, 7);
        sViewsWithIds.put(R.id.tv_priority_charge, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public ActivityDeliveryPrefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 13-element array from sIncludes and
        // sViewsWithIds before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryPrefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.renvovia.rxpal.databinding.LayoutPriceBarBinding) bindings[10]
            , (com.renvovia.rxpal.databinding.LayoutDeliveryPrefAmountBinding) bindings[11]
            , (com.renvovia.rxpal.databinding.LayoutProceedButtonBinding) bindings[12]
            );
        // Registers the three included bindings as children of this one, so that they run within
        // this binding's rebinds.
        setContainedBinding(this.priceBar);
        setContainedBinding(this.bottomBinding);
        setContainedBinding(this.proceedLayout);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the views are filled even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit stands for every variable, so setting it to 0x1 marks all of them as changed.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so the included layouts redraw on the same pass.
        priceBar.invalidateAll();
        bottomBinding.invalidateAll();
        proceedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's bit is set or if any of the three included
        // bindings still has unbound changes; the children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (proceedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only addressType and amount are matched here; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.addressType == variableId) {
            setAddressType((java.lang.Integer) variable);
            return true;
        }
        if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDeliveryPrefData(@Nullable com.quavinor.models.DeliveryPrefModel.DeliveryPrefData deliveryPrefData) {
        this.mDeliveryPrefData = deliveryPrefData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with BR._all instead of its own property id, as do the setters for loading,
        // clickHandler, addressVariant and pincode; addressType and amount notify their own ids.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setAddressVariant(@Nullable java.lang.String addressVariant) {
        this.mAddressVariant = addressVariant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setPincode(@Nullable java.lang.String pincode) {
        this.mPincode = pincode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    @Override
    public void setAddressType(@Nullable java.lang.Integer addressType) {
        this.mAddressType = addressType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressType);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable java.lang.String amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the address, the two delivery options (standard, priority) with their selection, the
     * loader and the amount; a tap on an option or on the breakdown link goes to clickHandler.
     */
    @Override
    protected void executeBindings() {
        // The bit is cleared first, under the lock, so a setter that runs during this pass marks
        // the binding dirty again and causes another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.quavinor.models.DeliveryPrefModel.DeliveryPrefData data = mDeliveryPrefData;
        com.quavinor.models.Edd standard = data != null ? data.getEdd() : null;
        com.quavinor.models.Edd priority = data != null ? data.getPriorityEdd() : null;
        // Builds the address line: variant "Home" with pincode "123456" gives "Home - 123456", a
        // null variant with that pincode gives "123456", and a null pincode leaves the variant
        // alone, or the empty string when both are null.
        String address = mAddressVariant != null ? mAddressVariant : "";
        if (mPincode != null) {
            address = address.isEmpty() ? mPincode : address + " - " + mPincode;
        }
        tvAddress.setText(address);
        // An option row is shown only when its Edd exists, and its texts and selection are set
        // only then, so a hidden row keeps what it last showed.
        standardOption.setVisibility(standard != null ? View.VISIBLE : View.GONE);
        if (standard != null) {
            tvStandardTitle.setText(standard.getText());
            // The display label wins whenever it is non-null; a null label falls back to
            // getEddDate.
            tvStandardDate.setText(standard.getEddDisplayLabel() != null ? standard.getEddDisplayLabel() : standard.getEddDate());
            standardOption.setSelected(standard.isSelected());
        }
        priorityOption.setVisibility(priority != null ? View.VISIBLE : View.GONE);
        if (priority != null) {
            tvPriorityTitle.setText(priority.getText());
            tvPriorityDate.setText(priority.getEddDisplayLabel() != null ? priority.getEddDisplayLabel() : priority.getEddDate());
            tvPriorityCharge.setText(priority.getPriorityDeltaCharge());
            priorityOption.setSelected(priority.isSelected());
        }
        // Boolean.TRUE.equals treats a null loading flag as false, so the progress view stays gone
        // until loading is set to true.
        progress.setVisibility(Boolean.TRUE.equals(mLoading) ? View.VISIBLE : View.GONE);
        bottomBinding.amountText.setText(mAmount);
        final com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity handler = mClickHandler;
        // With no click handler the listeners are removed; otherwise a tap on standard calls
        // applyEddSelection(false) and a tap on priority calls applyEddSelection(true).
        standardOption.setOnClickListener(handler == null ? null : v -> handler.applyEddSelection(false));
        priorityOption.setOnClickListener(handler == null ? null : v -> handler.applyEddSelection(true));
        priceBar.tvViewBreakdown.setOnClickListener(handler == null ? null : v -> handler.onPriceBreakdownClick());
        // The included bindings run after this binding's own views are set.
        executeBindingsOn(priceBar);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(proceedLayout);
    }

    /**
     * Nonzero means a rebind is pending; the all-ones start value is replaced by 0x1 when the
     * constructor calls invalidateAll, and executeBindings resets it to zero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
