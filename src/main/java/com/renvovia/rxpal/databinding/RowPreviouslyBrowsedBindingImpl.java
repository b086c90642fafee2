/*
 * Binds one previously-browsed product row: a GenericItemModel, a warning message, flags and
 * callbacks are pushed into a ConstraintLayout holding name, price, discount, warning,
 * view-similar and add-to-cart views, plus three nested bindings for ratings, best pricing and
 * offers. Each observed setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, derives texts, margins
 * and visibilities, writes only the views whose inputs changed, and then runs the nested bindings.
 * invalidateAll sets the one bit that also drives the one-time setup of click listeners, colours
 * and best-pricing visibilities. Clicks return through _internalCallbackOnClick, which routes by
 * callback id to the adapter or to the similar-item listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ProductTierAttributes;
import com.quavinor.models.RatingDetails;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * The class is also the listener for its three OnClickListener wrappers, so a tap on the row, the
 * similar-products icon or the view-similar text lands in _internalCallbackOnClick with the id
 * given at construction.
 */
public class RowPreviouslyBrowsedBindingImpl extends RowPreviouslyBrowsedBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Layout-include table read by mapBindings; its slot numbers must match the bindings indexes
     * the constructor casts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The barrier has an id but no binding expression, so it is located by id and placed in slot
     * 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to cover slots 0 through 18, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root ConstraintLayout, includes the ratings bar and best-pricing layouts,
        // which land in slots 15 and 16.
        sIncludes.setIncludes(0, 
            new String[] {"add_ratings_bar_layout", "best_pricing_view"},
            new int[] {15, 16},
            new int[] {com.renvovia.rxpal.R.layout.add_ratings_bar_layout,
                com.renvovia.rxpal.R.layout.best_pricing_view});
        // Slot 9, the FrameLayout later used as discoveryOfferStripLayout, hosts the offers layout
        // in slot 17.
        sIncludes.setIncludes(9, 
            new String[] {"layout_discovery_gcd_offers"},
            new int[] {17},
            new int[] {com.renvovia.rxpal.R.layout.layout_discovery_gcd_offers});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.barrier, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values from the previous binding pass, handed to setBrowsingIcon
    public float mOldIvProductAndroidDimenPad100dp;
    public GenericItemModel mOldProduct;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 19-element array from the
     * include and id tables above, and the second constructor unpacks that array.
     */
    public RowPreviouslyBrowsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public RowPreviouslyBrowsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange; the views follow in the superclass constructor's order, each cast from
        // its slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.renvovia.rxpal.databinding.BestPricingViewBinding) bindings[16]
            , (com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[14]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[12]
            );
        // Included layouts are registered as children of this binding so their pending work and
        // lifecycle follow this row.
        setContainedBinding(this.bestPricingView);
        setContainedBinding(this.discoveryOfferStrip);
        this.discoveryOfferStripLayout.setTag(null);
        this.ivProduct.setTag(null);
        this.ivSimilarProducts.setTag(null);
        this.ivViewSimilarIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ratingsLayout);
        this.tvDiscountedPrice.setTag(null);
        this.tvDiscountedPriceView.setTag(null);
        this.tvMeasurement.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceComment.setTag(null);
        this.tvPriceView.setTag(null);
        this.tvViewSimilar.setTag(null);
        this.tvWarning.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        // Each wrapper carries a source id that _internalCallbackOnClick switches on (mCallback34
        // is 1, mCallback35 is 2, mCallback36 is 3); they reach their views only in the
        // full-refresh block of executeBindings.
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views are filled and the
        // listeners attached even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x8000 alone is enough because the mask gating each
        // input block in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Nested bindings are invalidated too, so a full refresh also reaches the ratings,
        // best-pricing and offer views.
        ratingsLayout.invalidateAll();
        bestPricingView.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this row or any of its three nested bindings still has dirty flags;
     * the lock guards only this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        if (bestPricingView.hasPendingBindings()) {
            return true;
        }
        if (discoveryOfferStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches none of the known variables, so a caller can tell
        // whether this layout accepts the variable.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.warningMessage == variableId) {
            setWarningMessage((java.lang.String) variable);
        }
        else if (BR.similarItemClickListener == variableId) {
            setSimilarItemClickListener((com.quavinor.interfaces.SimilarItemClickListener) variable);
        }
        else if (BR.adapterCallback == variableId) {
            // adapterCallback and browsedAdapterCallback both take a BrowsedAdapter, but only
            // adapterCallback is used for click handling.
            setAdapterCallback((com.quavinor.adapters.BrowsedAdapter) variable);
        }
        else if (BR.browsedAdapterCallback == variableId) {
            setBrowsedAdapterCallback((com.quavinor.adapters.BrowsedAdapter) variable);
        }
        else if (BR.isFromHome == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else if (BR.hideMeasurementUnit == variableId) {
            setHideMeasurementUnit((java.lang.Boolean) variable);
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
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.quavinor.models.GenericItemModel Product) {
        // Registers the product as observed local field 0, so its change notifications come back
        // through onFieldChange and set the same 0x1 bit.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 gates every product-derived value in executeBindings through the 0x8001
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are batched into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x10; executeBindings sets the tvWarning text from it and hides the view when the
     * message is null or empty.
     */
    public void setWarningMessage(@Nullable java.lang.String WarningMessage) {
        this.mWarningMessage = WarningMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.warningMessage);
        super.requestRebind();
    }
    /**
     * The listener is read only at click time; bit 0x20 is tested by no mask in executeBindings
     * and matters only to hasPendingBindings.
     */
    @Override
    public void setSimilarItemClickListener(@Nullable com.quavinor.interfaces.SimilarItemClickListener SimilarItemClickListener) {
        this.mSimilarItemClickListener = SimilarItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.similarItemClickListener);
        super.requestRebind();
    }
    /**
     * As with the similar-item listener, bit 0x40 drives no view update; the callback is used only
     * by the whole-row click.
     */
    @Override
    public void setAdapterCallback(@Nullable com.quavinor.adapters.BrowsedAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }
    /**
     * Stores the value without a dirty bit or rebind request, and nothing in executeBindings or
     * the click handler reads it.
     */
    @Override
    public void setBrowsedAdapterCallback(@Nullable com.quavinor.adapters.BrowsedAdapter BrowsedAdapterCallback) {
        this.mBrowsedAdapterCallback = BrowsedAdapterCallback;
    }
    /**
     * Bit 0x100 joins the product in the 0x8101 mask that decides which view-similar entry point
     * appears.
     */
    @Override
    public void setIsFromHome(@Nullable java.lang.Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromHome);
        super.requestRebind();
    }
    /**
     * Like showTotal and isFromBottomSheet below, the value is only stored: no dirty bit, no
     * rebind, and executeBindings never reads it.
     */
    public void setHideMeasurementUnit(@Nullable java.lang.Boolean HideMeasurementUnit) {
        this.mHideMeasurementUnit = HideMeasurementUnit;
    }
    /**
     * Bit 0x400 makes executeBindings pass the listener on to viewAtc.
     */
    @Override
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    public void setShowTotal(@Nullable java.lang.Boolean ShowTotal) {
        this.mShowTotal = ShowTotal;
    }
    public void setIsFromBottomSheet(@Nullable java.lang.Boolean IsFromBottomSheet) {
        this.mIsFromBottomSheet = IsFromBottomSheet;
    }
    /**
     * Bit 0x2000; the value goes unboxed to viewAtc and boxed to the click callbacks, where it can
     * still be null.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; null unboxes to false, so the CTAs and quantity stay shown unless true is set.
     */
    @Override
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }

    /**
     * The owner is also handed to each nested binding, since they are separate binding objects
     * with their own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        bestPricingView.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches observer callbacks by local field id: 0 is the product and 1 to 3 are the nested
     * bindings, each handler setting its own bit (0x1, 0x2, 0x4, 0x8) and returning true only for
     * a whole-object change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.quavinor.models.GenericItemModel) object, fieldId);
            case 1 :
                return onChangeDiscoveryOfferStrip((com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 2 :
                return onChangeRatingsLayout((com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBestPricingView((com.renvovia.rxpal.databinding.BestPricingViewBinding) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    public final boolean onChangeProduct(com.quavinor.models.GenericItemModel Product, int fieldId) {
        // Only the _all id counts; a notification for a single property returns false and leaves
        // the flags untouched.
        if (fieldId == com.renvovia.rxpal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 set by these three handlers fall in no mask that executeBindings
     * tests.
     */
    private boolean onChangeDiscoveryOfferStrip(com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        if (fieldId == com.renvovia.rxpal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingsLayout(com.renvovia.rxpal.databinding.AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
        if (fieldId == com.renvovia.rxpal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestPricingView(com.renvovia.rxpal.databinding.BestPricingViewBinding BestPricingView, int fieldId) {
        if (fieldId == com.renvovia.rxpal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them under the lock, so a setter running during the pass
     * marks work for the next pass rather than being lost; setter values are copied into locals so
     * one pass sees one consistent set. The local dirtyFlags then gains extra bits as decisions
     * are made, and later blocks read those bits to learn which branch an earlier step took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.GenericItemModel product = mProduct;
        java.lang.String warningMessage = mWarningMessage;
        java.lang.Boolean isFromHome = mIsFromHome;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.Integer position = mPosition;
        java.lang.Boolean hideCTAsAndQuantity = mHideCTAsAndQuantity;

        ProductTierAttributes productTierAttributes = null;
        boolean gradedDiscountApplicable;
        boolean productIdIsPlaceholder;
        float discountPercent;
        int discountVisibility;
        float viewSimilarIconTopMargin;
        float viewSimilarTopMargin;
        String discountText;
        float viewAtcTopMargin;
        String measurementUnit;
        RatingDetails productRatingDetails;

        // Product block: runs when the product changed or on a full refresh, and derives discount,
        // placeholder, margin and visibility values.
        if ((dirtyFlags & 0x8001L) != 0) {
            if ((dirtyFlags & 0x8001L) != 0) {
                // The outcome of the best-pricing variant check is recorded as extra bits in the
                // local flags; the next check adds more only on a full refresh.
                dirtyFlags |= CommonsKtKt.checkBestPricingABVariant() != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= CommonsKtKt.checkBestPricingABVariant() != 0 ? 576471747453255680L : 288235873726627840L;
            }
            int productId;
            Float productDiscountPercent;
            // A null product leaves id 0, no discount, no unit, no ratings and no graded discount,
            // so the row renders as a plain undiscounted item.
            if (product != null) {
                // read product.productId
                productId = product.getProductId();
                // read product.discountPercent
                productDiscountPercent = product.getDiscountPercent();
                // read product.measurementUnit
                measurementUnit = product.getMeasurementUnit();
                // read product.ratingDetails
                productRatingDetails = product.getRatingDetails();
                // read product.isGradedDiscountApplicable()
                gradedDiscountApplicable = product.isGradedDiscountApplicable();
            } else {
                productDiscountPercent = null;
                measurementUnit = null;
                productRatingDetails = null;
                productId = 0;
                gradedDiscountApplicable = false;
            }
            if ((dirtyFlags & 0x8001L) != 0) {
                dirtyFlags |= gradedDiscountApplicable ? 35184372088832L : 17592186044416L;
            }
            // Id -1 marks a placeholder product, whose name is later shown in single quotes.
            productIdIsPlaceholder = productId == -1;
            // safeUnbox turns a null discount into 0.0, which counts as no discount.
            discountPercent = ViewDataBinding.safeUnbox(productDiscountPercent);
            // A graded discount hides tvDiscountedPrice; other products show it.
            discountVisibility = gradedDiscountApplicable ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x8001L) != 0) {
                if (productIdIsPlaceholder) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // For example a discount of 15.0 makes hasDiscount true, gives the view-similar text
            // and icon the pad_10dp top margin, and makes the comment the formatted number
            // followed by "% OFF"; at 0.0 both margins use pad_32dp.
            boolean hasDiscount = discountPercent > 0.0F;
            String discountPercentText = Commons.knockZeroDecimalFromFloat(discountPercent);
            if ((dirtyFlags & 0x8001L) != 0) {
                dirtyFlags |= hasDiscount ? 562959080226816L : 281479540113408L;
            }
            viewSimilarTopMargin = hasDiscount ? this.tvViewSimilar.getResources().getDimension(R.dimen.pad_10dp)
                    : this.tvViewSimilar.getResources().getDimension(R.dimen.pad_32dp);
            viewSimilarIconTopMargin = hasDiscount ? this.ivViewSimilarIcon.getResources().getDimension(R.dimen.pad_10dp)
                    : this.ivViewSimilarIcon.getResources().getDimension(R.dimen.pad_32dp);
            // With a discount and the best-pricing variant at 0, viewAtc gets the pad_10dp top
            // margin; every other case gets pad_20dp.
            boolean discountWithoutBestPricing = hasDiscount && CommonsKtKt.checkBestPricingABVariant() == 0;
            discountText = discountPercentText + "% OFF";
            if ((dirtyFlags & 0x8001L) != 0) {
                dirtyFlags |= discountWithoutBestPricing ? 8388608L : 4194304L;
            }
            viewAtcTopMargin = this.viewAtc.getResources().getDimension(discountWithoutBestPricing ? R.dimen.pad_10dp : R.dimen.pad_20dp);
        } else {
            // These defaults are never written to views, because every product-derived write below
            // is gated by the same 0x8001 mask.
            viewAtcTopMargin = 0.0F;
            discountPercent = 0.0F;
            viewSimilarIconTopMargin = 0.0F;
            viewSimilarTopMargin = 0.0F;
            measurementUnit = null;
            productRatingDetails = null;
            discountText = null;
            productIdIsPlaceholder = false;
            discountVisibility = 0;
            gradedDiscountApplicable = false;
        }

        int warningVisibility;
        // A null or empty warning hides tvWarning; any other text shows it.
        if ((dirtyFlags & 0x8010L) != 0) {
            boolean emptyWarning = TextUtils.isEmpty(warningMessage);
            if ((dirtyFlags & 0x8010L) != 0) {
                dirtyFlags |= !emptyWarning ? 137438953472L : 68719476736L;
            }
            warningVisibility = !emptyWarning ? View.VISIBLE : View.GONE;
        } else {
            warningVisibility = 0;
        }

        // Records whether the previously-browsed similar variant is 1; only then can the
        // isFromHome values computed below survive.
        if ((dirtyFlags & 0x8101L) != 0) {
            if ((dirtyFlags & 0x8101L) != 0) {
                if (Commons.getPreviouslyBrowsedSimilarVariant() == 1) {
                    dirtyFlags |= 0x88000000000000L;
                } else {
                    dirtyFlags |= 0x44000000000000L;
                }
            }
        }

        int positionValue;
        // Position and hideCTAsAndQuantity unbox null to 0 and false.
        if ((dirtyFlags & 0xA000L) != 0) {
            positionValue = ViewDataBinding.safeUnbox(position);
        } else {
            positionValue = 0;
        }

        boolean hideCTAsAndQuantityValue;
        if ((dirtyFlags & 0xC000L) != 0) {
            hideCTAsAndQuantityValue = ViewDataBinding.safeUnbox(hideCTAsAndQuantity);
        } else {
            hideCTAsAndQuantityValue = false;
        }

        String productName;
        String displayName;
        // The name is read only when one of the placeholder bits is set, and the product block
        // always sets one of them.
        if ((dirtyFlags & 0xC0000000L) != 0) {
            if (product != null) {
                // read product.name
                productName = product.getName();
            } else {
                productName = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // For example id -1 with the name Aspirin gives 'Aspirin'; a null name gives
                // 'null', as Java string concatenation does.
                displayName = "'" + productName + "'";
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
            productName = null;
        }

        boolean gradedOrBestPricing;
        if ((dirtyFlags & 0x8001L) != 0) {
            // True when the best-pricing variant is non-zero or the product has a graded discount;
            // either way the percent-off comment ends up hidden.
            gradedOrBestPricing = CommonsKtKt.checkBestPricingABVariant() != 0 || gradedDiscountApplicable;
            if ((dirtyFlags & 0x8001L) != 0) {
                if (gradedOrBestPricing) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            gradedOrBestPricing = false;
        }

        boolean fromHome;
        boolean notFromHome;
        // isFromHome is unboxed only when the similar variant is 1; null counts as false, which
        // makes notFromHome true.
        if ((dirtyFlags & 0x88000000000000L) != 0) {
            fromHome = ViewDataBinding.safeUnbox(isFromHome);
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                notFromHome = !fromHome;
            } else {
                notFromHome = false;
            }
        } else {
            fromHome = false;
            notFromHome = false;
        }

        // placeholder products (id -1) show their name in quotes
        if ((dirtyFlags & 0x8001L) != 0) {
            // Ordinary products show the bare name; placeholders keep the quoted form built above.
            if (!productIdIsPlaceholder) {
                displayName = productName;
            }
        } else {
            displayName = null;
        }

        // When the similar variant is not 1, both flags are forced false, so neither similar-item
        // view can appear.
        if ((dirtyFlags & 0x8101L) != 0) {
            if (Commons.getPreviouslyBrowsedSimilarVariant() != 1) {
                notFromHome = false;
            }
            if (Commons.getPreviouslyBrowsedSimilarVariant() != 1) {
                fromHome = false;
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                dirtyFlags |= notFromHome ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                dirtyFlags |= fromHome ? 34359738368L : 17179869184L;
            }
        } else {
            fromHome = false;
            notFromHome = false;
        }

        boolean productIsOtcProduct;
        // isOtcProduct is read only under the bits tested here; when it is not read it stays
        // false, which hides both similar-item views.
        if ((dirtyFlags & 0x800800000000L) != 0 && product != null) {
            productIsOtcProduct = product.isOtcProduct();
        } else {
            productIsOtcProduct = false;
        }

        boolean hideDiscountComment;
        // Base hide case: no graded or best-pricing override and a discount of zero or below.
        if ((dirtyFlags & 0x10000L) != 0 && discountPercent <= 0.0F) {
            hideDiscountComment = true;
        } else {
            hideDiscountComment = false;
        }
        // A graded discount or the best-pricing variant forces the comment hidden whatever the
        // discount.
        if ((dirtyFlags & 0x8001L) != 0) {
            if (gradedOrBestPricing) {
                hideDiscountComment = true;
            }
            if ((dirtyFlags & 0x8001L) != 0) {
                if (hideDiscountComment) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            hideDiscountComment = false;
        }

        int similarProductsVisibility;
        int viewSimilarVisibility;
        // For example with variant 1, isFromHome true and an OTC product, the view-similar text
        // and icon are VISIBLE and ivSimilarProducts is GONE; with isFromHome false only
        // ivSimilarProducts shows; a non-OTC product shows neither.
        if ((dirtyFlags & 0x8101L) != 0) {
            boolean showViewSimilar;
            if (fromHome) {
                showViewSimilar = productIsOtcProduct;
            } else {
                showViewSimilar = false;
            }
            // productIsOtcProduct is reused here as the flag for ivSimilarProducts, which also
            // needs notFromHome.
            if (!notFromHome) {
                productIsOtcProduct = false;
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                dirtyFlags |= showViewSimilar ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                dirtyFlags |= productIsOtcProduct ? 549755813888L : 274877906944L;
            }
            viewSimilarVisibility = showViewSimilar ? View.VISIBLE : View.GONE;
            similarProductsVisibility = productIsOtcProduct ? View.VISIBLE : View.GONE;
        } else {
            similarProductsVisibility = 0;
            viewSimilarVisibility = 0;
        }

        boolean productHasTierAttributes;
        // Tier attributes are read only when the discount comment was not already hidden.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (product != null) {
                // read product.productTierAttributes
                productTierAttributes = product.getProductTierAttributes();
            }
            productHasTierAttributes = productTierAttributes != null;
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (productHasTierAttributes) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        } else {
            productHasTierAttributes = false;
        }

        boolean hidePriceComment;
        // Tier type 1 hides the price comment; any other type, or no tier attributes, leaves it
        // visible.
        if ((dirtyFlags & 0x200000000000000L) != 0
                && (productTierAttributes != null ? productTierAttributes.getType() : 0) == 1) {
            hidePriceComment = true;
        } else {
            hidePriceComment = false;
        }
        // Clears the flag when the attributes were not read or are absent.
        if ((dirtyFlags & 0x4000000L) == 0 || !productHasTierAttributes) {
            hidePriceComment = false;
        }

        int discountedPriceComment;
        if ((dirtyFlags & 0x8001L) != 0) {
            // For example variant 0, no graded discount, 15% off and no tier attributes give a
            // VISIBLE comment with the "% OFF" text; the same product with tier type 1, or with
            // the best-pricing variant on, gets GONE.
            if (hideDiscountComment) {
                hidePriceComment = true;
            }
            if ((dirtyFlags & 0x8001L) != 0) {
                dirtyFlags |= hidePriceComment ? 2097152L : 1048576L;
            }
            discountedPriceComment = hidePriceComment ? View.GONE : View.VISIBLE;
        } else {
            discountedPriceComment = 0;
        }

        // Product-dependent writes: the nested bindings receive the product, then the icon, texts,
        // prices, margins and the add-to-cart view's model are set.
        if ((dirtyFlags & 0x8001L) != 0) {
                this.bestPricingView.setProduct(product);
                this.discoveryOfferStrip.setOffers(product);
                // The pad_100dp size is passed twice, once per dimension argument, next to the
                // pair kept from the previous pass.
                GenericItemBindings.setBrowsingIcon(this.ivProduct, mOldProduct, mOldIvProductAndroidDimenPad100dp,
                        mOldIvProductAndroidDimenPad100dp, product,
                        this.ivProduct.getResources().getDimension(R.dimen.pad_100dp),
                        this.ivProduct.getResources().getDimension(R.dimen.pad_100dp));
                CustomBindings.setTopMargin(this.ivViewSimilarIcon, viewSimilarIconTopMargin);
                this.ratingsLayout.setRatingDetails(productRatingDetails);
                this.tvDiscountedPrice.setVisibility(discountVisibility);
                GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, product, false, false, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasurement, measurementUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayName);
                GenericItemBindings.setStrikePriceBinding(this.tvPrice, product, false, false, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceComment, discountText);
                this.tvPriceComment.setVisibility(discountedPriceComment);
                CustomBindings.setTopMargin(this.tvViewSimilar, viewSimilarTopMargin);
                CustomBindings.setTopMargin(this.viewAtc, viewAtcTopMargin);
                this.viewAtc.setMedicineUnitObject(product);
        }
        // Full-refresh setup: later setters never set 0x8000, so a change in the best-pricing
        // variant shows here only after invalidateAll runs again.
        if ((dirtyFlags & 0x8000L) != 0) {
                // A non-zero best-pricing variant shows the nested best-pricing view and hides the
                // offer strip container and both price-view labels; zero does the reverse, and the
                // same check picks the tvWarning background and text colours.
                this.bestPricingView.getRoot().setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.VISIBLE : View.GONE);
                this.discoveryOfferStrip.setShowOffersForDiscovery(true);
                this.discoveryOfferStripLayout.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
                // Click wrappers are attached here: the similar-products icon uses id 2, the root
                // uses id 1 and the view-similar text uses id 3.
                this.ivSimilarProducts.setOnClickListener(mCallback35);
                this.mboundView0.setOnClickListener(mCallback34);
                this.ratingsLayout.setShouldMakeInvisible(true);
                this.tvDiscountedPriceView.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
                this.tvPriceView.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
                this.tvViewSimilar.setOnClickListener(mCallback36);
                ViewBindingAdapter.setBackground(this.tvWarning, Converters.convertColorToDrawable(getColorFromResource(this.tvWarning,
                        CommonsKtKt.checkBestPricingABVariant() != 0 ? R.color._fff5f5 : R.color.color_white_alpha_86)));
                this.tvWarning.setTextColor(getColorFromResource(this.tvWarning,
                        CommonsKtKt.checkBestPricingABVariant() != 0 ? R.color._CC4C4E : R.color._f76b6d));
                this.viewAtc.showFullWidthCta(true);
                this.viewAtc.setShowButtonAsSecondaryType(false);
        }
        // Writes the visibilities worked out in the similar-item block.
        if ((dirtyFlags & 0x8101L) != 0) {
            this.ivSimilarProducts.setVisibility(similarProductsVisibility);
            this.ivViewSimilarIcon.setVisibility(viewSimilarVisibility);
            this.tvViewSimilar.setVisibility(viewSimilarVisibility);
        }
        // Warning text and visibility are written together so an emptied message also hides the
        // view.
        if ((dirtyFlags & 0x8010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, warningMessage);
            this.tvWarning.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0xC000L) != 0) {
            this.viewAtc.setHideCTAsAndQuantity(hideCTAsAndQuantityValue);
        }
        // Bit 0x400 or a full refresh forwards the listener, null included.
        if ((dirtyFlags & 0x8400L) != 0) {
            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
        }
        // viewAtc gets the unboxed position, so a null position arrives as 0.
        if ((dirtyFlags & 0xA000L) != 0) {
            this.viewAtc.setPosition(positionValue);
        }
        // Updated only after the writes above, so setBrowsingIcon received the earlier pass's
        // product and size during this pass.
        if ((dirtyFlags & 0x8001L) != 0) {
            mOldProduct = product;
            mOldIvProductAndroidDimenPad100dp = this.ivProduct.getResources().getDimension(R.dimen.pad_100dp);
            mOldIvProductAndroidDimenPad100dp = this.ivProduct.getResources().getDimension(R.dimen.pad_100dp);
        }
        // Nested bindings run last, after their inputs were set above, so they bind the current
        // product in the same pass.
        executeBindingsOn(ratingsLayout);
        executeBindingsOn(bestPricingView);
        executeBindingsOn(discoveryOfferStrip);
    }
    // Listener Stub Implementations
    public final android.view.View.OnClickListener mCallback35;
    public final android.view.View.OnClickListener mCallback36;
    public final android.view.View.OnClickListener mCallback34;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.quavinor.models.GenericItemModel product = mProduct;
        // position
        java.lang.Integer position = mPosition;
        // adapterCallback
        com.quavinor.adapters.BrowsedAdapter adapterCallback = mAdapterCallback;
        // similarItemClickListener
        com.quavinor.interfaces.SimilarItemClickListener similarItemClickListener = mSimilarItemClickListener;


        // Each case checks its listener for null at click time and passes the current product and
        // the boxed position, which may be null.
        switch(sourceId) {
            // Id 2 is the similar-products icon.
            case 2: {
                // similarItemClickListener != null
                boolean similarItemClickListenerJavaLangObjectNull = false;
                // similarItemClickListener
                com.quavinor.interfaces.SimilarItemClickListener similarItemClickListener1 = mSimilarItemClickListener;

                similarItemClickListenerJavaLangObjectNull = (similarItemClickListener1) != (null);
                if (similarItemClickListenerJavaLangObjectNull) {
                    similarItemClickListener.onSimilarItemClicked(callbackArg_0, product, position);
                }
                break;
            }
            // Id 3 is the view-similar text; it calls the same listener method as id 2, so only
            // the passed view tells the receiver which one was tapped.
            case 3: {
                // similarItemClickListener != null
                boolean similarItemClickListenerJavaLangObjectNull = false;
                // similarItemClickListener
                com.quavinor.interfaces.SimilarItemClickListener similarItemClickListener1 = mSimilarItemClickListener;

                similarItemClickListenerJavaLangObjectNull = (similarItemClickListener1) != (null);
                if (similarItemClickListenerJavaLangObjectNull) {
                    similarItemClickListener.onSimilarItemClicked(callbackArg_0, product, position);
                }
                break;
            }
            // Id 1 is the whole-row click, sent to adapterCallback.onItemClicked.
            case 1: {
                // adapterCallback != null
                boolean adapterCallbackJavaLangObjectNull = false;
                // adapterCallback
                com.quavinor.adapters.BrowsedAdapter adapterCallback1 = mAdapterCallback;

                adapterCallbackJavaLangObjectNull = (adapterCallback1) != (null);
                if (adapterCallbackJavaLangObjectNull) {
                    adapterCallback.onItemClicked(callbackArg_0, product, position);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
