/*
 * Implements the safety-carousel binding. It maps six tagged views into fixed slots, records which
 * variable changed as a bit in mDirtyFlags, and applies only the affected views in
 * executeBindings. The start margin becomes both the LinearLayout's start margin and the
 * RecyclerView's start padding, while the end margin goes only to the LinearLayout. A card change
 * recomputes the icon's visibility from its icon string, writes the body text, and shows the arrow
 * image only when link text and url are both non-empty. The setters and the binding pass share
 * only mDirtyFlags, which they read and write under a lock on this.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSafetyCarouselBindingImpl extends LayoutSafetyCarouselBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills all six slots from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public LayoutSafetyCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSafetyCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 is the root, 1 the RecyclerView, 2 the LinearLayout and 3 the icon. Slots
        // 4 and 5 are kept here for the body text and the arrow image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each of the six views has the tag that mapBindings used to find it cleared.
        this.clSafetyRoot.setTag(null);
        this.ivIconSafety.setTag(null);
        this.llSafetyCarousel.setTag(null);
        this.mboundView4 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSafetyCarousel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit lies inside the 0xc, 0x9 and 0xa masks, so one pass after this
                // reapplies everything.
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
        boolean variableSet = true;
        if (BR.marginStart == variableId) {
            setMarginStart((float) variable);
        }
        else if (BR.marginEnd == variableId) {
            setMarginEnd((float) variable);
        }
        else if (BR.safetyCard == variableId) {
            setSafetyCard((com.quavinor.customviews.SafetyCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 hits only the 0x9 mask, which updates the LinearLayout margin and the RecyclerView
     * padding.
     */
    public void setMarginStart(float MarginStart) {
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }
    /**
     * Bit 0x2 hits only the 0xa mask, which updates just the LinearLayout's end margin.
     */
    public void setMarginEnd(float MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginEnd);
        super.requestRebind();
    }
    /**
     * Bit 0x4 hits the 0xc mask. A null card is allowed: the icon is hidden, the text becomes null
     * and the arrow is GONE.
     */
    public void setSafetyCard(@Nullable com.quavinor.customviews.SafetyCardModel SafetyCard) {
        this.mSafetyCard = SafetyCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.safetyCard);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock lets a setter that runs mid-pass
            // set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float marginStart = mMarginStart;
        float marginEnd = mMarginEnd;
        com.quavinor.customviews.SafetyCardModel safetyCard = mSafetyCard;
        boolean safetyCardIconIsEmpty = false;
        int safetyCardIconTextViewHtliVISIBLETextViewHtliGONE = 0;
        java.lang.String safetyCardHyperlink_text = null;
        boolean safetyCardHyperlink_textIsEmpty = false;
        java.lang.String safetyCardText = null;
        boolean androidBooleanSafetyCardHyperlink_textIsEmpty = false;
        java.lang.String safetyCardHyperlink_url = null;
        boolean safetyCardHyperlink_urlIsEmpty = false;
        boolean androidBooleanSafetyCardHyperlink_textIsEmptySafetyCardHyperlink_urlIsEmpty = false;
        int androidBooleanSafetyCardHyperlink_textIsEmptyGONEVISIBLE = 0;
        java.lang.String safetyCardIcon = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // The icon, link text and body text are read together. With a null card they stay
                // null, and TextUtils.isEmpty counts null as empty.
                if (safetyCard != null) {
                    // read safetyCard.icon
                    safetyCardIcon = safetyCard.getIcon();
                    // read safetyCard.hyperlink_text
                    safetyCardHyperlink_text = safetyCard.getHyperlink_text();
                    // read safetyCard.text
                    safetyCardText = safetyCard.getText();
                }

                // read TextUtils.isEmpty(safetyCard.icon)
                safetyCardIconIsEmpty = android.text.TextUtils.isEmpty(safetyCardIcon);
                // read TextUtils.isEmpty(safetyCard.hyperlink_text)
                safetyCardHyperlink_textIsEmpty = android.text.TextUtils.isEmpty(safetyCardHyperlink_text);
            if((dirtyFlags & 0xcL) != 0) {
                // 0x40 and 0x80 record the icon branch and 0x10 and 0x20 the link-text branch. Of
                // these, only 0x20 is tested later, to gate the url read.
                if(safetyCardIconIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(safetyCardHyperlink_textIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(safetyCard.icon) ? GONE : VISIBLE
                safetyCardIconTextViewHtliVISIBLETextViewHtliGONE = safetyCardIconIsEmpty ? View.GONE : View.VISIBLE;

                // read !TextUtils.isEmpty(safetyCard.hyperlink_text)
                androidBooleanSafetyCardHyperlink_textIsEmpty = !safetyCardHyperlink_textIsEmpty;
        }
        // This is entered only when the link text is non-empty (bit 0x20), so the url getter runs
        // only then.
        if ((dirtyFlags & 0x20L) != 0) {

                if (safetyCard != null) {
                    // read safetyCard.hyperlink_url
                    safetyCardHyperlink_url = safetyCard.getHyperlink_url();
                }

                // read TextUtils.isEmpty(safetyCard.hyperlink_url)
                safetyCardHyperlink_urlIsEmpty = android.text.TextUtils.isEmpty(safetyCardHyperlink_url);

                // read !TextUtils.isEmpty(safetyCard.hyperlink_url)
                androidBooleanSafetyCardHyperlink_textIsEmptySafetyCardHyperlink_urlIsEmpty = !safetyCardHyperlink_urlIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // the arrow is only shown when both the link text and its url are present
                if (!androidBooleanSafetyCardHyperlink_textIsEmpty) {
                        androidBooleanSafetyCardHyperlink_textIsEmptySafetyCardHyperlink_urlIsEmpty = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidBooleanSafetyCardHyperlink_textIsEmptySafetyCardHyperlink_urlIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !TextUtils.isEmpty(safetyCard.hyperlink_text) ? (!TextUtils.isEmpty(safetyCard.hyperlink_url) ? VISIBLE : GONE) : GONE
                androidBooleanSafetyCardHyperlink_textIsEmptyGONEVISIBLE = androidBooleanSafetyCardHyperlink_textIsEmptySafetyCardHyperlink_urlIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivIconSafety.setVisibility(safetyCardIconTextViewHtliVISIBLETextViewHtliGONE);
            // TextViewBindingAdapter.setText skips the write when the body text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, safetyCardText);
            this.mboundView5.setVisibility(androidBooleanSafetyCardHyperlink_textIsEmptyGONEVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same marginStart value is applied twice: as the LinearLayout's start margin
            // through CustomBindings and as the RecyclerView's start padding.
            com.quavinor.utils.bindingadapter.CustomBindings.setStartMargin(this.llSafetyCarousel, marginStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rvSafetyCarousel, marginStart);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setEndMargin(this.llSafetyCarousel, marginEnd);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any call reports false.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
