/*
 * Binds one previously browsed product row: product image, name, price, discount, unit, the
 * add-to-cart control, an included ratings bar, an included offers strip and a similar-items
 * entry. Setters store a value, set its bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, derives display values only for the changed groups, writes
 * them to the views and runs the two included bindings last. Taps on the row root and on the
 * similar-items container come back through listener ids 1 and 2 to _internalCallbackOnClick,
 * which reads the current product and position.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.enums.Section;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.RatingDetails;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;

public class RowPreviouslyBrowsedPdpBindingImpl extends RowPreviouslyBrowsedPdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * The ratings bar and offers strip layouts are attached inside the view at index 2 and stored
     * at indexes 11 and 12. Views that only need ids get indexes 13 to 15, all within the 16-slot
     * bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"add_ratings_bar_layout", "layout_discovery_gcd_offers"},
            new int[] {11, 12},
            new int[] {com.renvovia.rxpal.R.layout.add_ratings_bar_layout, com.renvovia.rxpal.R.layout.layout_discovery_gcd_offers});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_otc, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_view_similar_icon, 14);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_view_similar, 15);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.RelativeLayout mboundView10;
    // listeners
    public final View.OnClickListener mCallback128;
    public final View.OnClickListener mCallback127;
    // values last passed to the browsing icon binding
    public float mOldMboundView1AndroidDimenPad100dp;
    public GenericItemModel mOldProduct;

    public RowPreviouslyBrowsedPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 16-entry array using the layout tags, sIncludes and
        // sViewsWithIds; the second constructor then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RowPreviouslyBrowsedPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: ids 0, 1 and 2 map in onFieldChange to the
        // offers strip, the product and the ratings bar.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[15]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[9]
            );
        // Marks both included bindings as children of this one; their pending work is checked in
        // hasPendingBindings and run at the end of executeBindings.
        setContainedBinding(this.discoveryOfferStrip);
        setContainedBinding(this.ratingsLayout);
        // Tags used to map the views are cleared once each view has been captured.
        this.rlProductDetails.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAdjust.setTag(null);
        this.tvQuantity.setTag(null);
        this.viewAtc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass is a full bind, including the listener and CTA setup
        // guarded by bit 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10000 alone means a full rebind, because every
                // group mask in executeBindings includes it. This also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated too, so a full refresh reaches the ratings bar and
        // the offers strip.
        ratingsLayout.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding; pending work in any of them
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        if (discoveryOfferStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Sends a BR id to its typed setter; a value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.hideMeasurementUnit == variableId) {
            setHideMeasurementUnit((java.lang.Boolean) variable);
        }
        else if (BR.warningMessage == variableId) {
            setWarningMessage((java.lang.String) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.showTotal == variableId) {
            setShowTotal((java.lang.Boolean) variable);
        }
        else if (BR.isFromBottomSheet == variableId) {
            setIsFromBottomSheet((java.lang.Boolean) variable);
        }
        else if (BR.similarItemClickListener == variableId) {
            setSimilarItemClickListener((com.quavinor.interfaces.SimilarItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.isHideRatingCount == variableId) {
            setIsHideRatingCount((java.lang.Boolean) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((com.quavinor.adapters.BrowsedAdapter) variable);
        }
        else if (BR.browsedAdapterCallback == variableId) {
            setBrowsedAdapterCallback((com.quavinor.adapters.BrowsedAdapter) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else if (BR.isFromHome == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(com.quavinor.models.GenericItemModel Product) {
        // Observes the product under local field id 1, so a later BR._all change on it sets bit
        // 0x2 through onChangeProduct.
        updateRegistration(1, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    /**
     * Like setWarningMessage, setShowTotal, setIsFromBottomSheet, setBrowsedAdapterCallback and
     * setIsFromHome, this only stores the value: it sets no dirty bit, requests no rebind, and
     * executeBindings never reads it.
     */
    public void setHideMeasurementUnit(java.lang.Boolean HideMeasurementUnit) {
        this.mHideMeasurementUnit = HideMeasurementUnit;
    }
    public void setWarningMessage(java.lang.String WarningMessage) {
        this.mWarningMessage = WarningMessage;
    }
    public void setCtaCallback(com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setShowTotal(java.lang.Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
    }
    public void setIsFromBottomSheet(java.lang.Boolean IsFromBottomSheet) {
        this.mIsFromBottomSheet = IsFromBottomSheet;
    }
    public void setSimilarItemClickListener(com.quavinor.interfaces.SimilarItemClickListener SimilarItemClickListener) {
        this.mSimilarItemClickListener = SimilarItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.similarItemClickListener);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsFromCart(java.lang.Boolean IsFromCart) {
        this.mIsFromCart = IsFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }
    public void setIsHideRatingCount(java.lang.Boolean IsHideRatingCount) {
        this.mIsHideRatingCount = IsHideRatingCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isHideRatingCount);
        super.requestRebind();
    }
    /**
     * This bit is set, but no view reads adapterCallback in executeBindings; it is only read at
     * tap time in _internalCallbackOnClick.
     */
    public void setAdapterCallback(com.quavinor.adapters.BrowsedAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }
    public void setBrowsedAdapterCallback(com.quavinor.adapters.BrowsedAdapter BrowsedAdapterCallback) {
        this.mBrowsedAdapterCallback = BrowsedAdapterCallback;
    }
    public void setHideCTAsAndQuantity(java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }
    public void setIsFromHome(java.lang.Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateRegistration; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveryOfferStrip((com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 1 :
                return onChangeProduct((com.quavinor.models.GenericItemModel) object, fieldId);
            case 2 :
                return onChangeRatingsLayout((com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoveryOfferStrip(com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        // Only a whole-object change (BR._all) marks this group dirty; a single-property change
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(com.quavinor.models.GenericItemModel Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingsLayout(com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // marks a new rebind instead of being lost. Bits above 0x10000 are only added to this
            // local copy, to record which branch each value took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericItemModel product = mProduct;
        MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isFromCart = mIsFromCart;
        java.lang.Boolean isHideRatingCount = mIsHideRatingCount;
        java.lang.Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;
        // The CTA section is computed only on a full rebind, the same case in which it is applied
        // below.
        java.lang.String ctaSection = (dirtyFlags & 0x10000L) != 0 ? Section.BODY.getType() : null;
        int similarVisibility = View.GONE;
        float startMargin = 0.0f;
        java.lang.String productMeasurementUnit = null;
        RatingDetails productRatingDetails = null;
        boolean productIdMissing = false;
        boolean hasDiscount = false;
        int priceAdjustVisibility = 0;
        java.lang.String discountText = null;
        float bottomMargin = 0.0f;
        boolean isFromCartValue = false;

        // Mask 0x10402 covers a full rebind, product and isFromCart. The similar-variant switch is
        // read here, so a new value of it is only picked up when one of these is dirty.
        if ((dirtyFlags & 0x10402L) != 0) {
            if (Commons.getPreviouslyBrowsedSimilarVariant() == 1) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            if ((dirtyFlags & 0x10002L) != 0) {
                int productId = 0;
                java.lang.Float productDiscountPercent = null;
                // With a null product the id stays 0 and the discount stays null, which safeUnbox
                // turns into 0f. The row then shows no discount and an unquoted null name.
                if (product != null) {
                    productId = product.getProductId();
                    productDiscountPercent = product.getDiscountPercent();
                    productMeasurementUnit = product.getMeasurementUnit();
                    productRatingDetails = product.getRatingDetails();
                }
                // a product id of -1 shows the name in quotes
                productIdMissing = productId == -1;
                float discountPercent = ViewDataBinding.safeUnbox(productDiscountPercent);
                if (productIdMissing) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                // Example: a discount of 12.5 makes hasDiscount true, hides tvPriceAdjust and
                // builds the text from Commons.knockZeroDecimalFromFloat plus "%"; a value of 0 or
                // below shows tvPriceAdjust instead.
                hasDiscount = discountPercent > 0.0f;
                java.lang.String knockedDiscount = Commons.knockZeroDecimalFromFloat(discountPercent);
                dirtyFlags |= hasDiscount ? 0x4040000L : 0x2020000L;
                priceAdjustVisibility = hasDiscount ? View.GONE : View.VISIBLE;
                discountText = knockedDiscount + "%";
            }
            // Unboxed on every 0x10402 pass, not only on isFromCart changes, because the price
            // bindings and the similar-entry rule below also read it; null counts as false.
            isFromCartValue = ViewDataBinding.safeUnbox(isFromCart);
            if ((dirtyFlags & 0x10400L) != 0) {
                dirtyFlags |= isFromCartValue ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x10400L) != 0) {
                if (isFromCartValue) {
                    // In the cart the CTA gets a 15dp bottom margin, elsewhere 0dp.
                    bottomMargin = viewAtc.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_15dp);
                }
                else {
                    bottomMargin = viewAtc.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp);
                }
            }
        }
        int positionValue = 0;
        if ((dirtyFlags & 0x10200L) != 0) {
            // A null position unboxes to 0 and counts as the first row. Only the first row gets a
            // 15dp start margin; position 3, for example, gets 0dp.
            positionValue = ViewDataBinding.safeUnbox(position);
            boolean isFirst = positionValue == 0;
            dirtyFlags |= isFirst ? 0x400000000L : 0x200000000L;
            startMargin = isFirst ? mboundView0.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_15dp)
                    : mboundView0.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp);
        }
        boolean hideCTAsAndQuantityValue = false;
        if ((dirtyFlags & 0x14000L) != 0) {
            hideCTAsAndQuantityValue = ViewDataBinding.safeUnbox(hideCTAsAndQuantity);
        }
        java.lang.String productName = null;
        java.lang.String quotedName = null;
        // Bits 0x40000000 and 0x20000000 were set from productIdMissing above, so the name is read
        // whenever the product group is dirty.
        if ((dirtyFlags & 0x60000000L) != 0) {
            if (product != null) {
                productName = product.getName();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // Example: id -1 with name Abc gives 'Abc'; a null name gives 'null' through
                // string concatenation.
                quotedName = ("'" + productName) + "'";
            }
        }
        // The similar entry starts as true only when the variant is 1 and the product is non-null
        // and an OTC product.
        boolean showSimilar = (dirtyFlags & 0x400000L) != 0 && product != null && product.isOtcProduct();
        boolean showDiscount = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Bit 0x4000000 is set only when hasDiscount is true; the badge then shows unless a
            // graded discount applies.
            showDiscount = !(product != null ? product.isGradedDiscountApplicable() : false);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            // Reads the variant again and forces the entry off for any value other than 1; outside
            // this group it is off as well.
            if (Commons.getPreviouslyBrowsedSimilarVariant() != 1) {
                showSimilar = false;
            }
            if (showSimilar) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
        else {
            showSimilar = false;
        }
        int discountVisibility = 0;
        java.lang.String nameText = null;
        if ((dirtyFlags & 0x10002L) != 0) {
            // Example: a 10% discount with a graded discount applicable leaves tvDiscount GONE;
            // 10% without one shows the badge; 0% always hides it.
            if (!hasDiscount) {
                showDiscount = false;
            }
            nameText = productIdMissing ? quotedName : productName;
            dirtyFlags |= showDiscount ? 0x100000L : 0x80000L;
            discountVisibility = showDiscount ? View.VISIBLE : View.GONE;
        }
        boolean showSimilarEntry = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // An eligible similar entry is still hidden when the row is shown in the cart.
            showSimilarEntry = !isFromCartValue;
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            if (!showSimilar) {
                showSimilarEntry = false;
            }
            // Net rule: the container at index 10 is visible only for variant 1, an OTC product
            // and isFromCart false. For example, the same product shown in the cart gets GONE.
            dirtyFlags |= showSimilarEntry ? 0x1000000L : 0x800000L;
            if (showSimilarEntry) {
                similarVisibility = View.VISIBLE;
            }
        }
        else {
            // This value has no effect here, because the visibility is only written inside the
            // matching 0x10402 group below.
            similarVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // Setup done on a full rebind only: a root tap goes to listener id 1, a tap on the
            // similar container to id 2, and the CTA and included layouts get fixed modes.
            discoveryOfferStrip.setShowOffersForDiscovery(true);
            mboundView0.setOnClickListener(mCallback127);
            mboundView10.setOnClickListener(mCallback128);
            ratingsLayout.setShouldMakeInvisible(true);
            viewAtc.setCtaSection(ctaSection);
            viewAtc.setShowButtonAsSecondaryType(true);
        }
        // The product group (bit 0x2 or a full rebind) refreshes offers, image, ratings, discount,
        // name, unit and the CTA item together.
        long productDirty = dirtyFlags & 0x10002L;
        if (productDirty != 0) {
            discoveryOfferStrip.setOffers(product);
            // Gets the previous product and dimensions from the mOld fields along with the new
            // ones; the 100dp dimension is used for both size arguments.
            GenericItemBindings.setBrowsingIcon(mboundView1, mOldProduct, mOldMboundView1AndroidDimenPad100dp,
                    mOldMboundView1AndroidDimenPad100dp, product,
                    mboundView1.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_100dp),
                    mboundView1.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_100dp));
            ratingsLayout.setRatingDetails(productRatingDetails);
            TextViewBindingAdapter.setText(tvDiscount, discountText);
            tvDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(tvName, nameText);
            tvPriceAdjust.setVisibility(priceAdjustVisibility);
            TextViewBindingAdapter.setText(tvQuantity, productMeasurementUnit);
            viewAtc.setMedicineUnitObject(product);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            CustomBindings.setStartMargin(mboundView0, startMargin);
            viewAtc.setPosition(positionValue);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            mboundView10.setVisibility(similarVisibility);
            // Prices depend on both the product and the cart state, so they rebind in the shared
            // 0x10402 group.
            GenericItemBindings.setPriceBinding(tvDiscountedPrice, product, false, isFromCartValue, false);
            GenericItemBindings.setStrikePriceBinding(tvPrice, product, false, isFromCartValue, false);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // Passed on as a Boolean, so a null reaches the ratings bar unchanged.
            ratingsLayout.setIsHideRatingCount(isHideRatingCount);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            CustomBindings.setBottomMargin(viewAtc, bottomMargin);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            viewAtc.setHideCTAsAndQuantity(hideCTAsAndQuantityValue);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        // Saved after setBrowsingIcon so that call saw the values from the previous product pass.
        if (productDirty != 0) {
            mOldProduct = product;
            mOldMboundView1AndroidDimenPad100dp = mboundView1.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_100dp);
            mOldMboundView1AndroidDimenPad100dp = mboundView1.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_100dp);
        }
        // Run last so the included layouts bind with the offers, rating details and flags set
        // above in this same pass.
        ViewDataBinding.executeBindingsOn(ratingsLayout);
        ViewDataBinding.executeBindingsOn(discoveryOfferStrip);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row root and 2 the similar container. Fields are read at tap time, so
        // the latest product and position are used even before a rebind has run.
        switch(sourceId) {
            // With no adapter callback the tap does nothing; a null position is passed on as it
            // is.
            case 1: {
                // localize variables for thread safety
                // product
                com.quavinor.models.GenericItemModel Product = mProduct;
                // position
                java.lang.Integer Position = mPosition;
                // adapterCallback
                com.quavinor.adapters.BrowsedAdapter AdapterCallback = mAdapterCallback;
                // adapterCallback != null
                if (AdapterCallback != null) {
                    // adapterCallback.onItemClicked(v, product, position)
                    AdapterCallback.onItemClicked(callbackArg_0, Product, Position);
                }
                break;
            }
            // With no similar-item listener the tap does nothing; product and position are passed
            // as currently stored.
            case 2: {
                // localize variables for thread safety
                // similarItemClickListener
                com.quavinor.interfaces.SimilarItemClickListener SimilarItemClickListener = mSimilarItemClickListener;
                // product
                com.quavinor.models.GenericItemModel Product1 = mProduct;
                // position
                java.lang.Integer Position1 = mPosition;

                // similarItemClickListener != null
                if (SimilarItemClickListener != null) {
                    // similarItemClickListener.onSimilarItemClicked(v, product, position)
                    SimilarItemClickListener.onSimilarItemClicked(callbackArg_0, Product1, Position1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoveryOfferStrip
        flag 1 (0x2L): product
        flag 2 (0x4L): ratingsLayout
        flag 5 (0x20L): ctaCallback
        flag 8 (0x100L): similarItemClickListener
        flag 9 (0x200L): position
        flag 10 (0x400L): isFromCart
        flag 11 (0x800L): isHideRatingCount
        flag 12 (0x1000L): adapterCallback
        flag 14 (0x4000L): hideCTAsAndQuantity
    flag mapping end*/
}
