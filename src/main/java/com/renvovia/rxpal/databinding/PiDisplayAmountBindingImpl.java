/*
 * Binds five inputs to a payable-amount row: the amount text, a background colour, an
 * order-details flag, a minimum height and a callback. Setters store the value, raise one bit in
 * mDirtyFlags under this object's lock and request a rebind; executeBindings takes and clears the
 * bits and recomputes only the groups they touch. The price-breakdown icon and text share one
 * visibility, shown only outside order details with a non-empty amount, and both get click
 * listeners on full passes.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class PiDisplayAmountBindingImpl extends PiDisplayAmountBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are views found by id; slots 0 to 3 are found by tag and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.cl_display_amount, 4);
        sViewsWithIds.put(R.id.tv_amount_to_be_paid_lbl, 5);
        sViewsWithIds.put(R.id.fl_shimmer, 6);
        sViewsWithIds.put(R.id.shimmerAmountToBePaid, 7);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback77;
    /**
     * mCallback77 is attached to ivPriceBreakdown and mCallback76 to tvPriceBreakdown; both are
     * created once in the constructor.
     */
    public final android.view.View.OnClickListener mCallback76;

    public PiDisplayAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PiDisplayAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            );
        this.ivPriceBreakdown.setTag(null);
        this.llDisplayAmount.setTag(null);
        this.tvPriceBreakdown.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Each listener carries this binding as its Listener and a source id, 2 for the icon and 1
        // for the text, so one handler can tell them apart.
        mCallback76 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, since a full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit: every group mask includes it, and click listeners are
                // attached only when it is set.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a null for bg or minHeight throws when unboxed, while the
        // amount and the order-details flag accept null.
        boolean variableSet = true;
        if (BR.amountToBePaid == variableId) {
            setAmountToBePaid((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.utils.AmountBifurcationListener) variable);
        }
        else if (BR.bg == variableId) {
            setBg((int) variable);
        }
        else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((java.lang.Boolean) variable);
        }
        else if (BR.minHeight == variableId) {
            setMinHeight((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmountToBePaid(@Nullable java.lang.String AmountToBePaid) {
        this.mAmountToBePaid = AmountToBePaid;
        synchronized(this) {
            // Bit 0x1 feeds the visibility group (mask 0x29) and the total text (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amountToBePaid);
        super.requestRebind();
    }
    // The listener is not kept; only a rebind is requested.
    public void setCallback(@Nullable com.quavinor.neworderflow.utils.AmountBifurcationListener Callback) {
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings, so the requested pass changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setBg(int Bg) {
        this.mBg = Bg;
        synchronized(this) {
            // Bit 0x4 selects the background group (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bg);
        super.requestRebind();
    }
    public void setIsFromOrderDetails(@Nullable java.lang.Boolean IsFromOrderDetails) {
        this.mIsFromOrderDetails = IsFromOrderDetails;
        synchronized(this) {
            // Bit 0x8 feeds only the visibility group (mask 0x29).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }
    public void setMinHeight(float MinHeight) {
        this.mMinHeight = MinHeight;
        synchronized(this) {
            // Bit 0x10 selects the minimum-height group (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.minHeight);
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
            // Taking and clearing together under the lock means setter calls during this pass
            // raise new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountToBePaid = mAmountToBePaid;
        int bg = mBg;
        int bgInt0 = 0;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        float minHeight = mMinHeight;
        int ivPriceBreakdownAndroidVISIBLEAndroidGONEIsFromOrderDetailsViewVISIBLEViewGONE = 0;
        boolean bgIntEqual0 = false;
        boolean notFromOrderDetails = false;
        boolean amountToBePaidNotEmpty = false;
        boolean showPriceBreakdown = false;

        // bgIntEqual0 is read again when the colour is chosen; both blocks share mask 0x24, so it
        // is always computed before use.
        if ((dirtyFlags & 0x24L) != 0) {

                // read bg == 0
                bgIntEqual0 = (bg) == (0);

                if ((dirtyFlags & 0x24L) != 0) {
                    if(bgIntEqual0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails)
                notFromOrderDetails = !androidx.databinding.ViewDataBinding.safeUnbox(isFromOrderDetails);
            if((dirtyFlags & 0x29L) != 0) {
                if(notFromOrderDetails) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x200 is raised just above only when notFromOrderDetails is true, so the emptiness
        // check is skipped when the result is already false, as with &&.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !android.text.TextUtils.isEmpty(amountToBePaid)
                amountToBePaidNotEmpty = !android.text.TextUtils.isEmpty(amountToBePaid);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // a zero background falls back to white
            bgInt0 = bg;
            // Example: bg 0 gives the resolved R.color.white; any other int, such as 0xFF336699,
            // is used unchanged.
            if(bgIntEqual0) {
                bgInt0 = androidx.databinding.ViewDataBinding.getColorFromResource(llDisplayAmount, R.color.white);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // Example: flag null and amount "12.50" give true, so both views are VISIBLE;
                // amount "" or flag TRUE give false and GONE.
                showPriceBreakdown = notFromOrderDetails && amountToBePaidNotEmpty;
                if ((dirtyFlags & 0x29L) != 0) {
                    if(showPriceBreakdown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !isFromOrderDetails && !TextUtils.isEmpty(amountToBePaid) ? View.VISIBLE : View.GONE
                ivPriceBreakdownAndroidVISIBLEAndroidGONEIsFromOrderDetailsViewVISIBLEViewGONE = ((showPriceBreakdown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivPriceBreakdown.setOnClickListener(mCallback77);
            this.tvPriceBreakdown.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.ivPriceBreakdown.setVisibility(ivPriceBreakdownAndroidVISIBLEAndroidGONEIsFromOrderDetailsViewVISIBLEViewGONE);
            this.tvPriceBreakdown.setVisibility(ivPriceBreakdownAndroidVISIBLEAndroidGONEIsFromOrderDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The colour int is wrapped in a ColorDrawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llDisplayAmount, androidx.databinding.adapters.Converters.convertColorToDrawable(bgInt0));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when minHeight changed or on a full pass; the value is passed on unchanged.
            com.quavinor.utils.bindingadapter.CustomBindings.setMinHeight(this.llDisplayAmount, minHeight);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs when the amount changed or on a full pass; PiBindings receives the raw string,
            // null included.
            com.quavinor.ufp.utils.PiBindings.setTotalAmountToBePaid(this.tvTotalAmount, amountToBePaid);
        }
    }
    // Click callbacks perform no action.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
