/*
 * Binds an OtcProductListModel.Product to a row made of an image, name, measurement, price texts,
 * label and ratings sub-layouts, and a warning line. Each setter stores a variable, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * derives texts and visibilities from the product, pricePrefix and warningMessage, and writes only
 * the views whose inputs changed. It then runs the two included bindings. Position and the adapter
 * callback drive no view; they are read only when the row root is clicked, which forwards the
 * product and position to AdapterOtcList.AdapterItemClick.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.adapters.AdapterOtcList;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.LabelDetails;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.models.ProductTierAttributes;
import com.quavinor.models.RatingDetails;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.neworderflow.searchlisting.view.adapter.SearchListBinding;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowOtcSimpleProductListBindingImpl extends RowOtcSimpleProductListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: slot 0 is the root, slots 1 to 7 are the row's own views, and slots 8
        // and 9 come from the view_label and add_ratings_bar_layout includes placed inside the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_label", "add_ratings_bar_layout"},
                new int[]{8, 9}, new int[]{R.layout.view_label, R.layout.add_ratings_bar_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback64;
    // old value for binding adapter
    public long mDirtyFlags = -1L;
    /**
     * Product from the last product rebind, handed back to setCategoryIcon as the old product on
     * the next call.
     */
    public OtcProductListModel.Product mOldProduct;
    /**
     * The pad_90dp dimension from the last product rebind, passed as both old dimension arguments
     * of setCategoryIcon.
     */
    public float mOldIvProductAndroidDimenPad90dp;

    /**
     * Collects the root, views and included bindings from the inflated root through mapBindings,
     * then delegates to the array constructor.
     */
    public RowOtcSimpleProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RowOtcSimpleProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: id 0 is ratingsLayout and id 1 is llLabel, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (ViewLabelBinding) bindings[8],
                (AddRatingsBarLayoutBinding) bindings[9],
                (TextViewOpenSansBold) bindings[4],
                (TextViewOpenSansRegular) bindings[3],
                (TextViewOpenSansSemiBold) bindings[2],
                (TextViewOpenSansRegular) bindings[5],
                (TextViewOpenSansBold) bindings[6],
                (TextViewOpenSansSemiBold) bindings[7]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.ivProduct.setTag(null);
        setContainedBinding(this.llLabel);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ratingsLayout);
        this.tvDiscountedPrice.setTag(null);
        this.tvMeasurement.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceComment.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 replaces any pending bits rather than adding to them, but 0x80 is
            // part of the masks 0x84, 0xc4, 0x88 and 0x80 that drive every view write, so all
            // views are rewritten anyway.
            mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the label and
        // ratings sub-layouts.
        llLabel.invalidateAll();
        ratingsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when this row has dirty bits or when either included binding still
        // has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLabel.hasPendingBindings()) {
            return true;
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable to its typed setter by BR id and returns false for ids this layout
        // does not declare; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((OtcProductListModel.Product) variable);
        } else if (BR.warningMessage == variableId) {
            setWarningMessage((String) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.adapterCallback == variableId) {
            setAdapterCallback((AdapterOtcList.AdapterItemClick) variable);
        } else if (BR.pricePrefix == variableId) {
            setPricePrefix((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 drives the product block of executeBindings: image, label, ratings, name,
     * measurement, the three price visibilities and the discounted price text.
     */
    public void setProduct(@Nullable OtcProductListModel.Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Bit 0x8 rewrites only the warning text and its visibility.
     */
    public void setWarningMessage(@Nullable String WarningMessage) {
        this.mWarningMessage = WarningMessage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.warningMessage);
        super.requestRebind();
    }

    /**
     * Bit 0x10 schedules a pass but no view depends on it; the position is read at click time by
     * _internalCallbackOnClick.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Bit 0x20 triggers no view write; the callback is looked up when the row is clicked, so
     * replacing it takes effect on the next click.
     */
    public void setAdapterCallback(@Nullable AdapterOtcList.AdapterItemClick AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }

    /**
     * Bit 0x40 recomputes only the discounted price text, which joins this prefix, the rupee
     * string and the sale price.
     */
    public void setPricePrefix(@Nullable String PricePrefix) {
        this.mPricePrefix = PricePrefix;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pricePrefix);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llLabel.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRatingsLayout((AddRatingsBarLayoutBinding) object, fieldId);
            case 1:
                return onChangeLlLabel((ViewLabelBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRatingsLayout(AddRatingsBarLayoutBinding ratingsLayout, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true; notifications for single
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlLabel(ViewLabelBinding llLabel, int fieldId) {
        // Same rule as onChangeRatingsLayout, recording llLabel changes in bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtcProductListModel.Product product = mProduct;
        String warningMessage = mWarningMessage;
        String pricePrefix = mPricePrefix;
        String productSalePriceDecimal = null;
        String discountedPriceText = null;
        boolean hasSalePrice = false;
        Integer productId = null;
        float productDiscountPercent = 0.0f;
        String productMrpDecimal = null;
        String productMeasurementUnit = null;
        LabelDetails productLabelDetails = null;
        RatingDetails productRatingDetails = null;
        boolean hasDiscount = false;
        boolean productIdUnset = false;
        boolean hasMrp = false;
        String priceCommentText = null;
        int warningVisibility = 0;
        String productName = null;
        String quotedProductName = null;
        ProductTierAttributes productTierAttributes = null;
        boolean tierAttributesMissing = false;
        boolean hasMrpAndDiscount = false;
        String nameText = null;
        boolean tierTypeNotOne = false;
        boolean priceAllowedByTier = false;
        int discountedPriceVisibility = 0;
        int priceVisibility = 0;
        int priceCommentVisibility = 0;

        // 0xc4 covers product, pricePrefix and a full refresh. Bits above 0x80 are never set by
        // setters; this method adds them to record which way each condition went, and later blocks
        // test them to decide what to read.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (product != null) {
                // read product.salePriceDecimal
                productSalePriceDecimal = product.getSalePriceDecimal();
            }
            // read pricePrefix + @string/rupee
            String pricePrefixRupee = pricePrefix + tvDiscountedPrice.getResources().getString(R.string.rupee);

            // The nested 0x84 test limits the product reads to product or full refreshes. On a
            // pricePrefix-only change these values keep their defaults, but the views that use
            // them are written only under 0x84, so they are left as they were.
            if ((dirtyFlags & 0x84L) != 0) {
                // read !TextUtils.isEmpty(product.salePriceDecimal)
                hasSalePrice = !TextUtils.isEmpty(productSalePriceDecimal);
                // 0x8000 marks a non-empty sale price and 0x4000 an empty or null one.
                if (hasSalePrice) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read pricePrefix + @string/rupee + product.salePriceDecimal
            discountedPriceText = "" + pricePrefixRupee + productSalePriceDecimal;

            if ((dirtyFlags & 0x84L) != 0) {
                // With a null product every field keeps its default: id null, discount 0, and null
                // strings and details.
                if (product != null) {
                    productId = product.getProductId();
                    productDiscountPercent = product.getDiscountPercent();
                    productMrpDecimal = product.getMrpDecimal();
                    productMeasurementUnit = product.getMeasurementUnit();
                    productLabelDetails = product.getLabelDetails();
                    productRatingDetails = product.getRatingDetails();
                }

                // read product.discountPercent > 0
                hasDiscount = productDiscountPercent > 0.0f;
                // read knockZeroDecimalFromFloat(product.discountPercent)
                String discountText = Commons.knockZeroDecimalFromFloat(productDiscountPercent);
                // read !TextUtils.isEmpty(product.mrpDecimal)
                hasMrp = !TextUtils.isEmpty(productMrpDecimal);
                // 0x800 marks a positive discount and 0x400 a zero or negative one; a null product
                // has discount 0, so it takes 0x400.
                if (hasDiscount) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // read product.productId == -1
                productIdUnset = ViewDataBinding.safeUnbox(productId) == -1;
                // read knockZeroDecimalFromFloat(product.discountPercent) + "% OFF"
                priceCommentText = discountText + "% OFF";

                // safeUnbox turns a null id into 0, so only an explicit -1 sets 0x800000, and the
                // name is then shown in single quotes.
                if (productIdUnset) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                // 0x20000 marks a non-empty MRP string and 0x10000 an empty or null one.
                if (hasMrp) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // 0x88 is a warningMessage change or a full refresh; null and empty messages both hide the
        // warning line.
        if ((dirtyFlags & 0x88L) != 0) {
            // read TextUtils.isEmpty(warningMessage)
            boolean warningEmpty = TextUtils.isEmpty(warningMessage);
            if (warningEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // read TextUtils.isEmpty(warningMessage) ? View.GONE : View.VISIBLE
            warningVisibility = warningEmpty ? View.GONE : View.VISIBLE;
        }

        // Entered when the product branch ran (either productId bit) or a sale price or discount
        // was found; the name and the tier attributes are read only then.
        if ((dirtyFlags & 0xc08800L) != 0) {
            if ((dirtyFlags & 0xc00000L) != 0) {
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                }
                // The quoted name is built only when the id is -1; for example, id -1 with name
                // Foo gives 'Foo'.
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read "'" + product.name + "'"
                    quotedProductName = "'" + productName + "'";
                }
            }
            // Tier attributes matter only when some price could show, that is, with a sale price
            // (0x8000) or a positive discount (0x800).
            if ((dirtyFlags & 0x8800L) != 0) {
                if (product != null) {
                    // read product.productTierAttributes
                    productTierAttributes = product.getProductTierAttributes();
                }
                // read product.productTierAttributes == null
                tierAttributesMissing = productTierAttributes == null;
                // 0x2000000 records missing tier attributes and 0x1000000 present ones; only the
                // latter lets the type be read below.
                if ((dirtyFlags & 0xa800L) != 0) {
                    if (tierAttributesMissing) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        // tvPrice's visibility needs both a non-empty MRP and a positive discount; 0x2000 marks
        // that both hold and 0x1000 that they do not.
        if ((dirtyFlags & 0x84L) != 0) {
            // read hasMrp && hasDiscount
            hasMrpAndDiscount = hasMrp && hasDiscount;
            if (hasMrpAndDiscount) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }

        // A normal id uses the plain name, and id -1 uses the quoted one.
        if ((dirtyFlags & 0x84L) != 0) {
            // read product.productId == -1 ? "'" + product.name + "'" : product.name
            nameText = productIdUnset ? quotedProductName : productName;
        }

        // A true hasMrpAndDiscount implies a positive discount, so the tier attributes read here
        // are the same ones read under 0x800.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (product != null) {
                // read product.productTierAttributes
                productTierAttributes = product.getProductTierAttributes();
            }
            // read product.productTierAttributes == null
            tierAttributesMissing = productTierAttributes == null;
            if ((dirtyFlags & 0xa800L) != 0) {
                if (tierAttributesMissing) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

        // Reached only with non-null tier attributes; a type of 1 blocks all three price views.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read product.productTierAttributes.type != 1
            tierTypeNotOne = (productTierAttributes != null ? productTierAttributes.getType() : 0) != 1;
        }

        // The tier allows prices when the attributes are null or their type is not 1. If none of
        // 0x8000, 0x2000 or 0x800 is set, this stays false, but each price view is then already
        // hidden by its own condition.
        if ((dirtyFlags & 0xa800L) != 0) {
            // read product.productTierAttributes == null ? true : product.productTierAttributes.type != 1
            priceAllowedByTier = tierAttributesMissing ? true : tierTypeNotOne;
        }

        // Each price view needs its own condition plus the tier rule. Example: discount 0,
        // non-empty MRP and sale price, no tier attributes. The comment and tvPrice are GONE, and
        // tvDiscountedPrice is VISIBLE.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean showPriceComment = hasDiscount && priceAllowedByTier;
            boolean showPrice = hasMrpAndDiscount && priceAllowedByTier;
            boolean showDiscountedPrice = hasSalePrice && priceAllowedByTier;

            if (showPriceComment) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            if (showPrice) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            if (showDiscountedPrice) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            priceCommentVisibility = showPriceComment ? View.VISIBLE : View.GONE;
            priceVisibility = showPrice ? View.VISIBLE : View.GONE;
            discountedPriceVisibility = showDiscountedPrice ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x84L) != 0) {
            // setCategoryIcon receives the previous product and dimensions along with the current
            // ones. tvPrice gets its text from SearchListBinding.productActualPrice, while its
            // visibility is set here.
            GenericItemBindings.setCategoryIcon(this.ivProduct, mOldProduct,
                    mOldIvProductAndroidDimenPad90dp, mOldIvProductAndroidDimenPad90dp,
                    product, ivProduct.getResources().getDimension(R.dimen.pad_90dp), this.ivProduct.getResources().getDimension(R.dimen.pad_90dp));
            this.llLabel.setLabelDetails(productLabelDetails);
            this.ratingsLayout.setRatingDetails(productRatingDetails);
            this.tvDiscountedPrice.setVisibility(discountedPriceVisibility);
            TextViewBindingAdapter.setText(this.tvMeasurement, productMeasurementUnit);
            TextViewBindingAdapter.setText(this.tvName, nameText);
            this.tvPrice.setVisibility(priceVisibility);
            SearchListBinding.productActualPrice(this.tvPrice, product);
            TextViewBindingAdapter.setText(this.tvPriceComment, priceCommentText);
            this.tvPriceComment.setVisibility(priceCommentVisibility);
        }
        // The listener instance never changes, so it is attached only on a full refresh, including
        // the first pass started by the constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback64);
        }
        // The discounted price text is rewritten on product, prefix or full refreshes, although
        // its visibility changes only with the product.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountedPrice, discountedPriceText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvWarning, warningMessage);
            this.tvWarning.setVisibility(warningVisibility);
        }

        // Stores this pass's product and dimension so the next setCategoryIcon call receives them
        // as old values.
        if ((dirtyFlags & 0x84L) != 0) {
            mOldProduct = product;
            mOldIvProductAndroidDimenPad90dp = ivProduct.getResources().getDimension(R.dimen.pad_90dp);
            mOldIvProductAndroidDimenPad90dp = ivProduct.getResources().getDimension(R.dimen.pad_90dp);
        }

        // The included bindings run after their details were set above, so they bind this
        // product's label and ratings in the same pass.
        ViewDataBinding.executeBindingsOn(llLabel);
        ViewDataBinding.executeBindingsOn(ratingsLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        OtcProductListModel.Product product = mProduct;
        java.lang.Integer position = mPosition;
        AdapterOtcList.AdapterItemClick adapterCallback = mAdapterCallback;

        if (adapterCallback != null) {
            adapterCallback.onItemClick(callbackArg_0, product, position);
        }
    }
}
