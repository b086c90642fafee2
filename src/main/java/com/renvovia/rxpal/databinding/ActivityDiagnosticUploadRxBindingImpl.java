/*
 * Binds the upload-prescription layout to a callback activity and drives two included bindings, a
 * bottom bar and an order progress view. invalidateAll sets bit 0x10, which executeBindings uses
 * to attach two click listeners. Both listeners route through _internalCallbackOnClick to the
 * activity's upload handler, reading mCallback when the click happens. Lifecycle, invalidation and
 * execution are forwarded to the two included bindings on every call.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiagnosticUploadRxBindingImpl extends ActivityDiagnosticUploadRxBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts both includes: the bottom bar lands in slot 5 and the order progress view
        // in slot 6 of the 15-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_diagnostic_bottom_bar", "order_progress"},
            new int[] {5, 6},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar, com.renvovia.rxpal.R.layout.order_progress});
        // Slots 4 and 7 to 14 are views found by id; the constructor wraps slot 4 in an
        // AppBarBinding instead of casting it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tool_bar, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_valid_rx, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_rx, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_know_more, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_placeholder, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_uploaded_rx, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_uploaded_rx, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_user_info, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.fl_content, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback206;
    public final android.view.View.OnClickListener mCallback207;

    public ActivityDiagnosticUploadRxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots from the tables above; the three-argument constructor then
        // casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityDiagnosticUploadRxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange;
        // slot 4 becomes a null toolBar when the layout lacks the tool_bar view.
        super(bindingComponent, root, 2
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.renvovia.rxpal.databinding.OrderProgressBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , bindings[4] != null ? AppBarBinding.bind((android.view.View) bindings[4]) : null
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            );
        // Registers bottomBar as contained so its rebind requests go through this binding;
        // orderProgress is registered the same way below.
        setContainedBinding(this.bottomBar);
        // Clears the binding tags from the tagged views now held in fields.
        this.clUploadRx.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderProgress);
        this.tvUploadRx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // mCallback206 (source 1) is attached to clUploadRx and mCallback207 (source 2) to
        // tvUploadRx during executeBindings.
        mCallback207 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only bit executeBindings tests, so a full invalidation is what
                // attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        bottomBar.invalidateAll();
        orderProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this binding report pending too.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (orderProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids for ctaClick and callback return true; any other id returns false so the caller knows it
     * is not declared here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.ctaClick == variableId) {
                setCtaClick((com.quavinor.interfaces.BottomCtaClickListener) variable);
            }
            else if (BR.callback == variableId) {
                setCallback((com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCtaClick(@Nullable com.quavinor.interfaces.BottomCtaClickListener CtaClick) {
    }
    /**
     * Sets bit 0x8 and notifies observers of BR.callback; listeners pick up the new activity on
     * the next click because they read mCallback when invoked.
     */
    @Override
    public void setCallback(@Nullable com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        orderProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the bottom bar and 1 the order progress; only a whole-object change (BR._all)
     * marks bit 0x1 or 0x2 and returns true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeOrderProgress((com.renvovia.rxpal.databinding.OrderProgressBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderProgress(com.renvovia.rxpal.databinding.OrderProgressBinding OrderProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: right after construction dirtyFlags is 0x10, so 0x10 & 0x10 is non-zero and both
     * listeners are set; a later setCallback alone leaves 0x8, which fails that test, so the
     * listeners stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change arriving during this pass
        // sets new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            this.clUploadRx.setOnClickListener(mCallback206);
            this.tvUploadRx.setOnClickListener(mCallback207);
        }
        // Included bindings run after this binding's own work, within the same pass.
        executeBindingsOn(bottomBar);
        executeBindingsOn(orderProgress);
    }
    /**
     * Source ids 1 and 2 both call onUploadRxClick with the clicked view, so tapping the panel or
     * the upload text behaves the same; a null callback or any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity callback = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // callback
                callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onUploadRxClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback
                callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onUploadRxClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): orderProgress
        flag 2 (0x4L): ctaClick
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
