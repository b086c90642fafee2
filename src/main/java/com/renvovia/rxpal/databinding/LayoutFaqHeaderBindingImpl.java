/*
 * Binds an FAQ section header. The header text goes to tvHeader, the expanded flag sets the
 * arrow's vertical scale, and a click anywhere on the root RelativeLayout goes to the
 * MedicinePdpInformationView. Each setter records a dirty bit and schedules a rebind, and
 * executeBindings updates only the views whose inputs changed. The click handler reads the
 * callback and the expanded flag at click time and passes the flag on. This binding turns the
 * arrow only when isFaqExpanded is set again.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFaqHeaderBindingImpl extends LayoutFaqHeaderBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by ID; the root, header and arrow in slots 0, 1 and 2 are all bound
        // views located by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback167;

    public LayoutFaqHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, tvHeader and ivExpand, in the order the constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutFaqHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        this.ivExpand.setTag(null);
        // The root is kept in its own field because the base class has no reference to it and it
        // carries the click listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it triggers the arrow scale, the click listener and
                // the header text together.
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
        // Unknown ids return false. Null passes the cast and is stored, and for isFaqExpanded it
        // later reads as collapsed.
        boolean variableSet = true;
        if (BR.headerText == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (BR.showFaqCallBack == variableId) {
            setShowFaqCallBack((com.quavinor.customviews.MedicinePdpInformationView) variable);
        }
        else if (BR.isFaqExpanded == variableId) {
            setIsFaqExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }
    @Override
    public void setShowFaqCallBack(@Nullable com.quavinor.customviews.MedicinePdpInformationView ShowFaqCallBack) {
        this.mShowFaqCallBack = ShowFaqCallBack;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the new callback is used from the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFaqCallBack);
        super.requestRebind();
    }
    @Override
    public void setIsFaqExpanded(@Nullable java.lang.Boolean IsFaqExpanded) {
        this.mIsFaqExpanded = IsFaqExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFaqExpanded);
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
            // Bits are copied and cleared under the lock, so a setter called while the views are
            // being updated queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean isFaqExpanded = mIsFaqExpanded;
        float ivExpandJavaLangObjectNullIvExpand11f = 0;

        // 0xc is the expanded bit plus the full-rebind bit, so the scale is computed only when one
        // of them is set.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns null into false, so a null flag behaves like FALSE: TRUE gives a
                // scale of 1, while FALSE or null gives -1.
                if(androidx.databinding.ViewDataBinding.safeUnbox(isFaqExpanded)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // a vertical scale of -1 flips the arrow when collapsed
                ivExpandJavaLangObjectNullIvExpand11f = ((androidx.databinding.ViewDataBinding.safeUnbox(isFaqExpanded)) ? (1) : (-1));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                // setScaleY is only available from API level 11, which is why the call is guarded
                // by the build version check.
                this.ivExpand.setScaleY(ivExpandJavaLangObjectNullIvExpand11f);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on the full rebind; the listener reads the current callback on each
            // click.
            this.mboundView0.setOnClickListener(mCallback167);
        }
        // 0x9 is the header bit plus the full-rebind bit. setHeaderText alone leaves flags of 0x1,
        // and 0x1 & 0x9 is non-zero, so the text is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.customviews.MedicinePdpInformationView showFaqCallBack = mShowFaqCallBack;
        // The flag is passed as the Boolean object, not unboxed, so the handler receives null if
        // isFaqExpanded was never set.
        java.lang.Boolean isFaqExpanded = mIsFaqExpanded;



        // showFaqCallBack != null
        boolean showFaqCallBackJavaLangObjectNull = false;



        showFaqCallBackJavaLangObjectNull = (showFaqCallBack) != (null);
        // A click with no callback set does nothing.
        if (showFaqCallBackJavaLangObjectNull) {




            showFaqCallBack.toggleFaqView(callbackArg_0, isFaqExpanded);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): showFaqCallBack
        flag 2 (0x4L): isFaqExpanded
        flag 3 (0x8L): null
        flag 4 (0x10L): IntNeg1
        flag 5 (0x20L): (1)
    flag mapping end*/
}
