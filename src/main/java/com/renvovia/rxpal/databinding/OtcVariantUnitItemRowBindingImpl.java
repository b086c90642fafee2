/*
 * Binds one variant value cell. Each of the six setters stores its value, sets its own dirty bit
 * (0x1 isSelected, 0x2 variantText, 0x4 position, 0x8 isAvailable, 0x10 callback, 0x20
 * parentPosition) and schedules a rebind, while 0x40 marks a full rebind. executeBindings calls
 * the border and text adapters with both previous and current values, then stores the current ones
 * as previous. A click on the root goes through mCallback140 into _internalCallbackOnClick, which
 * forwards the current position, parent position and text to the callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OtcVariantUnitItemRowBindingImpl extends OtcVariantUnitItemRowBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1; that id comes back to
     * _internalCallbackOnClick, which does not look at it.
     */
    public final android.view.View.OnClickListener mCallback140;
    // values last passed to the binding adapters
    public java.lang.Boolean mOldIsAvailable;
    public java.lang.Boolean mOldIsSelected;
    public java.lang.String mOldVariantText;

    public OtcVariantUnitItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 2 views: index 0 the root layout, 1 the value text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OtcVariantUnitItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVariantValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, so the first pass attaches the click listener and runs both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids outside these six variables return false; a value of the wrong type for a known id
        // throws ClassCastException from the cast.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.variantText == variableId) {
            setVariantText((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isAvailable == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.otc.view.OtcVariantsItemAdapter.VariantDisplayViewHolder) variable);
        }
        else if (BR.parentPosition == variableId) {
            setParentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setVariantText(java.lang.String VariantText) {
        this.mVariantText = VariantText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.variantText);
        super.requestRebind();
    }
    /**
     * Bits 0x4, 0x10 and 0x20 are tested by no mask in executeBindings, so position, callback and
     * parent position changes update no view; their new values take effect at the next click.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsAvailable(java.lang.Boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAvailable);
        super.requestRebind();
    }
    public void setCallback(com.quavinor.otc.view.OtcVariantsItemAdapter.VariantDisplayViewHolder Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setParentPosition(java.lang.Integer ParentPosition) {
        this.mParentPosition = ParentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentPosition);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String variantText = mVariantText;
        java.lang.Boolean isAvailable = mIsAvailable;

        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback140);
        }
        // 0x49 covers isAvailable, isSelected or a full rebind; a text-only change leaves the
        // border as is.
        if ((dirtyFlags & 0x49L) != 0) {

            com.quavinor.otc.OtcVariantBinding.setVariantItemBorder(this.mboundView0, mOldIsAvailable, mOldIsSelected, isAvailable, isSelected);
        }
        // Mask 0x4b adds the text bit 0x2 to the border mask; setVariantText alone sets only 0x2,
        // so the text adapter runs and the border adapter does not.
        if ((dirtyFlags & 0x4bL) != 0) {

            com.quavinor.otc.OtcVariantBinding.setVariantItemText(this.tvVariantValue, mOldIsAvailable, mOldIsSelected, mOldVariantText, isAvailable, isSelected, variantText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                mOldIsAvailable = isAvailable;
                mOldIsSelected = isSelected;
        }
        // 0x49 lies within 0x4b, so this block runs whenever the previous one does and also stores
        // the text; updating after both adapter calls keeps the old values available to each.
        if ((dirtyFlags & 0x4bL) != 0) {

                mOldIsAvailable = isAvailable;
                mOldIsSelected = isSelected;
                mOldVariantText = variantText;
        }
    }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // variantText
        java.lang.String localVariantText = mVariantText;
        // position
        java.lang.Integer localPosition = mPosition;
        // callback
        com.quavinor.otc.view.OtcVariantsItemAdapter.VariantDisplayViewHolder localCallback = mCallback;
        // parentPosition
        java.lang.Integer localParentPosition = mParentPosition;

        boolean callbackNotNull = false;



        // The fields were read at click time, so the latest setter values are used even if no bind
        // pass has run since; with no callback set, the click does nothing.
        callbackNotNull = localCallback != null;
        if (callbackNotNull) {

            localCallback.onItemClicked(localPosition, localParentPosition, localVariantText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
