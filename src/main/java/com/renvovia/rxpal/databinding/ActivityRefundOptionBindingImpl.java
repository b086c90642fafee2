/*
 * Implements the refund options binding. Its one bindable flag controls whether the terms text is
 * visible, and the terms text itself is set on a full rebind. A setter or a change in the included
 * bottom bar sets bits in mDirtyFlags. executeBindings reads those bits to choose which views to
 * update and then runs the bottom bar's bindings.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRefundOptionBindingImpl extends ActivityRefundOptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots; the layout_diagnostic_bottom_bar include at root index 0 goes into slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {3},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_bottom_bar});
        // toolBar, nsv_content and rv_refund_options get slots 2, 4 and 5; the terms text view
        // takes slot 1 outside this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.toolBar, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.nsv_content, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.rv_refund_options, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityRefundOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityRefundOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: only the included bottom bar (field 0) is watched for changes.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[2] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((View) bindings[2]) : null
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTermsCondition.setTag(null);
        setContainedBinding(this.viewRefundBottomCta);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and both the 0x6 and the 0x4 masks include it, so a full rebind
                // sets both the visibility and the terms text.
                mDirtyFlags = 0x4L;
        }
        viewRefundBottomCta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewRefundBottomCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isFromManageRefundsSection is the only variable; any other id returns false.
        if (BR.isFromManageRefundsSection == variableId) {
            setIsFromManageRefundsSection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromManageRefundsSection(@Nullable java.lang.Boolean IsFromManageRefundsSection) {
        this.mIsFromManageRefundsSection = IsFromManageRefundsSection;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the terms text visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromManageRefundsSection);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewRefundBottomCta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewRefundBottomCta((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewRefundBottomCta(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding ViewRefundBottomCta, int fieldId) {
        // Only a whole-object notice from the bottom bar sets bit 0x1; other field ids return
        // false.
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
        // Copy and clear under the lock, so updates made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromManageRefundsSection = mIsFromManageRefundsSection;
        int ivTermsAndConditionViewGONE = 0;
        boolean isFromManageRefundsSectionBoolean = false;

        // 0x6 is the flag bit 0x2 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read IsFromManageRefundsSection
                isFromManageRefundsSectionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFromManageRefundsSection);
            // The 0x8 and 0x10 bits go only into the local copy and are never stored back into
            // mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(isFromManageRefundsSectionBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !IsFromManageRefundsSection
                isFromManageRefundsSectionBoolean = !isFromManageRefundsSectionBoolean;


                // read !IsFromManageRefundsSection ? View.GONE : View.VISIBLE
                ivTermsAndConditionViewGONE = ((isFromManageRefundsSectionBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked cases: a flag of null unboxes to false, negates to true and gives GONE; a flag of
        // true negates to false and gives VISIBLE, so the terms text shows only when the flag is
        // true.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTermsCondition.setVisibility(ivTermsAndConditionViewGONE);
        }
        // The text uses only string resources and no variable, so it is applied only on a full
        // invalidate; setting the flag alone does not re-apply it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.quavinor.bankrefunds.BankRefundsBindingAdapter.setTermsandConditionText(this.tvTermsCondition, this.tvTermsCondition.getResources().getString(com.renvovia.rxpal.R.string.read_terms_and_condition), this.tvTermsCondition.getResources().getString(com.renvovia.rxpal.R.string.here));
        }
        // Runs the bottom bar's pending bindings in the same pass.
        executeBindingsOn(viewRefundBottomCta);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRefundBottomCta
        flag 1 (0x2L): isFromManageRefundsSection
        flag 2 (0x4L): null
        flag 3 (0x8L): !IsFromManageRefundsSection ? View.GONE : View.VISIBLE
        flag 4 (0x10L): !IsFromManageRefundsSection ? View.GONE : View.VISIBLE
    flag mapping end*/
}
