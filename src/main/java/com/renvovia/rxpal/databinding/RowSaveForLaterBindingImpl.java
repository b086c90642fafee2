/*
 * Binds one save-for-later list row. It holds the row's views, two nested bindings (a pricing view
 * and an offers strip), seven bindable variables and a bit mask of pending changes. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the mask under the instance lock, derives texts, colors, visibilities and a margin from
 * the product and flags, writes them to the views and finally runs the nested bindings. Clicks on
 * the root, the CTA view and the view at slot 12 reach _internalCallbackOnClick by listener id and
 * are forwarded to the AdapterSaveForLater callback with the current product and position.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.enums.Property;
import com.quavinor.enums.Section;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ProductTierAttributes;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.saveforlater.AdapterSaveForLater;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three numbered click listeners built in the
 * constructor can call back into this object, which then switches on their source id.
 */
public class RowSaveForLaterBindingImpl extends RowSaveForLaterBinding implements OnClickListener.Listener {

    /**
     * Describes the 17 binding slots: the root (slot 0) includes best_pricing_view into slot 14,
     * and the view in slot 9 includes layout_discovery_gcd_offers into slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the barrier id to slot 16 so mapBindings can find that view by id, since it carries no
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This field and the next two keep the dimensions and product from the previous bind, so
     * setBrowsingIcon can compare old and new values; they are updated only after that call, at
     * the end of executeBindings.
     */
    public float mOldIvProductAndroidDimenPad100dp;
    public float mOldIvProductAndroidDimenPad85dp;
    public GenericItemModel mOldProduct;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"best_pricing_view"}, new int[]{14}, new int[]{R.layout.best_pricing_view});
        sIncludes.setIncludes(9, new String[]{"layout_discovery_gcd_offers"}, new int[]{15}, new int[]{R.layout.layout_discovery_gcd_offers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public final View mboundView10;

    public final ImageView mboundView12;
    // listeners
    public final View.OnClickListener mCallback122;
    public final View.OnClickListener mCallback120;
    public final View.OnClickListener mCallback121;

    /**
     * Splits the inflated root into 17 view slots using the include and id tables above, then
     * hands them to the main constructor.
     */
    public RowSaveForLaterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The argument 3 is the number of observed local fields, matching ids 0 to 2 handled in
     * onFieldChange; each bindings index must match the slot numbers used in the static tables.
     */
    public RowSaveForLaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Barrier) bindings[16]
                , (BestPricingViewBinding) bindings[14]
                , (LayoutDiscoveryGcdOffersBinding) bindings[15]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[1]
                , (TextViewOpenSansBold) bindings[5]
                , (FrameLayout) bindings[4]
                , (TextViewOpenSansRegular) bindings[3]
                , (TextViewOpenSansBold) bindings[2]
                , (TextViewOpenSansRegular) bindings[7]
                , (TextViewOpenSansBold) bindings[8]
                , (FrameLayout) bindings[6]
                , (TextViewOpenSansSemiBold) bindings[13]
                , (TextViewOpenSansSemiBold) bindings[11]
        );
        // Container bindings
        setContainedBinding(this.bestPricingView);
        // Registers both included layouts as children so their pending state and invalidation are
        // tracked together with this row.
        setContainedBinding(this.discoveryOfferStrip);
        // Clears the layout tags used during mapping on every bound view, so the same views are
        // not mapped again.
        this.discoveryOfferStripLayout.setTag(null);
        this.ivProduct.setTag(null);
        // Root layout
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);

        this.tvDiscountedPrice.setTag(null);
        this.tvDiscountedPriceView.setTag(null);
        this.tvMeasurement.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceComment.setTag(null);
        this.tvPriceView.setTag(null);
        this.tvWarning.setTag(null);
        this.viewAtc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 3);
        // The ids 1, 2 and 3 become sourceId in _internalCallbackOnClick: 1 is attached to the
        // root, 2 to viewAtc and 3 to the image at slot 12, all inside the 0x200 block of
        // executeBindings.
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x200, which every section of executeBindings tests, so a full bind
     * follows. It also invalidates both nested bindings before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        bestPricingView.invalidateAll();
        discoveryOfferStrip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this row's mask is non-zero or if either nested binding still has
     * pending work, reading the mask under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bestPricingView.hasPendingBindings()) {
            return true;
        }
        if (discoveryOfferStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching setter. Unknown ids change nothing and
     * return false. A value of the wrong type for a known id fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((GenericItemModel) variable);
        } else if (BR.callback == variableId) {
            setCallback((AdapterSaveForLater) variable);
        } else if (BR.isWarningPresent == variableId) {
            setIsWarningPresent((Boolean) variable);
        } else if (BR.showSimilar == variableId) {
            setShowSimilar((Boolean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.isProductInCart == variableId) {
            setIsProductInCart((Boolean) variable);
        } else if (BR.hideMTC == variableId) {
            setHideMTC((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration observes the product as local field 0, so its change notifications reach
     * onChangeProduct. Bit 0x1 is part of the 0x201 mask that gates every product-derived view
     * write.
     */
    public void setProduct(GenericItemModel Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is not included in any mask tested by executeBindings, so a new callback changes no
     * view. It is read only when a click is dispatched.
     */
    public void setCallback(AdapterSaveForLater Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setIsWarningPresent(Boolean IsWarningPresent) {
        this.mIsWarningPresent = IsWarningPresent;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isWarningPresent);
        super.requestRebind();
    }

    @Override
    public void setShowSimilar(Boolean ShowSimilar) {
        this.mShowSimilar = ShowSimilar;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showSimilar);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is not included in any tested mask; position is used only by the click handlers.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setIsProductInCart(Boolean IsProductInCart) {
        this.mIsProductInCart = IsProductInCart;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isProductInCart);
        super.requestRebind();
    }

    @Override
    public void setHideMTC(Boolean hideMTC) {
        this.mHideMTC = hideMTC;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hideMTC);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings as well, so their lifecycle-aware values follow
     * the same owner as the row.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bestPricingView.setLifecycleOwner(lifecycleOwner);
        this.discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notifications by local field id: 0 is the product, 1 the offers strip and 2
     * the pricing view. Any other id returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProduct((GenericItemModel) object, fieldId);
            case 1:
                return onChangeDiscoveryOfferStrip((LayoutDiscoveryGcdOffersBinding) object, fieldId);
            case 2:
                return onChangeBestPricingView((BestPricingViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the product dirty; a notification for a single
     * property returns false and leaves the row as it is.
     */
    private boolean onChangeProduct(GenericItemModel Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is not part of any mask used when binding views, so this case ends up only
     * scheduling a pass, which still runs the nested bindings at its end.
     */
    private boolean onChangeDiscoveryOfferStrip(LayoutDiscoveryGcdOffersBinding DiscoveryOfferStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the offers strip, using bit 0x4 for the pricing view.
     */
    private boolean onChangeBestPricingView(BestPricingViewBinding BestPricingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the mask out under the lock, so setters that run during this pass set bits for the
     * next pass instead of being lost. The variables are also read once into locals.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final GenericItemModel product = mProduct;
        final Boolean isWarningPresent = mIsWarningPresent;
        final Boolean showSimilar = mShowSimilar;
        final Boolean isProductInCart = mIsProductInCart;
        final Boolean hideMTC = mHideMTC;
        String noName = null;
        String productMeasurementUnit;
        boolean productIsGradedDiscountApplicable;
        ProductTierAttributes productTierAttributes;
        boolean productIdMissing;
        float discountPercent;
        int tierType;
        int discountedPriceColor;
        String warningText;
        String discountText;
        boolean warningPresent;
        int discountedPriceVisibility;
        // 0x3b1 combines the product, warning, show-similar, in-cart, hideMTC and invalidate bits.
        // Position and callback are excluded because they affect no view.
        if ((dirtyFlags & 0x3b1L) != 0) {
            // 0x201 means either the product changed or a full invalidate is running; every
            // product-derived value is computed only under these bits.
            long productBits = dirtyFlags & 0x201L;
            if (productBits != 0) {
                String productSalePriceDecimal;
                int productProductId;
                Float productDiscountPercent;
                // A null product falls back to a null price, unit, discount and tier, an id of 0
                // and no graded discount; the id of 0 means the name is later shown unquoted.
                if (product != null) {
                    // read product fields
                    productSalePriceDecimal = product.getSalePriceDecimal();
                    productProductId = product.getProductId();
                    productDiscountPercent = product.getDiscountPercent();
                    productMeasurementUnit = product.getMeasurementUnit();
                    productIsGradedDiscountApplicable = product.isGradedDiscountApplicable();
                    productTierAttributes = product.getProductTierAttributes();
                } else {
                    productDiscountPercent = null;
                    productSalePriceDecimal = null;
                    productMeasurementUnit = null;
                    productTierAttributes = null;
                    productProductId = 0;
                    productIsGradedDiscountApplicable = false;
                }
                if (productBits != 0) {
                    // Records which branch of the graded-discount choice was taken as an extra
                    // derived bit, in the same way as the other derived-bit assignments below.
                    dirtyFlags |= productIsGradedDiscountApplicable ? 2199023255552L : 1099511627776L;
                }
                // read TextUtils.isEmpty(product.salePriceDecimal)
                boolean salePriceEmpty = TextUtils.isEmpty(productSalePriceDecimal);
                // read (product.productId == -1)
                productIdMissing = productProductId == -1;
                // safeUnbox turns a null discount percent into 0, which makes hasDiscount false
                // later on.
                discountPercent = ViewDataBinding.safeUnbox(productDiscountPercent);
                // read product.isGradedDiscountApplicable() ? View.GONE : View.VISIBLE
                discountedPriceVisibility = productIsGradedDiscountApplicable ? View.GONE : View.VISIBLE;
                // An id of -1 sets 0x8000000, and any other id sets 0x4000000; both fall inside
                // the 0xc000000 mask that decides whether the name is read.
                if ((dirtyFlags & 0x201L) != 0) {
                    if (productIdMissing) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read product.productTierAttributes.type
                if (productTierAttributes != null) {
                    // Without tier attributes the type is 0, which is neither the out-of-stock
                    // value 2 nor the value 1 tested later.
                    tierType = productTierAttributes.getType();
                } else {
                    tierType = 0;
                }
                // The formatted percent is wrapped below as "(" + text + "%)", so a formatted text
                // of 12.5 yields (12.5%) for the price comment.
                String discountPercentText = Commons.knockZeroDecimalFromFloat(discountPercent);
                // read product.productTierAttributes.type == 2
                boolean outOfStock = tierType == 2;
                // The two derived bits below record whether the sale price was empty and whether
                // the tier type was 2.
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= !salePriceEmpty ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= outOfStock ? 131072L : 65536L;
                }
                // A non-empty sale price uses the header text color; an empty or null one uses the
                // _8897a2 color.
                discountedPriceColor = !salePriceEmpty ? getColorFromResource(tvDiscountedPrice, R.color.color_header_text)
                        : getColorFromResource(tvDiscountedPrice, R.color._8897a2);
                String discountPrefix = "(" + discountPercentText;
                Resources resources;
                int warningRes;
                // Tier type 2 selects the out-of-stock label; every other type, including 0 when
                // there are no tier attributes, selects the not-for-sale label.
                if (outOfStock) {
                    resources = tvWarning.getResources();
                    warningRes = R.string.label_out_of_stock;
                } else {
                    resources = tvWarning.getResources();
                    warningRes = R.string.label_not_for_sale;
                }
                warningText = resources.getString(warningRes);
                discountText = discountPrefix + "%)";
            } else {
                // With no product bits set, these defaults are never written to the views, because
                // the product write block later requires the same 0x201 bits.
                discountText = null;
                warningText = null;
                productMeasurementUnit = null;
                productTierAttributes = null;
                discountPercent = 0.0F;
                discountedPriceColor = 0;
                productIdMissing = false;
                discountedPriceVisibility = 0;
                tierType = 0;
                productIsGradedDiscountApplicable = false;
            }
            // 0x330 covers invalidate, hideMTC, show-similar and warning, which are the inputs to
            // the warning row visibility.
            long warningBits = dirtyFlags & 0x330L;
            if (warningBits != 0) {
                // read ViewDataBinding.safeUnbox(isWarningPresent)
                warningPresent = ViewDataBinding.safeUnbox(isWarningPresent);
                if (warningBits != 0) {
                    // The absent-warning bit 0x400000000 is what later allows showSimilar to be
                    // read; when a warning is present, showSimilar is ignored because the combined
                    // result is already true.
                    if (warningPresent) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                warningPresent = false;
            }
        } else {
            discountText = null;
            warningText = null;
            productMeasurementUnit = null;
            productTierAttributes = null;
            discountPercent = 0.0F;
            discountedPriceColor = 0;
            productIdMissing = false;
            discountedPriceVisibility = 0;
            tierType = 0;
            warningPresent = false;
            productIsGradedDiscountApplicable = false;
        }
        // Adds derived bits according to whether checkBestPricingABVariant returns non-zero; that
        // call is made again wherever the variant matters rather than being cached.
        long bestPricingBits = dirtyFlags & 0x201L;
        if (bestPricingBits != 0) {
            if (bestPricingBits != 0) {
                dirtyFlags |= CommonsKtKt.checkBestPricingABVariant() != 0 ? 549756338176L : 274878169088L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= CommonsKtKt.checkBestPricingABVariant() != 0 ? 563087937634304L : 281543968817152L;
            }
        }
        String productName;
        String quotedName;
        // The product name is read only when the product section set one of the two id bits, so it
        // never runs for flag-only changes.
        if ((dirtyFlags & 0xc000000L) != 0) {
            // read product.name
            if (product != null) {
                productName = product.getName();
            } else {
                productName = null;
            }
            // Only a product id of -1 quotes the name: a name X becomes 'X'.
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read ("'" + product.name) + "'"
                String quotePrefix = "'" + productName;
                quotedName = quotePrefix + "'";
            } else {
                quotedName = null;
            }
        } else {
            quotedName = null;
            productName = null;
        }
        // A non-zero best-pricing variant is treated like a graded discount. The resulting 0x400
        // bit, meaning neither applies, feeds the price-comment rule below.
        long gradedBits = dirtyFlags & 0x201L;
        if (gradedBits != 0) {
            // graded discount or best pricing variant
            if (CommonsKtKt.checkBestPricingABVariant() != 0) {
                productIsGradedDiscountApplicable = true;
            }
            if (gradedBits != 0) {
                if (productIsGradedDiscountApplicable) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            productIsGradedDiscountApplicable = false;
        }
        boolean showSimilarValue;
        // showSimilar is unboxed only when the warning is absent; a null value counts as false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // read ViewDataBinding.safeUnbox(showSimilar)
            showSimilarValue = ViewDataBinding.safeUnbox(showSimilar);
        } else {
            showSimilarValue = false;
        }
        boolean hasDiscount;
        float discountTopMargin;
        // hasDiscount is true only for a percent above 0, so a null or 0 percent gives the 10dp
        // margin and no discount branch.
        if ((dirtyFlags & 0xc000000000L) != 0) {
            // read ViewDataBinding.safeUnbox(product.discountPercent) > 0
            hasDiscount = discountPercent > 0.0F;
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= hasDiscount ? 140737488355328L : 70368744177664L;
            }
            // With a discount the ATC view gets pad_15dp, otherwise pad_10dp; this value is used
            // only when the best-pricing variant is non-zero.
            if ((dirtyFlags & 0x8000000000L) != 0) {
                // read ViewDataBinding.safeUnbox(product.discountPercent) > 0 ? @dimen/pad_15dp : @dimen/pad_10dp
                Resources resources;
                int marginRes;
                if (hasDiscount) {
                    resources = viewAtc.getResources();
                    marginRes = R.dimen.pad_15dp;
                } else {
                    resources = viewAtc.getResources();
                    marginRes = R.dimen.pad_10dp;
                }
                discountTopMargin = resources.getDimension(marginRes);
            } else {
                discountTopMargin = 0.0F;
            }
        } else {
            discountTopMargin = 0.0F;
            hasDiscount = false;
        }
        // For a product change, the name shown is the quoted one when the id is -1 and the plain
        // one otherwise; without product bits the value is null but tvName is not written.
        String displayName = (dirtyFlags & 0x201L) != 0 ? productIdMissing ? quotedName : productName : noName;
        long similarBits = dirtyFlags & 0x330L;
        // A present warning forces showSimilarValue to true, so the value becomes warning OR
        // showSimilar.
        if (similarBits != 0) {
            if (warningPresent) {
                showSimilarValue = true;
            }
            if (similarBits != 0) {
                if (showSimilarValue) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        } else {
            showSimilarValue = false;
        }
        boolean tierTypeNotOne;
        // Re-reads the tier type from the product when the has-discount bit is set, so the not-1
        // test uses the current attributes.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (product != null) {
                productTierAttributes = product.getProductTierAttributes();
            }
            if (productTierAttributes != null) {
                tierType = productTierAttributes.getType();
            }
            // read product.productTierAttributes.type != 1
            tierTypeNotOne = tierType != 1;
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (tierTypeNotOne) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            tierTypeNotOne = false;
        }
        boolean hideMTCValue;
        // hideMTC is unboxed only when neither the warning nor showSimilar is set; otherwise its
        // value is not needed.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            // read ViewDataBinding.safeUnbox(hideMTC)
            hideMTCValue = ViewDataBinding.safeUnbox(hideMTC);
        } else {
            hideMTCValue = false;
        }
        boolean hidePriceComment;
        // The comment is hidden when neither graded nor best-pricing applies (bit 0x400) and the
        // percent is 0 or less.
        if ((dirtyFlags & 0x400L) != 0 && discountPercent <= 0.0F) {
            hidePriceComment = true;
        } else {
            hidePriceComment = false;
        }
        long commentBits = dirtyFlags & 0x201L;
        // A graded discount or non-zero variant also hides the comment. The not-hidden bit
        // 0x1000000 then gates the tier-attributes check below.
        if (commentBits != 0) {
            if (productIsGradedDiscountApplicable) {
                hidePriceComment = true;
            }
            if (commentBits != 0) {
                if (hidePriceComment) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hidePriceComment = false;
        }
        long discountBits = dirtyFlags & 0x4000000000L;
        // Without a discount the tier-not-1 flag is cleared, so the pad_15dp override below cannot
        // apply.
        if (discountBits != 0) {
            if (!hasDiscount) {
                tierTypeNotOne = false;
            }
            if (discountBits != 0) {
                if (tierTypeNotOne) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            tierTypeNotOne = false;
        }
        long visibilityBits = dirtyFlags & 0x330L;
        int warningVisibility;
        // The warning row is VISIBLE when the warning, showSimilar or hideMTC is true, and GONE
        // when all three are false or null.
        if (visibilityBits != 0) {
            if (showSimilarValue) {
                hideMTCValue = true;
            }
            if (visibilityBits != 0) {
                dirtyFlags |= hideMTCValue ? 8589934592L : 4294967296L;
            }
            if (!hideMTCValue) {
                warningVisibility = View.GONE;
            } else {
                warningVisibility = View.VISIBLE;
            }
        } else {
            warningVisibility = 0;
        }
        float atcTopMargin;
        boolean hasTierAttributes;
        // Tier type 1 gives the ATC view pad_65dp and any other type gives pad_40dp; attributes
        // are re-read from the product first.
        if ((dirtyFlags & 0x41000000L) != 0) {
            if (product != null) {
                productTierAttributes = product.getProductTierAttributes();
            }
            long marginBits = dirtyFlags & 0x40000000L;
            if (marginBits != 0) {
                if (productTierAttributes != null) {
                    tierType = productTierAttributes.getType();
                }
                boolean marginTierNotOne = tierType != 1;
                if (marginBits != 0) {
                    if (marginTierNotOne) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // read product.productTierAttributes.type != 1 ? @dimen/pad_40dp : @dimen/pad_65dp
                Resources resources;
                int marginRes;
                if (marginTierNotOne) {
                    resources = viewAtc.getResources();
                    marginRes = R.dimen.pad_40dp;
                } else {
                    resources = viewAtc.getResources();
                    marginRes = R.dimen.pad_65dp;
                }
                atcTopMargin = resources.getDimension(marginRes);
            } else {
                atcTopMargin = 0.0F;
            }
            // Records whether the product has tier attributes at all; only then can a tier type of
            // 1 hide the price comment.
            long tierBits = dirtyFlags & 0x1000000L;
            if (tierBits != 0) {
                // read product.productTierAttributes != null
                hasTierAttributes = productTierAttributes != null;
                if (tierBits != 0) {
                    if (hasTierAttributes) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                hasTierAttributes = false;
            }
        } else {
            atcTopMargin = 0.0F;
            hasTierAttributes = false;
        }
        // A discounted product whose tier type is not 1 overrides the margin with pad_15dp; when
        // the 0x4000000000 bit is clear, the margin is set to 0.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (tierTypeNotOne) {
                atcTopMargin = viewAtc.getResources().getDimension(R.dimen.pad_15dp);
            }
        } else {
            atcTopMargin = 0.0F;
        }
        long bindBits = dirtyFlags & 0x201L;
        // The margin is picked by the best-pricing variant: non-zero uses the discount-based
        // margin, zero uses the tier-based margin.
        float atcMargin = bindBits != 0 ? CommonsKtKt.checkBestPricingABVariant() != 0 ? discountTopMargin : atcTopMargin : 0.0F;
        boolean hideComment;
        boolean tierTypeOne;
        // hideComment defaults to true, so the comment is hidden unless the rule below clears it.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            int currentType = productTierAttributes != null ? productTierAttributes.getType() : tierType;
            hideComment = true;
            // read product.productTierAttributes.type == 1
            tierTypeOne = currentType == 1;
        } else {
            hideComment = true;
            tierTypeOne = false;
        }
        // tierTypeOne counts only when tier attributes exist and the comment was not already
        // hidden.
        if ((dirtyFlags & 0x1000000L) == 0 || !hasTierAttributes) {
            tierTypeOne = false;
        }
        int priceCommentVisibility;
        // The price comment is shown only when it was not hidden above and the tier type is not 1.
        // For example, a 10 percent discount, no graded discount, variant 0 and no tier attributes
        // gives VISIBLE.
        if (bindBits != 0) {
            if (!hidePriceComment) {
                hideComment = tierTypeOne;
            }
            if (bindBits != 0) {
                dirtyFlags |= hideComment ? 2097152L : 1048576L;
            }
            if (hideComment) {
                priceCommentVisibility = View.GONE;
            } else {
                priceCommentVisibility = View.VISIBLE;
            }
        } else {
            priceCommentVisibility = 0;
        }
        long productBindBits = dirtyFlags & 0x201L;
        // Writes every product-derived value and hands the product to both nested bindings.
        // setBrowsingIcon receives both the old and new product and dimensions.
        if (productBindBits != 0) {
            bestPricingView.setProduct(product);
            discoveryOfferStrip.setOffers(product);
            GenericItemBindings.setBrowsingIcon(ivProduct, mOldProduct, mOldIvProductAndroidDimenPad85dp,
                    mOldIvProductAndroidDimenPad100dp, product,
                    ivProduct.getResources().getDimension(R.dimen.pad_85dp),
                    ivProduct.getResources().getDimension(R.dimen.pad_100dp));
            tvDiscountedPrice.setTextColor(discountedPriceColor);
            tvDiscountedPrice.setVisibility(discountedPriceVisibility);
            GenericItemBindings.setPriceBinding(tvDiscountedPrice, product, false, false, false);
            TextViewBindingAdapter.setText(tvMeasurement, productMeasurementUnit);
            TextViewBindingAdapter.setText(tvName, displayName);
            GenericItemBindings.setStrikePriceBinding(tvPrice, product, false, false, false);
            TextViewBindingAdapter.setText(tvPriceComment, discountText);
            tvPriceComment.setVisibility(priceCommentVisibility);
            TextViewBindingAdapter.setText(tvWarning, warningText);
            CustomBindings.setTopMargin(viewAtc, atcMargin);
        }
        // Runs only on a full invalidate: variant-dependent visibilities and warning colors are
        // set and the listeners are attached, so toggling the variant later needs invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            bestPricingView.getRoot().setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.VISIBLE : View.GONE);
            discoveryOfferStrip.setShowOffersForDiscovery(Boolean.TRUE);
            discoveryOfferStripLayout.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
            mboundView0.setOnClickListener(mCallback120);
            mboundView12.setOnClickListener(mCallback122);
            tvDiscountedPriceView.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
            tvPriceView.setVisibility(CommonsKtKt.checkBestPricingABVariant() != 0 ? View.GONE : View.VISIBLE);
            // read CommonsKtKt.checkBestPricingABVariant() ? @color/_fff5f5 : @color/_80FFFFFF
            int warningBackgroundRes;
            if (CommonsKtKt.checkBestPricingABVariant() != 0) {
                warningBackgroundRes = R.color._fff5f5;
            } else {
                warningBackgroundRes = R.color._80FFFFFF;
            }
            ViewBindingAdapter.setBackground(tvWarning,
                    Converters.convertColorToDrawable(getColorFromResource(tvWarning, warningBackgroundRes)));
            // read CommonsKtKt.checkBestPricingABVariant() ? @color/_CC4C4E : @color/_f76c6e
            int warningTextColorRes;
            if (CommonsKtKt.checkBestPricingABVariant() != 0) {
                warningTextColorRes = R.color._CC4C4E;
            } else {
                warningTextColorRes = R.color._f76c6e;
            }
            tvWarning.setTextColor(getColorFromResource(tvWarning, warningTextColorRes));
            viewAtc.setOnClickListener(mCallback121);
        }
        // The warning text and the view at slot 10 share the same visibility.
        if ((dirtyFlags & 0x330L) != 0) {
            mboundView10.setVisibility(warningVisibility);
            tvWarning.setVisibility(warningVisibility);
        }
        // The CTA is rebuilt whenever the product or any of the four flags changes, and receives
        // the raw boxed values, nulls included.
        if ((dirtyFlags & 0x3b1L) != 0) {
            GenericItemBindings.setSaveForLaterCta(viewAtc, product, isProductInCart, isWarningPresent, showSimilar,
                    hideMTC);
        }
        // Saves the values just passed to setBrowsingIcon so the next product bind can compare
        // against them.
        if (productBindBits != 0) {
            mOldProduct = product;
            mOldIvProductAndroidDimenPad85dp = ivProduct.getResources().getDimension(R.dimen.pad_85dp);
            mOldIvProductAndroidDimenPad100dp = ivProduct.getResources().getDimension(R.dimen.pad_100dp);
        }
        // The nested bindings run last, so the product and flags set on them above apply in this
        // same pass.
        executeBindingsOn(bestPricingView);
        executeBindingsOn(discoveryOfferStrip);
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. Each case does nothing
     * when no callback is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // The image at slot 12 asks the callback to remove this item, passing the clicked
            // view, product and position.
            case 3: {
                // localize variables for thread safety
                final GenericItemModel product = mProduct;
                final Integer position = mPosition;
                final AdapterSaveForLater callback = mCallback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onRemoveFromList(callbackArg_0, product, position);
                }
                break;
            }
            // A tap on the row root reports an item click with the same product and position.
            case 1: {
                // localize variables for thread safety
                final GenericItemModel product = mProduct;
                final Integer position = mPosition;
                final AdapterSaveForLater callback = mCallback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onItemClicked(callbackArg_0, product, position);
                }
                break;
            }
            // The CTA click is forwarded only when the product is not in the cart; a null in-cart
            // flag unboxes to false, so it is forwarded as a save-for-later body action.
            case 2: {
                // localize variables for thread safety
                final Integer position = mPosition;
                final Boolean isProductInCart = mIsProductInCart;
                final GenericItemModel product = mProduct;
                final AdapterSaveForLater callback = mCallback;

                boolean callbackJavaLangObjectNull = false;
                // isProductInCart == false
                boolean isProductInCartFalse = false;

                callbackJavaLangObjectNull = (callback) != (null);
                isProductInCartFalse = !ViewDataBinding.safeUnbox(isProductInCart);
                if (isProductInCartFalse) {
                    if (callbackJavaLangObjectNull) {
                        callback.onCtaClicked(callbackArg_0, product, position, Section.BODY, Property.SAVE_FOR_LATER);
                    }
                }
                break;
            }
        }
    }
}
