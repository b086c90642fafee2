/*
 * Shows or hides two inner containers from two booleans. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, maps each boolean to VISIBLE or GONE, and writes only the visibility whose input or the
 * full-invalidate bit changed. The two booleans are independent: each drives exactly one
 * container.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBelowCouponMsgBindingImpl extends LayoutBelowCouponMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public LayoutBelowCouponMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 llRoot, 1 the container driven by msgAutoCpn, 2 the one driven by
        // msgApplyCpn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBelowCouponMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x6, so the first pass sets both visibilities.
                // With both booleans still false, both containers start GONE.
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
        // The value must be a non-null Boolean: casting null to boolean throws
        // NullPointerException, and any other type throws ClassCastException.
        if (BR.msgAutoCpn == variableId) {
            setMsgAutoCpn((boolean) variable);
        }
        else if (BR.msgApplyCpn == variableId) {
            setMsgApplyCpn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 mask picks up, so only mboundView1 is refreshed.
     */
    public void setMsgAutoCpn(boolean MsgAutoCpn) {
        this.mMsgAutoCpn = MsgAutoCpn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgAutoCpn);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 mask picks up, so only mboundView2 is refreshed.
     */
    public void setMsgApplyCpn(boolean MsgApplyCpn) {
        this.mMsgApplyCpn = MsgApplyCpn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msgApplyCpn);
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
            // Taking and clearing the flags together keeps a setter that runs during this pass
            // from being lost; its bit waits for the next pass.
            mDirtyFlags = 0;
        }
        boolean msgAutoCpn = mMsgAutoCpn;
        boolean msgApplyCpn = mMsgApplyCpn;
        int msgAutoCpnViewVISIBLEViewGONE = 0;
        int msgApplyCpnViewVISIBLEViewGONE = 0;

        // Example: msgAutoCpn true with flags 0x1 gives 0x1 & 0x5 != 0, so the value becomes
        // View.VISIBLE. With false it becomes View.GONE, which hides the container and frees its
        // layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(msgAutoCpn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read msgAutoCpn ? View.VISIBLE : View.GONE
                msgAutoCpnViewVISIBLEViewGONE = ((msgAutoCpn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgApplyCpn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read msgApplyCpn ? View.VISIBLE : View.GONE
                msgApplyCpnViewVISIBLEViewGONE = ((msgApplyCpn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Setting only msgApplyCpn leaves the flags at 0x2, and 0x2 & 0x5 = 0, so mboundView1
        // keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(msgAutoCpnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(msgApplyCpnViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgAutoCpn
        flag 1 (0x2L): msgApplyCpn
        flag 2 (0x4L): null
        flag 3 (0x8L): msgApplyCpn ? View.VISIBLE : View.GONE
        flag 4 (0x10L): msgApplyCpn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): msgAutoCpn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): msgAutoCpn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
