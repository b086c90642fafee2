/*
 * Wires four text views of the unit call-to-action layout to one DiagnosticUnitCTA callback
 * through click listeners built once in the constructor. Each listener carries a source id from 1
 * to 4 and hands clicks to _internalCallbackOnClick, which reads mCallback at that moment and
 * calls the matching method. The listeners are attached only on the full pass that follows
 * invalidateAll. Setting the callback later needs no rebind, because the listeners look it up on
 * every click.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiagnosticUnitCtaBindingImpl extends LayoutDiagnosticUnitCtaBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llBookingFor has an id but no binding expression, so it is found by id and stored in
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.llBookingFor, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback249;
    @Nullable
    public final android.view.View.OnClickListener mCallback248;
    @Nullable
    public final android.view.View.OnClickListener mCallback250;
    @Nullable
    public final android.view.View.OnClickListener mCallback251;

    public LayoutDiagnosticUnitCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the FrameLayout root, 1 to 4 the text views, 5 llBookingFor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutDiagnosticUnitCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 tvViewDetails, 2 tvSelect, 3 tvRemove, 4 tvBookForPatient; field count 0
        // because nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookForPatient.setTag(null);
        this.tvRemove.setTag(null);
        this.tvSelect.setTag(null);
        this.tvViewDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback250 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        mCallback251 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 4);
        // Runs after the four listeners exist, so the first pass attaches non-null listeners.
        // Through executeBindings, source id 1 belongs to tvViewDetails, 2 to tvSelect, 3 to
        // tvRemove and 4 to tvBookForPatient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.callback == variableId) {
            setCallback((com.quavinor.customviews.DiagnosticUnitCTA) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.quavinor.customviews.DiagnosticUnitCTA Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so the pass this schedules changes no
            // view; the attached listeners pick up the new callback on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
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
        // The listeners are final and never change, so they are set only on a full pass and later
        // passes skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBookForPatient.setOnClickListener(mCallback251);
            this.tvRemove.setOnClickListener(mCallback250);
            this.tvSelect.setOnClickListener(mCallback249);
            this.tvViewDetails.setOnClickListener(mCallback248);
        }
    }
    /**
     * mCallback is read once into a local, so the null check and the call use the same object.
     * With no callback set a click does nothing, and a source id outside 1 to 4 also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.customviews.DiagnosticUnitCTA callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 2 is tvSelect.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSelectClicked(callbackArg_0);
                }
                break;
            }
            // Source id 1 is tvViewDetails.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onViewDetailsClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onRemoveClicked(callbackArg_0);
                }
                break;
            }
            // Source id 4 is tvBookForPatient; it calls onSelectClicked, the same method as
            // tvSelect.
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSelectClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
