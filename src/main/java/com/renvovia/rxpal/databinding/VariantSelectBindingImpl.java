/*
 * Binds the isStatic flag of a variant selector row. When the flag is true the drop-down icon is
 * hidden; otherwise the icon shows. In both cases the unboxed value is passed to a custom adapter
 * for the root's background. setIsStatic sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, and updates both views when either that bit or the
 * full-rebind bit 0x2 is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class VariantSelectBindingImpl extends VariantSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The duration text is found by id in slot 2. The root and the drop-down icon fill slots 0
        // and 1 through tags.
        sViewsWithIds.put(R.id.tv_duration, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VariantSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VariantSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.ivDropDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask that
                // executeBindings tests.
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
        if (BR.isStatic == variableId) {
            // A value that is not a Boolean throws ClassCastException; null is accepted.
            setIsStatic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsStatic(@Nullable Boolean IsStatic) {
        this.mIsStatic = IsStatic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isStatic);
        // requestRebind schedules executeBindings, which consumes the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isStatic = mIsStatic;
        int ivDropDownVisibility = 0;
        boolean unboxIsStatic = false;

        // Both the computed visibility and the apply step use the same 0x3 mask, so the two always
        // run together.
        if ((dirtyFlags & 0x3L) != 0) {


                // read safeUnbox(isStatic)
                unboxIsStatic = androidx.databinding.ViewDataBinding.safeUnbox(isStatic);
                // read safeUnbox(isStatic) ? View.GONE : View.VISIBLE
                ivDropDownVisibility = unboxIsStatic ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDropDown.setVisibility(ivDropDownVisibility);
            // The adapter receives the unboxed value, never the nullable field.
            com.quavinor.utils.bindingadapter.CustomBindings.lpRowBackground(this.mboundView0, unboxIsStatic);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the local field count is 0.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isStatic
        flag 1 (0x2L): null
    flag mapping end*/
}
