/*
 * Fills the price block from either a GenericItemModel product or an OtcProductListModel.Product
 * item, whichever the product null check selects. Setters record dirty bits 0x1 (product) and 0x2
 * (item), and invalidateAll sets 0x4. executeBindings turns any of these into a full recompute: it
 * adds derived bits for one branch, computes only the selected values through Commons, then writes
 * text, paint flags and visibility. The product is also observed, so a whole-object change
 * notification from it marks it dirty again.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class BestPricingViewBindingImpl extends BestPricingViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the Lottie view and the price container are found by id; slots 0 to 7 are located
        // by mapBindings without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_container, 8);
        sViewsWithIds.put(R.id.ivDiscount, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.view.View mboundView7;

    public BestPricingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BestPricingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which setProduct uses for the
        // product.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.couponContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCouponDiscPrice.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGetPrice.setTag(null);
        this.tvMrp.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((com.quavinor.models.OtcProductListModel.Product) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.quavinor.models.GenericItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavinor.models.OtcProductListModel.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item changes are not observed; only calling setItem again refreshes the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.quavinor.models.GenericItemModel Product) {
        // Moves observed slot 0 onto the new product and drops the listener on the previous one,
        // so later notifications from it reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.quavinor.models.GenericItemModel Product, int fieldId) {
        // Only a whole-object notification (BR._all) marks the product dirty; a single-property
        // notification returns false and leaves the views as they are.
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
        com.quavinor.models.OtcProductListModel.Product item = mItem;
        com.quavinor.models.GenericItemModel product = mProduct;
        boolean productNotNull = false;

        // Any input change or full invalidation recomputes everything. A non-null product adds
        // 0x411540, whose bits include 0x40, 0x100, 0x400, 0x1000 and 0x400000 for the product
        // sale price, strike flag, percent text, discount value and MRP. A null product adds
        // 0x208aa0, whose bits 0x20, 0x80, 0x200, 0x800, 0x8000 and 0x200000 select the item's
        // values and its null check.
        if ((dirtyFlags & 0x7L) != 0) {
            productNotNull = product != null;
            if (productNotNull) {
                    dirtyFlags |= 0x411540L;
            }
            else {
                    dirtyFlags |= 0x208aa0L;
            }
        }

        int itemDiscountValue = 0;
        java.lang.String itemPercentOff = null;
        boolean itemNotNull = false;
        java.lang.String itemMrpFormat = null;
        java.lang.String itemSalePriceFormat = null;
        boolean itemShouldStrikeMrp = false;
        // Reached only when the product is null, so item values are never computed while a product
        // is set.
        if ((dirtyFlags & 0x208aa0L) != 0) {
            if ((dirtyFlags & 0xa00L) != 0) {
                // The discount value feeds both the percent text and the coupon decision, so the
                // combined mask 0xa00 gates it.
                itemDiscountValue = Commons.getDiscountValue(item);
                if ((dirtyFlags & 0x200L) != 0) {
                    itemPercentOff = itemDiscountValue + "% OFF";
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                itemNotNull = item != null;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                itemMrpFormat = "₹" + Commons.getMrp(item);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                itemSalePriceFormat = "₹" + Commons.getSalePrice(item);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                itemShouldStrikeMrp = Commons.shouldStrikeMrp(item);
            }
        }

        // These product values are computed only when 0x411540 was added, that is, when the
        // product is non-null; otherwise they keep their null, false or 0 defaults.
        java.lang.String productSalePriceFormat = (dirtyFlags & 0x40L) != 0 ? "₹" + Commons.getSalePrice(product) : null;
        boolean productShouldStrikeMrp = (dirtyFlags & 0x100L) != 0 ? Commons.shouldStrikeMrp(product) : false;
        int productDiscountValue = 0;
        java.lang.String productPercentOff = null;
        if ((dirtyFlags & 0x1400L) != 0) {
            productDiscountValue = Commons.getDiscountValue(product);
            if ((dirtyFlags & 0x400L) != 0) {
                productPercentOff = productDiscountValue + "% OFF";
            }
        }
        java.lang.String productMrpFormat = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            productMrpFormat = "₹" + Commons.getMrp(product);
        }

        int mrpPaintFlags = 0;
        java.lang.String getPriceText = null;
        java.lang.String mrpText = null;
        int couponVisibility = 0;
        int dottedLineVisibility = 0;
        java.lang.String salePriceText = null;
        java.lang.String percentOffText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // values of the product take precedence over those of the item
            salePriceText = productNotNull ? productSalePriceFormat : itemSalePriceFormat;
            boolean shouldStrikeMrp = productNotNull ? productShouldStrikeMrp : itemShouldStrikeMrp;
            percentOffText = productNotNull ? productPercentOff : itemPercentOff;
            int discountValue = productNotNull ? productDiscountValue : itemDiscountValue;
            // A non-null product always shows the prefix; otherwise the item decides, so when both
            // are null the prefix is empty.
            boolean showGetPrice = productNotNull || itemNotNull;
            mrpText = productNotNull ? productMrpFormat : itemMrpFormat;
            dirtyFlags |= shouldStrikeMrp ? 0x4000L : 0x2000L;
            dirtyFlags |= showGetPrice ? 0x10L : 0x8L;
            // 17 = strike-through + anti-alias, 1 = anti-alias only
            mrpPaintFlags = shouldStrikeMrp ? 17 : 1;
            // Worked case: a null product and an item with discount 20 give coupon container
            // VISIBLE, dotted line view GONE and percent text "20% OFF"; a discount of 0 or less
            // swaps the two visibilities.
            boolean hasDiscount = discountValue > 0;
            getPriceText = showGetPrice ? "Get at  " : "";
            dirtyFlags |= hasDiscount ? 0x140000L : 0xa0000L;
            couponVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            dottedLineVisibility = hasDiscount ? View.GONE : View.VISIBLE;
        }

        // Same mask as the computation above, so views are written exactly when values were
        // recomputed; setPaintFlags replaces all paint flags of tvMrp, not only the strike bit.
        if ((dirtyFlags & 0x7L) != 0) {
            this.couponContainer.setVisibility(couponVisibility);
            this.mboundView7.setVisibility(dottedLineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDiscPrice, salePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, percentOffText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPrice, getPriceText);
            this.tvMrp.setPaintFlags(mrpPaintFlags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, mrpText);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the fixed image is
        // loaded at creation and on each full invalidation, not on input changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.mboundView6, "https://cdn.example/cms/assets/search/ic_dotted_line.png", 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
