/*
 * Binds a safety-card layout made of a ConstraintLayout root, a regular-weight text, a bold link
 * text and an icon found by id. Callers set the start margin, the end margin and a SafetyCardModel
 * through setVariable or the typed setters. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose inputs changed. Margins go to the root, the card texts go
 * to the two text views, and the link's visibility comes from both the link text and the url.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutSafetyCardBindingImpl extends LayoutSafetyCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is located by its id and lands in slot 3 of the bindings array. Slots 0 to 2
        // are filled by mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.iv_icon_safety, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView1;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView2;

    public LayoutSafetyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 4-entry array, which the next
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSafetyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view frees it. setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x8 and the first pass
        // applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside every mask executeBindings tests.
                // For example, 0x8 & 0xc = 0x8, 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8, so margins,
                // texts and visibility are all reapplied.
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
            // Casting the Object to float unboxes a Float. A null value throws
            // NullPointerException and a non-Float value throws ClassCastException instead of
            // returning false.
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
     * Bit 0x1 is matched only by the 0x9 mask, so a start-margin change reapplies nothing but the
     * root's start margin.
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
     * Bit 0x2 is matched only by the 0xa mask, so only the root's end margin is reapplied.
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
     * Bit 0x4 falls in the 0xc mask, which rereads the card, rewrites both texts and recomputes
     * link visibility. A null card yields null texts and a hidden link.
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
            // Copying and then zeroing the flags inside the lock means a setter running during
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float marginStart = mMarginStart;
        float marginEnd = mMarginEnd;
        com.quavinor.customviews.SafetyCardModel safetyCard = mSafetyCard;
        java.lang.String safetyCardHyperlink_text = null;
        java.lang.String safetyCardText = null;
        boolean safetyCardHyperlink_textIsEmpty = false;
        int safetyCardHyperlink_textTextViewHtliVISIBLETextViewHtliGONE1 = 0;
        java.lang.String safetyCardHyperlink_url = null;
        boolean safetyCardHyperlink_urlIsEmpty = false;
        boolean androidBooleanNotAndroidBooleanNotSafetyCardHyperlink_urlIsEmpty = false;

        if ((dirtyFlags & 0xcL) != 0) {

                if (safetyCard != null) {
                    // read safetyCard.hyperlink_text
                    safetyCardHyperlink_text = safetyCard.getHyperlink_text();
                    // read safetyCard.text
                    safetyCardText = safetyCard.getText();
                }

                // read TextUtils.isEmpty(safetyCard.hyperlink_text)
                safetyCardHyperlink_textIsEmpty = android.text.TextUtils.isEmpty(safetyCardHyperlink_text);
            // 0x40 and 0x80 are local branch bits for an empty or a present link text. Only 0x80
            // is tested below, to decide whether the url must be read.
            if((dirtyFlags & 0xcL) != 0) {
                if(safetyCardHyperlink_textIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !TextUtils.isEmpty(safetyCard.hyperlink_text)
                safetyCardHyperlink_textIsEmpty = !safetyCardHyperlink_textIsEmpty;
        }
        // This is reached only when the link text is present. Without link text, getHyperlink_url
        // is not called and the url result stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (safetyCard != null) {
                    // read safetyCard.hyperlink_url
                    safetyCardHyperlink_url = safetyCard.getHyperlink_url();
                }

                // read TextUtils.isEmpty(safetyCard.hyperlink_url)
                safetyCardHyperlink_urlIsEmpty = android.text.TextUtils.isEmpty(safetyCardHyperlink_url);

                // read !TextUtils.isEmpty(safetyCard.hyperlink_url)
                androidBooleanNotAndroidBooleanNotSafetyCardHyperlink_urlIsEmpty = !safetyCardHyperlink_urlIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // the link is only shown when both its text and its url are present
                if (!safetyCardHyperlink_textIsEmpty) {
                        androidBooleanNotAndroidBooleanNotSafetyCardHyperlink_urlIsEmpty = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidBooleanNotAndroidBooleanNotSafetyCardHyperlink_urlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: link text "More" with url "" sets 0x80, the url is empty, the flag is
                // false and the view is GONE. A null link text skips the url read and also gives
                // GONE. Only both non-empty give VISIBLE.
                safetyCardHyperlink_textTextViewHtliVISIBLETextViewHtliGONE1 = androidBooleanNotAndroidBooleanNotSafetyCardHyperlink_urlIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setStartMargin(this.mboundView0, marginStart);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setEndMargin(this.mboundView0, marginEnd);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same card leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, safetyCardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, safetyCardHyperlink_text);
            // The link text is written even when it will be hidden. This visibility alone decides
            // whether it shows.
            this.mboundView2.setVisibility(safetyCardHyperlink_textTextViewHtliVISIBLETextViewHtliGONE1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, it reports false for any input.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
