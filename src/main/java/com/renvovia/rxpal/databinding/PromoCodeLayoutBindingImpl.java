/*
 * Binds one PromoCodeItem to a promo code row. One image view gets a background, end padding and a
 * loaded image, and an icon and a text view show or hide depending on whether the item's promo
 * code is empty. setPromoCodeItem observes the item as local field 0, so both a new item and a
 * whole-object change notification set bit 0x1; invalidateAll sets bit 0x2. executeBindings runs
 * every view update whenever either bit is present.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.renvovia.rxpal.R;

public class PromoCodeLayoutBindingImpl extends PromoCodeLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor id lookups, all four views (indices 0 to 3) are found by
        // layout tags, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.ImageView mboundView2;
    public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView3;

    public PromoCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PromoCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for observing the bound item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.promoCodeItem == variableId) {
            setPromoCodeItem((com.quavinor.neworderflow.promocode.model.PromoCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoCodeItem(com.quavinor.neworderflow.promocode.model.PromoCodeItem PromoCodeItem) {
        // Moves observation from the previous item to the new one before storing it, so
        // notifications from the old item no longer reach onFieldChange.
        updateRegistration(0, PromoCodeItem);
        this.mPromoCodeItem = PromoCodeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoCodeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeItem((com.quavinor.neworderflow.promocode.model.PromoCodeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeItem(com.quavinor.neworderflow.promocode.model.PromoCodeItem PromoCodeItem, int fieldId) {
        // Only BR._all counts. A notification for a single property id returns false, and the row
        // stays unchanged until another change arrives.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setter that runs mid-pass cannot swap the item between reads.
        com.quavinor.neworderflow.promocode.model.PromoCodeItem promoCodeItem = mPromoCodeItem;
        java.lang.String promoCodeItemPromoCode = null;
        android.graphics.drawable.Drawable colorMboundView1Jav = null;
        java.lang.String promoCodeItemImage = null;
        boolean promoCodeItemPromoCodeJavaLangObjectNull = false;
        int promoCodeItemPromoCodeEmptyInt0mboundView2AndroidVi = 0;
        int promoCodeItemGetIsSuccessImgC = 0;
        float promoCodeItemPromoCodeEmptyFloat00mboundView1And = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder resource is fixed and does not depend on the item.
            promoCodeItemGetIsSuccessImgC = R.drawable.ic_promo_offer_place_holder;

            // Registers the item just read, keeping it observed even when the pass started from
            // invalidateAll.
            updateRegistration(0, promoCodeItem);

            if (promoCodeItem != null) {
                // read promoCodeItem.promoCode
                promoCodeItemPromoCode = promoCodeItem.getPromoCode();
                // read promoCodeItem.image
                promoCodeItemImage = promoCodeItem.getImage();
            }


            // read TextUtils.isEmpty(promoCodeItem.promoCode)
            promoCodeItemPromoCodeJavaLangObjectNull = android.text.TextUtils.isEmpty(promoCodeItemPromoCode);
            // A null item leaves the code null, and TextUtils.isEmpty treats null and "" alike, so
            // both take the empty branch. Bits 0xa8 and 0x54 record which branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(promoCodeItemPromoCodeJavaLangObjectNull) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


            // Example: code "" gives GONE for the icon and text, pad_4dp as end padding and the
            // dotted border. A non-empty code gives VISIBLE, pad_0dp and the three-sided drawable.
            if (promoCodeItemPromoCodeJavaLangObjectNull) {
                promoCodeItemPromoCodeEmptyInt0mboundView2AndroidVi = View.GONE;
                // getDimension returns pixels as a float, which setPaddingEnd takes directly.
                promoCodeItemPromoCodeEmptyFloat00mboundView1And = mboundView1.getResources().getDimension(R.dimen.pad_4dp);
            } else {
                promoCodeItemPromoCodeEmptyInt0mboundView2AndroidVi = View.VISIBLE;
                promoCodeItemPromoCodeEmptyFloat00mboundView1And = mboundView1.getResources().getDimension(R.dimen.pad_0dp);
            }

            if (promoCodeItemPromoCodeJavaLangObjectNull) {
                colorMboundView1Jav = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rect_dotted_brown_border);
            } else {
                colorMboundView1Jav = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.three_sided_drawable);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, colorMboundView1Jav);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, promoCodeItemPromoCodeEmptyFloat00mboundView1And);
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.mboundView1, promoCodeItemImage, promoCodeItemGetIsSuccessImgC);
            // The icon and the code text share one visibility value, so they always appear or
            // disappear together.
            this.mboundView2.setVisibility(promoCodeItemPromoCodeEmptyInt0mboundView2AndroidVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, promoCodeItemPromoCode);
            this.mboundView3.setVisibility(promoCodeItemPromoCodeEmptyInt0mboundView2AndroidVi);
        }
    }
    // dirty flag: bit set of pending changes, all bits set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
