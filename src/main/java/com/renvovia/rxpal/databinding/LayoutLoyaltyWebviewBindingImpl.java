/*
 * Binds the loyalty web view screen from one nullable Boolean, isFromCart. setIsFromCart stores
 * the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings unboxes the value and applies a matching top margin to both the close image and
 * the WebView. Nothing is observed, so only the setter or invalidateAll schedules work.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

public class LayoutLoyaltyWebviewBindingImpl extends LayoutLoyaltyWebviewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar and the cookie button are found by id; the close image, WebView
        // and container are reached by slots 2, 1 and 0.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.lp_progress, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.btn_cookie, 4);
    }

    public LayoutLoyaltyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutLoyaltyWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields: isFromCart is a plain Boolean, so changing the object
        // behind it does not trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.clMainLayout.setTag(null);
        this.lpWebViewClose.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1; 0x2 is enough because the margin test checks
                // both bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and is ignored; a non-Boolean value fails at the cast.
        if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromCart(java.lang.Boolean IsFromCart) {
        this.mIsFromCart = IsFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromCart);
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
            // Copying and clearing under the lock lets a setter called mid-pass queue another
            // bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromCart = mIsFromCart;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsFromCart = false;
        float pad100dpLpWebViewCloseAndroidDimenPad100dpPad0dp = 0f;
        float pad100dpWebViewAndroidDimenPad100dpPad0dp = 0f;

        // 0x3 covers a new isFromCart value (0x1) and invalidateAll (0x2); safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromCart)
                androidXDatabindingViewDataBindingSafeUnboxIsFromCart = androidx.databinding.ViewDataBinding.safeUnbox(isFromCart);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsFromCart) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromCart) ? @dimen/pad_100dp : @dimen/pad_0dp
                pad100dpLpWebViewCloseAndroidDimenPad100dpPad0dp = ((androidXDatabindingViewDataBindingSafeUnboxIsFromCart) ? (lpWebViewClose.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_100dp)) : (lpWebViewClose.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFromCart) ? @dimen/pad_100dp : @dimen/pad_0dp
                pad100dpWebViewAndroidDimenPad100dpPad0dp = ((androidXDatabindingViewDataBindingSafeUnboxIsFromCart) ? (webView.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_100dp)) : (webView.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp)));
        }
        // Example: isFromCart true gives both views the pad_100dp dimension, in pixels, as their
        // top margin; false or null gives pad_0dp.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.lpWebViewClose, pad100dpLpWebViewCloseAndroidDimenPad100dpPad0dp);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.webView, pad100dpWebViewAndroidDimenPad100dpPad0dp);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
