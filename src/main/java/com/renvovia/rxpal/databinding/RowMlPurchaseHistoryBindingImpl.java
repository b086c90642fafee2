/*
 * Binds a purchase-history row. Each setter stores its variable, raises a dirty bit in mDirtyFlags
 * and requests a rebind; executeBindings then applies only the parts whose bits are set. Only the
 * order date and the track-order click listener are written to views. The card position and the
 * click listener are read when tvTrackOrder is tapped: the tap goes through mCallback9 to
 * _internalCallbackOnClick and on to onReorderClicked. Every method that reads or writes
 * mDirtyFlags does so while holding this binding's lock.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowMlPurchaseHistoryBindingImpl extends RowMlPurchaseHistoryBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and get fixed slots 3 to 7 of the
        // bindings array. The casts below show that slots 0 to 2 hold the root, tvOrderDate and
        // tvTrackOrder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.rv_order_medicines, 4);
        sViewsWithIds.put(R.id.v_view_more, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public RowMlPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowMlPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.clPurchase.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvTrackOrder.setTag(null);
        setRootTag(root);
        // The source id 1 is passed back on each click, but _internalCallbackOnClick ignores it
        // because this row has one clickable view.
        mCallback9 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit 0x8.
        // Since 0x8 lies inside mask 0xc, the first pass both binds the date and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id this layout does not declare. A known id given an object of the
        // wrong type fails its cast.
        if (BR.cardPosition == variableId) {
            setCardPosition((java.lang.Integer) variable);
        }
        else if (BR.cardClick == variableId) {
            setCardClick((com.quavinor.interfaces.OrderCardItemListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.models.HomeCardsModel.CardsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardPosition(@Nullable java.lang.Integer CardPosition) {
        // The value is stored before the bit is raised, so a pass that sees the bit also sees the
        // value. Bit 0x1 drives no view update in executeBindings, because the position is read
        // only at click time.
        this.mCardPosition = CardPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardPosition);
        super.requestRebind();
    }
    @Override
    public void setCardClick(@Nullable com.quavinor.interfaces.OrderCardItemListener CardClick) {
        this.mCardClick = CardClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardClick);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quavinor.models.HomeCardsModel.CardsData Data) {
        // Bit 0x4 falls inside mask 0xc, so a new card refreshes the order date on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing the flags together under the lock means a setter that runs
            // during this pass raises bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.HomeCardsModel.CardsData data = mData;
        java.lang.String dataOrderDate = null;

        // Mask 0xc means data (0x4) or full refresh (0x8). A null card leaves dataOrderDate null,
        // and that null is still passed to bindMLOrderDate.
        if ((dirtyFlags & 0xcL) != 0) {


                if (data != null) {
                    // read data.orderDate
                    dataOrderDate = data.getOrderDate();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindMLOrderDate(this.tvOrderDate, dataOrderDate);
        }
        // The listener is attached only on a full refresh, since mCallback9 is final and fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvTrackOrder.setOnClickListener(mCallback9);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardPosition
        java.lang.Integer cardPosition = mCardPosition;
        // cardClick != null
        boolean cardClickJavaLangObjectNull = false;
        // cardClick
        com.quavinor.interfaces.OrderCardItemListener cardClick = mCardClick;
        // data
        com.quavinor.models.HomeCardsModel.CardsData data = mData;



        // A tap does nothing while the listener is null. A null card or null position is passed on
        // unchanged.
        cardClickJavaLangObjectNull = (cardClick) != (null);
        if (cardClickJavaLangObjectNull) {



            cardClick.onReorderClicked(callbackArg_0, data, cardPosition);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardPosition
        flag 1 (0x2L): cardClick
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
