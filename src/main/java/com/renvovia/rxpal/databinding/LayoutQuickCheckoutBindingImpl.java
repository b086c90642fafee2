/*
 * Sets the quick-checkout card's background from one int variable. setBgColor, or setVariable with
 * id 32, stores the colour, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings then takes the mask and, if either bit is set, paints cardViewQuickCheckout. It
 * uses the stored colour, or the transparent colour resource when that colour is 0. No fields are
 * observed, so only these two bits lead to an update.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutQuickCheckoutBindingImpl extends LayoutQuickCheckoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds gives the nine id-only children slots 1 to 9, while
        // slot 0 is the root card.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_past_med, 1);
        sViewsWithIds.put(R.id.img_past_med, 2);
        sViewsWithIds.put(R.id.txt_past_med, 3);
        sViewsWithIds.put(R.id.layout_active_refill, 4);
        sViewsWithIds.put(R.id.img_active_refill, 5);
        sViewsWithIds.put(R.id.txt_active_refill, 6);
        sViewsWithIds.put(R.id.layout_delivered_orders, 7);
        sViewsWithIds.put(R.id.img_delivered_orders, 8);
        sViewsWithIds.put(R.id.txt_delivered_orders, 9);
    }
    /**
     * Change mask guarded by synchronized(this): 0x1 for bgColor, 0x2 for a full rebind. The
     * initial all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQuickCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutQuickCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which matches onFieldChange
        // always returning false. The casts must agree with the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        this.cardViewQuickCheckout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to paint the background even if setBgColor is never
        // called; in that case mBgColor is 0 and the transparent colour is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 32 is the same id that setBgColor passes to notifyPropertyChanged. The cast unboxes an
        // Integer, so null throws NullPointerException and any other type throws
        // ClassCastException.
        if (32 == variableId) {
            setBgColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the colour, sets bit 0x1 under the lock, notifies observers of id 32 and schedules a
     * rebind; the background changes only when executeBindings runs.
     */
    public void setBgColor(int BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the mask under the lock, so a colour set during this pass keeps its bit
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bgColor = mBgColor;
        boolean bgColorAndroidColorTransparentAndroidColor = false;
        int bgColorAndroidColorTransparent = 0;

        // Example: bgColor 0xFF336699 is non-zero and is used as it is. 0, the field's default,
        // makes the card transparent, and so does any colour whose packed value is 0.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read bgColor != 0
                    bgColorAndroidColorTransparentAndroidColor = (bgColor) != (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(bgColorAndroidColorTransparentAndroidColor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                if (bgColorAndroidColorTransparentAndroidColor) {
                    // read bgColor
                    bgColorAndroidColorTransparent = bgColor;
                }
                else {
                    bgColorAndroidColorTransparent = getColorFromResource(cardViewQuickCheckout, R.color.transparent);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen int becomes a drawable through Converters.convertColorToDrawable before
            // it is set as the card's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardViewQuickCheckout, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColorAndroidColorTransparent));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
