/*
 * Binds one cancel reason row. setReason both stores the model and observes it in slot 0, so a
 * BR._all change on it re-marks bit 0x1. executeBindings writes the radio check state and the
 * reason text whenever 0x1 or the full-pass bit 0x8 is set. Position and adapter set bits 0x2 and
 * 0x4 but drive no view. They are read only when the root is clicked, when mCallback81 leads to
 * _internalCallbackOnClick and onCancelReasonClicked.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.adapters.CancelReasonsAdapter;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.CancelReasons;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowCancelReasonBindingImpl extends RowCancelReasonBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created once with source id 1 and installed on mboundView0 only during a full pass.
     */
    @NonNull
    public final View.OnClickListener mCallback81;

    public RowCancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 rbCancelReason, 2 tvCancelReason.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot (0) that setReason
        // registers the reason model in.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            );
        // The root is not one of the superclass views, so it is kept here to receive the click
        // listener.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCancelReason.setTag(null);
        this.tvCancelReason.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback81 = new OnClickListener(this, 1);
        // Sets bit 0x8, which meets both guards (0x8 and 0x9), so the first pass sets the
        // listener, the check state and the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The position must arrive as a non-null Integer, since it is unboxed into setPosition's
        // int parameter.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.reason == variableId) {
            setReason((CancelReasons) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((CancelReasonsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 guards no view write; the new position is used from the next click.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setReason(@Nullable CancelReasons Reason) {
        // Moves observation slot 0 to this reason model before the field is stored, so change
        // events from it reach onFieldChange as local field 0.
        updateRegistration(0, Reason);
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }
    /**
     * Bit 0x4 guards no view write; the adapter is looked up only when a click arrives.
     */
    public void setCallBack(@Nullable CancelReasonsAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReason((CancelReasons) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReason(CancelReasons Reason, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelReasons reason = mReason;
        boolean reasonIsChecked = false;
        String reasonCancelText = null;

        // Mask 0x9 means the reason was replaced, changed as a whole, or a full pass is due.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null reason the defaults remain, so the radio ends up unchecked and the text
            // is set to null.
            if (reason != null) {
                // read reason.isChecked()
                reasonIsChecked = reason.isChecked();
                // read reason.getCancelText()
                reasonCancelText = reason.getCancelText();
            }
        }
        // The listener is installed only on a full pass; it is the same instance every time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The check state and text are written together, so both always reflect the same
            // reason object.
            CompoundButtonBindingAdapter.setChecked(this.rbCancelReason, reasonIsChecked);
            TextViewBindingAdapter.setText(this.tvCancelReason, reasonCancelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // reason
        CancelReasons reason = mReason;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        CancelReasonsAdapter callBack = mCallBack;


        // All three inputs are read when the click arrives. With a null adapter the click is
        // ignored, but a null reason is passed through as is.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {


            // Hands over the clicked view together with the current reason and position.
            callBack.onCancelReasonClicked(callbackArg_0, reason, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): position
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
    flag mapping end*/
}
