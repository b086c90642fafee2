/*
 * Binds one refund-split entry to a row: a header, a subtext, an amount with a currency prefix,
 * and a change button whose visibility depends on the item's edit flag and button text. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits,
 * then rewrites all four views whenever the item or a full invalidation is dirty. Clicking the
 * change button passes the item's refund option type to the click listener, and both are read at
 * click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowRefundBifurcationSelectedBindingImpl extends RowRefundBifurcationSelectedBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views found by id, so all five views are
     * located by binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for tvChangeBtn, created with source id 1, which routes clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback231;

    public RowRefundBifurcationSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root ConstraintLayout, and slots 2, 3, 1 and 4 supply
        // tvAmount, tvChangeBtn, tvHeader and tvSubtext in the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowRefundBifurcationSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags are cleared once the views are held as fields.
        this.tvAmount.setTag(null);
        this.tvChangeBtn.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubtext.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so that the first bind can attach it.
        mCallback231 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies inside the 0x5 mask, so a full invalidation rewrites all
                // text and visibility and reattaches the button listener.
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
        // An unknown variable id returns false and changes nothing.
        if (BR.refundBifurcationItem == variableId) {
            setRefundBifurcationItem((com.quavinor.returns.model.RefundBifurcation) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.quavinor.returns.view.RefundBifurcationAdapter.RefundOptionChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the item dirty, which puts it in the 0x5 mask on the next bind.
     */
    public void setRefundBifurcationItem(@Nullable com.quavinor.returns.model.RefundBifurcation RefundBifurcationItem) {
        this.mRefundBifurcationItem = RefundBifurcationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundBifurcationItem);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings, because the click handler reads mClick when the
     * button is pressed.
     */
    public void setClick(@Nullable com.quavinor.returns.view.RefundBifurcationAdapter.RefundOptionChangeListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set by a setter during binding
        // cause a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mRefundBifurcationItemGetSubText = null;
        boolean mRefundBifurcationItemIsCanEdit = false;
        java.lang.String mRefundBifurcationItemGetAmount = null;
        java.lang.String mRefundBifurcationItemGetButtonText = null;
        com.quavinor.returns.model.RefundBifurcation refundBifurcationItem = mRefundBifurcationItem;
        boolean mRefundBifurcationItemGetSubTextIsEmpty = false;
        java.lang.String mRefundBifurcationItemGetHeaderText = null;
        boolean mRefundBifurcationItemGetAmountIsEmpty = false;
        int mRefundBifurcationItemGetAmountIsEmptyViewGONEViewVISIBLE = 0;
        int mRefundBifurcationItemGetSubTextIsEmptyViewGONEViewVISIBLE = 0;
        boolean mRefundBifurcationItemIsCanEditMRefundBifurcationItemGetButtonTextIsEmpty = false;
        int MRefundBifurcationItemIsCanEditMRefundBifurcationItemGetButtonTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String curRuppeeMRefundBifurcationItemGetAmountTvAmountAndroidStringRsCurRuppee = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all strings stay null and canEdit stays false, so the amount,
                // the subtext and the change button all end up GONE.
                if (refundBifurcationItem != null) {
                    // read mRefundBifurcationItem.subText
                    mRefundBifurcationItemGetSubText = refundBifurcationItem.getSubText();
                    // read mRefundBifurcationItem.canEdit
                    mRefundBifurcationItemIsCanEdit = refundBifurcationItem.isCanEdit();
                    // read mRefundBifurcationItem.amount
                    mRefundBifurcationItemGetAmount = refundBifurcationItem.getAmount();
                    // read mRefundBifurcationItem.buttonText
                    mRefundBifurcationItemGetButtonText = refundBifurcationItem.getButtonText();
                    // read mRefundBifurcationItem.headerText
                    mRefundBifurcationItemGetHeaderText = refundBifurcationItem.getHeaderText();
                }

                // read TextUtils.isEmpty(mRefundBifurcationItem.getAmount())
                mRefundBifurcationItemGetAmountIsEmpty = android.text.TextUtils.isEmpty(mRefundBifurcationItemGetAmount);
                // read TextUtils.isEmpty(mRefundBifurcationItem.getSubText())
                mRefundBifurcationItemGetSubTextIsEmpty = android.text.TextUtils.isEmpty(mRefundBifurcationItemGetSubText);
            // These bits stay local and record each branch; of them, only 0x100 (canEdit true) is
            // read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(mRefundBifurcationItemIsCanEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mRefundBifurcationItemGetAmountIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mRefundBifurcationItemGetSubTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(mRefundBifurcationItem.getAmount()) ? View.GONE : View.VISIBLE
                mRefundBifurcationItemGetAmountIsEmptyViewGONEViewVISIBLE = ((mRefundBifurcationItemGetAmountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read tvAmount.getResources().getString(R.string.cur_ruppee) + mRefundBifurcationItem.getAmount()
                curRuppeeMRefundBifurcationItemGetAmountTvAmountAndroidStringRsCurRuppee = tvAmount.getResources().getString(com.renvovia.rxpal.R.string.cur_ruppee) + mRefundBifurcationItemGetAmount;
                // read TextUtils.isEmpty(mRefundBifurcationItem.getSubText()) ? View.GONE : View.VISIBLE
                mRefundBifurcationItemGetSubTextIsEmptyViewGONEViewVISIBLE = ((mRefundBifurcationItemGetSubTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The button text is checked only when canEdit is true. Otherwise this flag stays false,
        // and the button is hidden whatever its text.
        if ((dirtyFlags & 0x100L) != 0) {

                // read !TextUtils.isEmpty(mRefundBifurcationItem.getButtonText())
                mRefundBifurcationItemIsCanEditMRefundBifurcationItemGetButtonTextIsEmpty = !android.text.TextUtils.isEmpty(mRefundBifurcationItemGetButtonText);
        }


        // read mRefundBifurcationItem.canEdit ? (!TextUtils.isEmpty(mRefundBifurcationItem.getButtonText()) ? View.VISIBLE : View.GONE) : View.GONE
        MRefundBifurcationItemIsCanEditMRefundBifurcationItemGetButtonTextIsEmptyViewGONEViewVISIBLE = ((mRefundBifurcationItemIsCanEdit) ? (((mRefundBifurcationItemIsCanEditMRefundBifurcationItemGetButtonTextIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE))) : (android.view.View.GONE));
        // The button visibility is computed on every pass but applied only here. Example: canEdit
        // true with button text "Change" gives VISIBLE; canEdit true with empty text, or canEdit
        // false with any text, gives GONE. tvAmount shows the cur_ruppee string followed by the
        // amount, and it is GONE when the amount is empty even though its text is still set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, curRuppeeMRefundBifurcationItemGetAmountTvAmountAndroidStringRsCurRuppee);
            this.tvAmount.setVisibility(mRefundBifurcationItemGetAmountIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeBtn, mRefundBifurcationItemGetButtonText);
            this.tvChangeBtn.setVisibility(MRefundBifurcationItemIsCanEditMRefundBifurcationItemGetButtonTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, mRefundBifurcationItemGetHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtext, mRefundBifurcationItemGetSubText);
            this.tvSubtext.setVisibility(mRefundBifurcationItemGetSubTextIsEmptyViewGONEViewVISIBLE);
        }
        // The button listener is set only on full invalidation; it reads the current item and
        // listener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvChangeBtn.setOnClickListener(mCallback231);
        }
    }
    /**
     * Both the listener and the item must be non-null; if either is missing the click does
     * nothing. sourceId is ignored because there is one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // refundBifurcationItem
        com.quavinor.returns.model.RefundBifurcation refundBifurcationItem = mRefundBifurcationItem;
        // refundBifurcationItem != null
        boolean refundBifurcationItemJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.quavinor.returns.view.RefundBifurcationAdapter.RefundOptionChangeListener click = mClick;

        refundBifurcationItemJavaLangObjectNull = (refundBifurcationItem) != (null);
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            if(refundBifurcationItemJavaLangObjectNull) {

                click.changeRefundOption(refundBifurcationItem.getRefundOptionType());
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundBifurcationItem
        flag 1 (0x2L): click
        flag 2 (0x4L): all views (invalidateAll)
        flag 3 (0x8L): refundBifurcationItem.amount empty
        flag 4 (0x10L): refundBifurcationItem.amount not empty
        flag 5 (0x20L): refundBifurcationItem.subText empty
        flag 6 (0x40L): refundBifurcationItem.subText not empty
        flag 7 (0x80L): refundBifurcationItem.canEdit false
        flag 8 (0x100L): refundBifurcationItem.canEdit true
    flag mapping end*/
}
