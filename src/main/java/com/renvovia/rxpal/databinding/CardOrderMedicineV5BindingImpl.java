/*
 * Binds a small order card: orderId shows "#" followed by mData, and tvChange is visible only when
 * isChangeAllowed is true. Only setIsChangeAllowed and setData mark dirty bits and request a
 * rebind; the other three setters just store their value. executeBindings takes and clears the
 * flags under the lock, then updates orderId and tvChange according to which bits are set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class CardOrderMedicineV5BindingImpl extends CardOrderMedicineV5Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_label is located by id into slot 3 and receives no bound values.
        sViewsWithIds.put(R.id.tv_label, 3);
    }
    /**
     * Bit 0x2 is isChangeAllowed, 0x10 is data and 0x20 means everything; the value starts at -1
     * so bindings are pending from construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardOrderMedicineV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardOrderMedicineV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        // The root layout is not a base-class field, so it is kept here only so that its tag can
        // be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks 0x22 and 0x30, so a full invalidate rewrites both
                // views.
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
        boolean variableSet = true;
        if (BR.isOrderRequired == variableId) {
            setIsOrderRequired((java.lang.Boolean) variable);
        }
        else if (BR.isChangeAllowed == variableId) {
            setIsChangeAllowed((java.lang.Boolean) variable);
        }
        else if (BR.cardClick == variableId) {
            setCardClick((com.quavinor.interfaces.OrderCardItemListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit and no rebind; executeBindings never reads
     * mIsOrderRequired, mCardClick or mPosition.
     */
    public void setIsOrderRequired(@Nullable java.lang.Boolean IsOrderRequired) {
        this.mIsOrderRequired = IsOrderRequired;
    }
    public void setIsChangeAllowed(@Nullable java.lang.Boolean IsChangeAllowed) {
        this.mIsChangeAllowed = IsChangeAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChangeAllowed);
        super.requestRebind();
    }
    public void setCardClick(@Nullable com.quavinor.interfaces.OrderCardItemListener CardClick) {
        this.mCardClick = CardClick;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStringJavaLangObjectNullDataHash = null;
        java.lang.Boolean isChangeAllowed = mIsChangeAllowed;
        java.lang.String data = mData;
        int isChangeAllowedIsChangeAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x22L) != 0) {
                // A null isChangeAllowed unboxes to false, which leaves tvChange GONE.
                boolean isChangeAllowedUnboxed = safeUnbox(isChangeAllowed);
                if(isChangeAllowedUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read isChangeAllowed ? View.VISIBLE : View.GONE
                isChangeAllowedIsChangeAndroidVisibilityGone = ((isChangeAllowedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read "#" + data
                dataStringJavaLangObjectNullDataHash = "#" + data;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, dataStringJavaLangObjectNullDataHash);
        }
        // Visibility is applied only when isChangeAllowed changed or on a full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvChange.setVisibility(isChangeAllowedIsChangeAndroidVisibilityGone);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
