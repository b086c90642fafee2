/*
 * Binds one similar-product row: a product model, a warning text, a list position and a click
 * callback drive a constraint layout holding an image, name, prices, a discount ribbon, a warning
 * and three included layouts (ratings, best pricing, offers strip). Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, updates only the views they touch and then runs the included bindings. A product id
 * of -1, a positive discount, the list position and the best-pricing variant check each change
 * what the row shows. Root clicks go through mCallback163 to the adapter callback with the current
 * product and position.
 */
package com.renvovia.rxpal.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.adapters.BrowsedAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ProductTierAttributes;
import com.quavinor.models.RatingDetails;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowSimilarProductsBindingImpl extends RowSimilarProductsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) hosts three included layouts whose bindings fill slots 10, 11 and 12
        // of the 13-slot bindings array; slots 1 to 9 are the plain views handed to the
        // superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"add_ratings_bar_layout", "best_pricing_view", "layout_discovery_gcd_offers"},
            new int[] {10, 11, 12},
            new int[] {R.layout.add_ratings_bar_layout,
                R.layout.best_pricing_view,
                R.layout.layout_discovery_gcd_offers});
        // Null means no extra views are collected by id alone, so every bound view comes from the
        // tag mapping and the includes table.
        sViewsWithIds = null;
    }
    // values last passed to the browsing icon binding
    public float mOldIvProductAndroidDimenPad128dp;
    /**
     * The product passed to the browsing icon binding on the last pass where the product was
     * dirty; it goes in as the old argument before being replaced at the end of executeBindings.
     */
    public GenericItemModel mOldProduct;
    /**
     * Pending-change bits: 0x1 offers strip, 0x2 product, 0x4 ratings, 0x8 best pricing, 0x10
     * warning, 0x20 position, 0x40 adapter callback, 0x80 full refresh. Higher bits are only set
     * on the local copy inside executeBindings. The -1 start is replaced by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback163;

    public RowSimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots from tagged views and the includes table; the slot order must
        // match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowSimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 offers strip, 1 product, 2 ratings, 3 best
        // pricing, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (BestPricingViewBinding) bindings[11]
            , (LayoutDiscoveryGcdOffersBinding) bindings[12]
            , (ImageView) bindings[1]
            , (AddRatingsBarLayoutBinding) bindings[10]
            , (TextViewOpenSansBold) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextViewOpenSansRegular) bindings[3]
            , (TextViewOpenSansSemiBold) bindings[2]
            , (TextViewOpenSansRegular) bindings[7]
            , (TextViewOpenSansBold) bindings[8]
            , (FrameLayout) bindings[6]
            , (TextViewOpenSansSemiBold) bindings[9]
            );
        // Marks each included binding as contained by this one, so it is tied to this row's
        // rebinds.
        setContainedBinding(this.bestPricingView);
        setContainedBinding(this.discoveryOfferStrip);
        // Tags are cleared once the views are mapped, since they served only to locate them.
        this.ivProduct.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ratingsLayout);
        this.tvDiscountedPrice.setTag(null);
        this.tvDiscountedPriceView.setTag(null);
        this.tvMeasurement.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceComment.setTag(null);
        this.tvPriceView.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnClickListener(this, 1);
        // Starts with the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: a full invalidation replaces any pending bits with 0x80,
        // which each of the 0x82, 0x90, 0xa0 and 0x80 checks in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included layouts are invalidated too, so their own bindings redo all their views on
        // the next pass.
        ratingsLayout.invalidateAll();
        bestPricingView.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, because executeBindings runs those
        // bindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type fails its
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((GenericItemModel) variable);
        }
        else if (BR.warningMessage == variableId) {
            setWarningMessage((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((BrowsedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(GenericItemModel Product) {
        // Observes the product as local field 1, so a change notification on the model reaches
        // onChangeProduct and marks 0x2 again; the other setters store plain values with no
        // observer.
        updateRegistration(1, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setWarningMessage(String WarningMessage) {
        this.mWarningMessage = WarningMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.warningMessage);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAdapterCallback(BrowsedAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
        bestPricingView.setLifecycleOwner(lifecycleOwner);
        discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under; an unknown id returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveryOfferStrip((LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 1 :
                return onChangeProduct((GenericItemModel) object, fieldId);
            case 2 :
                return onChangeRatingsLayout((AddRatingsBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBestPricingView((BestPricingViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the strip dirty; a notification for a single
     * property returns false and triggers no rebind.
     */
    private boolean onChangeDiscoveryOfferStrip(LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the product: only a whole-object change re-runs the product bindings.
     */
    private boolean onChangeProduct(GenericItemModel Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingsLayout(AddRatingsBarLayoutBinding RatingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestPricingView(BestPricingViewBinding BestPricingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during binding set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericItemModel product = mProduct;
        String warningMessage = mWarningMessage;
        Integer position = mPosition;
        String productMeasurementUnit = null;
        RatingDetails productRatingDetails = null;
        boolean productIdIsMinusOne = false;
        int tvDiscountedPriceVisibility = 0;
        boolean productDiscountPercentGreaterThanZero = false;
        String productDiscountPercentageString = null;

        // Product or full refresh: the product fields are read once. A null product leaves id 0,
        // discount 0 and a null name, unit and rating details.
        if ((dirtyFlags & 0x82L) != 0) {
            int productId = 0;
            boolean productIsGradedDiscountApplicable = false;
            Float productDiscountPercent = null;
            if (product != null) {
                productId = product.getProductId();
                productIsGradedDiscountApplicable = product.isGradedDiscountApplicable();
                productDiscountPercent = product.getDiscountPercent();
                productMeasurementUnit = product.getMeasurementUnit();
                productRatingDetails = product.getRatingDetails();
            }
            // Branch bits record which side of each condition was taken; later blocks test
            // 0x1000000 or 0x2000000 for the name and 0x20000 for the tier attributes.
            dirtyFlags |= productIsGradedDiscountApplicable ? 0x8000L : 0x4000L;
            productIdIsMinusOne = productId == -1;
            // read product.isGradedDiscountApplicable ? View.GONE : View.VISIBLE
            tvDiscountedPriceVisibility = productIsGradedDiscountApplicable ? View.GONE : View.VISIBLE;
            // safeUnbox turns a null discount into 0, which counts as no discount.
            float discountPercent = ViewDataBinding.safeUnbox(productDiscountPercent);
            dirtyFlags |= productIdIsMinusOne ? 0x2000000L : 0x1000000L;
            productDiscountPercentGreaterThanZero = discountPercent > 0;
            String discountPercentString = Commons.knockZeroDecimalFromFloat(discountPercent);
            dirtyFlags |= productDiscountPercentGreaterThanZero ? 0x20000L : 0x10000L;
            productDiscountPercentageString = discountPercentString + "% OFF";
        }

        int tvWarningVisibility = 0;
        if ((dirtyFlags & 0x90L) != 0) {
            // isEmpty is true for both null and an empty string, and either one hides the warning.
            boolean warningMessageIsEmpty = TextUtils.isEmpty(warningMessage);
            dirtyFlags |= warningMessageIsEmpty ? 0x100L : 0x200L;
            // read warningMessage.isEmpty() ? View.GONE : View.VISIBLE
            tvWarningVisibility = warningMessageIsEmpty ? View.GONE : View.VISIBLE;
        }

        Drawable tvPriceCommentBackground = null;
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null position unboxes to 0, so it also gets the curved strip; every other position
            // gets the horizontal ribbon.
            boolean positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            dirtyFlags |= positionIsZero ? 0x200000L : 0x100000L;
            Context priceCommentContext = tvPriceComment.getContext();
            tvPriceCommentBackground = AppCompatResources.getDrawable(priceCommentContext,
                    positionIsZero ? R.drawable.ic_curved_discount_strip : R.drawable.ribbon_horizontal);
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // On a full refresh the outcome of the variant check is recorded as branch bits; the
            // views it drives are set in the 0x80 block below, which calls the check again.
            dirtyFlags |= CommonsKtKt.checkBestPricingABVariant() != 0 ? 0x20082800L : 0x10041400L;
        }

        String productName = null;
        String productQuotedName = null;
        ProductTierAttributes productTierAttributes = null;
        boolean productTierAttributesIsNull = false;
        // Entered only after the product block has run, since that block always sets 0x1000000 or
        // 0x2000000; 0x20000 is set there only for a positive discount.
        if ((dirtyFlags & 0x3020000L) != 0) {
            if ((dirtyFlags & 0x3000000L) != 0) {
                if (product != null) {
                    productName = product.getName();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // Example: id -1 with the name Aspirin gives 'Aspirin' in single quotes; a
                    // null name gives 'null' in quotes.
                    productQuotedName = "'" + productName + "'";
                }
            }
            // Tier attributes are read only for a positive discount, since the price comment can
            // show only then.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (product != null) {
                    // read product.productTierAttributes
                    productTierAttributes = product.getProductTierAttributes();
                }
                productTierAttributesIsNull = productTierAttributes == null;
                dirtyFlags |= productTierAttributesIsNull ? 0x8000000L : 0x4000000L;
            }
        }
        // a product id of -1 shows its name in quotes
        String tvNameText = (dirtyFlags & 0x82L) != 0 ? (productIdIsMinusOne ? productQuotedName : productName) : null;
        // The tier type is checked only when the attributes exist (bit 0x4000000); type 1
        // suppresses the comment.
        boolean productTierTypeIsNotOne = (dirtyFlags & 0x4000000L) != 0
                && (productTierAttributes != null ? productTierAttributes.getType() : 0) != 1;
        boolean showPriceComment;
        if ((dirtyFlags & 0x20000L) != 0) {
            showPriceComment = productTierAttributesIsNull || productTierTypeIsNotOne;
        }
        else {
            showPriceComment = false;
        }
        int tvPriceCommentVisibility = 0;
        if ((dirtyFlags & 0x82L) != 0) {
            // Net rule: the comment is visible when the discount is above 0 and the tier
            // attributes are missing or of a type other than 1. For example, 15 with type 1 is
            // GONE, 15 with no attributes is VISIBLE and 0 is always GONE.
            if (!productDiscountPercentGreaterThanZero) {
                showPriceComment = false;
            }
            dirtyFlags |= showPriceComment ? 0x800000L : 0x400000L;
            tvPriceCommentVisibility = showPriceComment ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The included bindings receive their variables here and bind later, in the
            // executeBindingsOn calls at the end.
            this.bestPricingView.setProduct(product);
            this.discoveryOfferStrip.setOffers(product);
            // The previous product and dimensions go in first and the new ones second; the stored
            // old values are refreshed only at the end of this method.
            GenericItemBindings.setBrowsingIcon(this.ivProduct, this.mOldProduct,
                    this.mOldIvProductAndroidDimenPad128dp, this.mOldIvProductAndroidDimenPad128dp, product,
                    this.ivProduct.getResources().getDimension(R.dimen.pad_128dp),
                    this.ivProduct.getResources().getDimension(R.dimen.pad_128dp));
            this.ratingsLayout.setRatingDetails(productRatingDetails);
            this.tvDiscountedPrice.setVisibility(tvDiscountedPriceVisibility);
            GenericItemBindings.setPriceBinding(this.tvDiscountedPrice, product, false, false, false);
            TextViewBindingAdapter.setText(this.tvMeasurement, productMeasurementUnit);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            GenericItemBindings.setStrikePriceBinding(this.tvPrice, product, false, false, false);
            TextViewBindingAdapter.setText(this.tvPriceComment, productDiscountPercentageString);
            this.tvPriceComment.setVisibility(tvPriceCommentVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // A non-zero variant shows the best-pricing layout and hides the offers strip and both
            // price views; a zero variant does the reverse. The same check also picks the warning
            // background and text colours.
            this.bestPricingView.getRoot().setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.VISIBLE : View.GONE);
            this.discoveryOfferStrip.setShowOffersForDiscovery(Boolean.TRUE);
            this.discoveryOfferStrip.getRoot().setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
            // The root click listener is attached only on a full refresh, and the constructor
            // always triggers one first.
            this.mboundView0.setOnClickListener(mCallback163);
            this.ratingsLayout.setShouldMakeInvisible(Boolean.TRUE);
            this.tvDiscountedPriceView.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
            this.tvPriceView.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
            int tvWarningBackgroundColor = CommonsKtKt.checkBestPricingABVariant() != 0 ? R.color._fff5f5 : R.color.color_white_alpha_86;
            // The colour resource is resolved to a colour int and wrapped as a drawable for the
            // background.
            ViewBindingAdapter.setBackground(this.tvWarning, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.tvWarning, tvWarningBackgroundColor)));
            int tvWarningTextColor = CommonsKtKt.checkBestPricingABVariant() != 0 ? R.color._CC4C4E : R.color._f76b6d;
            this.tvWarning.setTextColor(ViewDataBinding.getColorFromResource(this.tvWarning, tvWarningTextColor));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Applied under 0xa0, not the product bits, because only the position or a full
            // refresh changes it.
            ViewBindingAdapter.setBackground(this.tvPriceComment, tvPriceCommentBackground);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarning, warningMessage);
            this.tvWarning.setVisibility(tvWarningVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Recorded after binding, so the next product rebind hands these to setBrowsingIcon as
            // the old values.
            this.mOldProduct = product;
            this.mOldIvProductAndroidDimenPad128dp = this.ivProduct.getResources().getDimension(R.dimen.pad_128dp);
            this.mOldIvProductAndroidDimenPad128dp = this.ivProduct.getResources().getDimension(R.dimen.pad_128dp);
        }
        // Included layouts bind last, after this method has set their variables, so they see this
        // pass's values.
        executeBindingsOn(this.ratingsLayout);
        executeBindingsOn(this.bestPricingView);
        executeBindingsOn(this.discoveryOfferStrip);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // product
        GenericItemModel product = mProduct;
        // position
        Integer position = mPosition;
        // adapterCallback != null
        boolean localAdapterCallbackJavaLangObjectNull = false;
        // adapterCallback
        BrowsedAdapter adapterCallback = mAdapterCallback;

        // Product and position are read when the click happens; a null callback ignores the click,
        // and a null position is passed on as it is.
        localAdapterCallbackJavaLangObjectNull = (adapterCallback) != (null);
        if (localAdapterCallbackJavaLangObjectNull) {
            adapterCallback.onItemClicked(callbackArg_0, product, position);
        }
    }
}
