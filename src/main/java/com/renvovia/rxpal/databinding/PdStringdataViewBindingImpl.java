/*
 * Applies four boolean inputs to a row layout of a title, a description, a divider line and a
 * read-more text: the root's bottom padding, the divider's visibility, the read-more visibility,
 * and the size, line spacing and colour used for disclaimer text. Each setter stores its value,
 * raises one bit in mDirtyFlags under this object's lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views whose inputs changed. invalidateAll raises a bit that every group's test includes, and
 * the constructor calls it so the first pass sets every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvovia.rxpal.R;

public class PdStringdataViewBindingImpl extends PdStringdataViewBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions sit in fixed slots 5 to 7 by id; slots 0 to 4 are found by
        // tag, and the array size of 8 passed to mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pd_view_show_on_no_title, 5);
        sViewsWithIds.put(R.id.pd_string_data_desc_clickable, 6);
        sViewsWithIds.put(R.id.pd_webView_desc, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PdStringdataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once, filling an 8-slot array that the next constructor casts
        // into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PdStringdataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            );
        // bindings[0] is the root RelativeLayout, whose bottom padding is bound.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate views, now that each is held in a field;
        // only the five tagged views need this.
        this.mboundView0.setTag(null);
        this.pdLine.setTag(null);
        this.pdStringDataDesc.setTag(null);
        this.pdStringDataTitle.setTag(null);
        this.tvReadMore.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Runs last, after every view field is set, because a rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending single bits, which is harmless since every
        // group mask includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x10 from invalidateAll, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a null or non-Boolean value for a known id throws when cast to
        // boolean.
        boolean variableSet = true;
        if (BR.hideBottomPadding == variableId) {
            setHideBottomPadding((boolean) variable);
        }
        else if (BR.hideTopDivider == variableId) {
            setHideTopDivider((boolean) variable);
        }
        else if (BR.shouldShowReadMore == variableId) {
            setShouldShowReadMore((boolean) variable);
        }
        else if (BR.isFromDisclaimer == variableId) {
            setIsFromDisclaimer((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideBottomPadding(boolean HideBottomPadding) {
        // The field is written before the bit is raised under the lock, so a pass that sees the
        // bit also sees the new value.
        this.mHideBottomPadding = HideBottomPadding;
        synchronized(this) {
            // Bit 0x1 selects the bottom-padding group (mask 0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideBottomPadding);
        super.requestRebind();
    }
    @Override
    public void setHideTopDivider(boolean HideTopDivider) {
        this.mHideTopDivider = HideTopDivider;
        synchronized(this) {
            // Bit 0x2 selects the divider group (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideTopDivider);
        super.requestRebind();
    }
    public void setShouldShowReadMore(boolean ShouldShowReadMore) {
        this.mShouldShowReadMore = ShouldShowReadMore;
        synchronized(this) {
            // Bit 0x4 selects the read-more group (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shouldShowReadMore);
        super.requestRebind();
    }
    @Override
    public void setIsFromDisclaimer(boolean IsFromDisclaimer) {
        this.mIsFromDisclaimer = IsFromDisclaimer;
        synchronized(this) {
            // Bit 0x8 selects the four disclaimer styling updates (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFromDisclaimer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter calls during this pass raise fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideBottomPadding = mHideBottomPadding;
        // isLastIndex holds mHideTopDivider; true hides pdLine.
        boolean isLastIndex = mHideTopDivider;
        boolean shouldShowReadMore = mShouldShowReadMore;
        float dimensionMboundView0MboundView02 = 0;
        int isLastIndexViewGONEViewVISIBLE = 0;
        float dimensionPdStringDataDescTextSize = 0;
        int isFromDisclaimerColorHeaderTextColor8897a2 = 0;
        boolean isIsFromDisclaimer = mIsFromDisclaimer;
        float dimensionPdStringDataDescLineSpacing = 0;
        float dimensionPdStringDataTitleTextSize = 0;
        int shouldShowReadMoreViewVISIBLEViewGONE = 0;

        // Runs when hideBottomPadding changed or on a full pass; e.g. after
        // setHideBottomPadding(true) alone, flags are 0x1, 0x1 & 0x11 is nonzero, the padding
        // becomes R.dimen.pad_0dp in pixels, and the other three groups are skipped, leaving their
        // views untouched.
        if ((dirtyFlags & 0x11L) != 0) {



                if ((dirtyFlags & 0x11L) != 0) {
                    if(hideBottomPadding) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read hideBottomPadding ? @dimen/pad_0dp : @dimen/pad_20dp
                dimensionMboundView0MboundView02 = (hideBottomPadding) ? (mboundView0.getResources().getDimension(R.dimen.pad_0dp)) : (mboundView0.getResources().getDimension(R.dimen.pad_20dp));
        }

        if ((dirtyFlags & 0x12L) != 0) {



                if ((dirtyFlags & 0x12L) != 0) {
                    if(isLastIndex) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read isLastIndex ? View.GONE : View.VISIBLE
                isLastIndexViewGONEViewVISIBLE = (isLastIndex) ? (View.GONE) : (View.VISIBLE);
        }
        // Opposite sense to the divider: true makes tvReadMore VISIBLE, false makes it GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                if ((dirtyFlags & 0x14L) != 0) {
                    if(shouldShowReadMore) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read shouldShowReadMore ? View.VISIBLE : View.GONE
                shouldShowReadMoreViewVISIBLEViewGONE = (shouldShowReadMore) ? (View.VISIBLE) : (View.GONE);
        }
        // One flag drives four values: true gives R.dimen._12sp text size and R.dimen.pad_2dp
        // extra line spacing for the description, R.color._8897a2 and R.dimen._12sp for the title;
        // false gives R.dimen._14sp, R.dimen.pad_8dp, R.color.color_header_text and R.dimen._14sp.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    if(isIsFromDisclaimer) {
                            dirtyFlags |= 0x22820L;
                    }
                    else {
                            dirtyFlags |= 0x45040L;
                    }
                }




                        // read isIsFromDisclaimer ? @dimen/_12sp : @dimen/_14sp
                        dimensionPdStringDataDescTextSize = (isIsFromDisclaimer) ? (pdStringDataDesc.getResources().getDimension(R.dimen._12sp)) : (pdStringDataDesc.getResources().getDimension(R.dimen._14sp));
                        // read isIsFromDisclaimer ? @dimen/pad_2dp : @dimen/pad_8dp
                        dimensionPdStringDataDescLineSpacing = (isIsFromDisclaimer) ? (pdStringDataDesc.getResources().getDimension(R.dimen.pad_2dp)) : (pdStringDataDesc.getResources().getDimension(R.dimen.pad_8dp));
                        // read isIsFromDisclaimer ? @color/_8897a2 : @color/color_header_text
                        isFromDisclaimerColorHeaderTextColor8897a2 = androidx.databinding.ViewDataBinding.getColorFromResource(pdStringDataTitle, isIsFromDisclaimer ? R.color._8897a2 : R.color.color_header_text);
                        // read isIsFromDisclaimer ? @dimen/_12sp : @dimen/_14sp
                        dimensionPdStringDataTitleTextSize = (isIsFromDisclaimer) ? (pdStringDataTitle.getResources().getDimension(R.dimen._12sp)) : (pdStringDataTitle.getResources().getDimension(R.dimen._14sp));
        }
        // getDimension yields pixels; setPaddingBottom changes only the bottom padding and keeps
        // the other three sides.
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView0, dimensionMboundView0MboundView02);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.pdLine.setVisibility(isLastIndexViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both adapters take pixel values, matching the getDimension results;
            // setLineSpacingExtra keeps the view's current line-spacing multiplier.
            TextViewBindingAdapter.setLineSpacingExtra(this.pdStringDataDesc, dimensionPdStringDataDescLineSpacing);
            TextViewBindingAdapter.setTextSize(this.pdStringDataDesc, dimensionPdStringDataDescTextSize);
            this.pdStringDataTitle.setTextColor(isFromDisclaimerColorHeaderTextColor8897a2);
            TextViewBindingAdapter.setTextSize(this.pdStringDataTitle, dimensionPdStringDataTitleTextSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvReadMore.setVisibility(shouldShowReadMoreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
