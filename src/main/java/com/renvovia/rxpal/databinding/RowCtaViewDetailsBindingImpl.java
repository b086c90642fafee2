/*
 * Binds the view-details row: shouldShowArrow controls whether the arrow image mboundView2 is
 * visible, and isChatBotConversationRow picks the top margin of llViewDetails and the text size of
 * tvViewDetails. Each setter stores its value, sets its own dirty bit (0x1 for the arrow, 0x2 for
 * the chatbot row) and requests a rebind. executeBindings snapshots and clears the bits, then
 * recomputes and applies only the outputs whose inputs changed. Bit 0x4 stands for a full rebind
 * and is part of both masks.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowCtaViewDetailsBindingImpl extends RowCtaViewDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;

    public RowCtaViewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, the text view at 1 and the image at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowCtaViewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        this.llViewDetails.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvViewDetails.setTag(null);
        setRootTag(root);
        // Begins with only the full-rebind bit set, so the first pass applies visibility, margin
        // and text size from whatever the variables hold then, with null counting as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These numeric ids must match the ones each setter below passes to notifyPropertyChanged.
        if (423 == variableId) { // shouldShowArrow
            setShouldShowArrow((java.lang.Boolean) variable);
        }
        else if (174 == variableId) { // isChatBotConversationRow
            setIsChatBotConversationRow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowArrow(@Nullable java.lang.Boolean ShouldShowArrow) {
        this.mShouldShowArrow = ShouldShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }
    @Override
    public void setIsChatBotConversationRow(@Nullable java.lang.Boolean IsChatBotConversationRow) {
        this.mIsChatBotConversationRow = IsChatBotConversationRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits that a setter sets after this point survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShowArrow = mShouldShowArrow;
        boolean shouldShowArrowInteger4 = false;
        java.lang.Boolean isChatBotConversationRow = mIsChatBotConversationRow;
        boolean isChatBotConversationRowUnboxed = false;
        // Despite its name, this holds the top margin for llViewDetails; the float two lines below
        // holds the text size.
        float isChatBotConversationRowMboundView0AndroidDimenPad5dpTvViewDetailsAndroidDimen14spTvViewDetailsAndroidDimen12sp = 0f;
        java.lang.Integer isChatBotConversationRowMboundView2VISIBLEMboundView2GONE = null;
        float isChatBotConversationRowMboundView0AndroidDimenPad15dpTvViewDetailsAndroidDimen14spTvViewDetailsAndroidDimen12sp = 0f;

        // Mask 0x5 covers the arrow bit and the full-rebind bit. safeUnbox turns null into false,
        // so a null or false shouldShowArrow hides the arrow with GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ShouldShowArrow
                shouldShowArrowInteger4 = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowArrow);
            if((dirtyFlags & 0x5L) != 0) {
                if(shouldShowArrowInteger4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ShouldShowArrow ? VISIBLE : GONE
                isChatBotConversationRowMboundView2VISIBLEMboundView2GONE = ((shouldShowArrowInteger4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 covers the chatbot-row bit and the full-rebind bit; the margin and the text
        // size both come from the same unboxed value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read IsChatBotConversationRow
                isChatBotConversationRowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isChatBotConversationRow);
            if((dirtyFlags & 0x6L) != 0) {
                if(isChatBotConversationRowUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read IsChatBotConversationRow ? @dimen/pad_15dp : @dimen/pad_5dp
                isChatBotConversationRowMboundView0AndroidDimenPad5dpTvViewDetailsAndroidDimen14spTvViewDetailsAndroidDimen12sp = ((isChatBotConversationRowUnboxed) ? (llViewDetails.getResources().getDimension(R.dimen.pad_15dp)) : (llViewDetails.getResources().getDimension(R.dimen.pad_5dp)));
            if((dirtyFlags & 0x6L) != 0) {
                if(isChatBotConversationRowUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read IsChatBotConversationRow ? @dimen/_14sp : @dimen/_12sp
                isChatBotConversationRowMboundView0AndroidDimenPad15dpTvViewDetailsAndroidDimen14spTvViewDetailsAndroidDimen12sp = ((isChatBotConversationRowUnboxed) ? (tvViewDetails.getResources().getDimension(R.dimen._14sp)) : (tvViewDetails.getResources().getDimension(R.dimen._12sp)));
        }
        // getDimension returns pixels. For example, true gives a top margin of pad_15dp and a text
        // size of _14sp, both as pixel values, while false or null gives pad_5dp and _12sp.
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.llViewDetails, isChatBotConversationRowMboundView0AndroidDimenPad5dpTvViewDetailsAndroidDimen14spTvViewDetailsAndroidDimen12sp);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvViewDetails, isChatBotConversationRowMboundView0AndroidDimenPad15dpTvViewDetailsAndroidDimen14spTvViewDetailsAndroidDimen12sp);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Holds the View.VISIBLE or View.GONE constant, unboxed from the Integer computed
            // under the same 0x5 mask, so it is never null here.
            this.mboundView2.setVisibility(isChatBotConversationRowMboundView2VISIBLEMboundView2GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowArrow
        flag 1 (0x2L): isChatBotConversationRow
        flag 2 (0x4L): null
        flag 3 (0x8L): ShouldShowArrow ? VISIBLE : GONE
        flag 4 (0x10L): ShouldShowArrow ? VISIBLE : GONE
        flag 5 (0x20L): IsChatBotConversationRow ? @dimen/_14sp : @dimen/_12sp
        flag 6 (0x40L): IsChatBotConversationRow ? @dimen/_14sp : @dimen/_12sp
        flag 7 (0x80L): IsChatBotConversationRow ? @dimen/pad_15dp : @dimen/pad_5dp
        flag 8 (0x100L): IsChatBotConversationRow ? @dimen/pad_15dp : @dimen/pad_5dp
    flag mapping end*/
}
