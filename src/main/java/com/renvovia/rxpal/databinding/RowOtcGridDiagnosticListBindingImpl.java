/*
 * Binds a DiagnosticsOtcProductListModel into the diagnostic grid row: the name, the selling or
 * starting price, the MRP and a discount label. Setters store a variable, mark its dirty bit and
 * request a rebind. executeBindings then reads and clears the bits under the lock, and recomputes
 * texts and visibilities only when the product bit (1) or the invalidate-all bit (32) is set.
 * Higher bits are set and tested only inside executeBindings, where they record which branch each
 * computed value takes. Row clicks go through a single callback that forwards the current product
 * and position to the adapter callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.adapters.OtcListDiagnosticsAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.DiagnosticsOtcProductListModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.SearchListBinding;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowOtcGridDiagnosticListBindingImpl extends RowOtcGridDiagnosticListBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id rather than by binding tag, keyed to their slots in the bindings
     * array (5 and 6).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback125;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 32.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_show_details, 5);
        sViewsWithIds.put(R.id.ic_right_arrow, 6);
    }

    public RowOtcGridDiagnosticListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 7-slot array: slots 0 to 4 hold the tagged root and
        // text views, and slots 5 and 6 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RowOtcGridDiagnosticListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the name, 2 the discounted price, 3 the price, 4 the price comment, 5
        // show-details and 6 the arrow.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextViewOpenSansBold) bindings[2], (TextViewOpenSansBold) bindings[1], (TextViewOpenSansRegular) bindings[3], (TextViewOpenSansBold) bindings[4], (TextViewOpenSansSemiBold) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; the two
        // views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceComment.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as sourceId in _internalCallbackOnClick; this is the
        // row's only callback.
        this.mCallback125 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the invalidate-all bit: executeBindings treats it like a product change (mask
            // 0x21) and also attaches the click listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.product == variableId) {
            setProduct((DiagnosticsOtcProductListModel) variable);
            return true;
        } else if (BR.warningMessage == variableId) {
            setWarningMessage((String) variable);
            return true;
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (BR.adapterCallback == variableId) {
            setAdapterCallback((OtcListDiagnosticsAdapter.AdapterItemClick) variable);
            return true;
        } else if (BR.pricePrefix != variableId) {
            return false;
        } else {
            setPricePrefix((String) variable);
            return true;
        }
    }

    /**
     * Bit 1 is the only setter bit that executeBindings tests, so only a product change redraws
     * the views.
     */
    public void setProduct(DiagnosticsOtcProductListModel Product) {
        this.mProduct = Product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Only stores the value: it sets no dirty bit and schedules no rebind, and executeBindings
     * does not read this field.
     */
    public void setWarningMessage(String WarningMessage) {
        this.mWarningMessage = WarningMessage;
    }

    /**
     * executeBindings never tests bit 4, so a new position changes no view; the position is read
     * only when a click arrives.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Bit 8 is not tested in executeBindings either; the callback is read at click time.
     */
    public void setAdapterCallback(OtcListDiagnosticsAdapter.AdapterItemClick AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }

    public void setPricePrefix(String PricePrefix) {
        this.mPricePrefix = PricePrefix;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a setter that runs during the
        // bind re-marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiagnosticsOtcProductListModel product = this.mProduct;
        long productFlags = dirtyFlags & 0x21L;
        String peSellingPrice;
        boolean mrpMissing;
        boolean hasDiscount;
        boolean hasSellingPrice;
        boolean hasStartingPrice;
        String startingPrice;
        int priceCommentVisibility;
        String itemName;
        int maxDiscountPercent;
        if (productFlags != 0) {
            String mrp;
            // With no product, the texts become null and the discount 0, so the name clears and
            // the price views follow the empty-price rules below.
            if (product != null) {
                peSellingPrice = product.getPeSellingPrice();
                mrp = product.getMrp();
                itemName = product.getItemName();
                maxDiscountPercent = product.getMaxDiscountPercent();
                startingPrice = product.getStartingPrice();
            } else {
                peSellingPrice = null;
                mrp = null;
                itemName = null;
                maxDiscountPercent = 0;
                startingPrice = null;
            }
            boolean sellingPriceEmpty = TextUtils.isEmpty(peSellingPrice);
            mrpMissing = mrp == null;
            hasDiscount = maxDiscountPercent > 0;
            boolean startingPriceEmpty = TextUtils.isEmpty(startingPrice);
            // 0x100000 (MRP present) is required before the selling-price check below can start
            // showUpto.
            if (mrpMissing) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= hasDiscount ? 0x2000L : 0x1000L;
            }
            hasSellingPrice = !sellingPriceEmpty;
            // INVISIBLE rather than GONE keeps the comment's space in the layout when there is no
            // discount.
            priceCommentVisibility = hasDiscount ? View.VISIBLE : View.INVISIBLE;
            hasStartingPrice = !startingPriceEmpty;
            if ((dirtyFlags & 0x21L) != 0) {
                // 0x8000 selects the selling-price text and 0x4000 the starting-price text.
                dirtyFlags |= hasSellingPrice ? 0x8800L : 0x4400L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= hasStartingPrice ? 0x80L : 0x40L;
            }
        } else {
            itemName = null;
            maxDiscountPercent = 0;
            startingPrice = null;
            priceCommentVisibility = 0;
            hasSellingPrice = false;
            peSellingPrice = null;
            mrpMissing = false;
            hasDiscount = false;
            hasStartingPrice = false;
        }
        // Example: an empty selling price and a starting price of "99" give the rupee string
        // followed by "99"; a non-empty selling price later replaces this.
        String discountedPriceText = (dirtyFlags & 0x4000L) != 0
                ? this.tvDiscountedPrice.getResources().getString(R.string.rupee) + startingPrice : null;
        // True here only when an MRP exists and the selling price is null (not merely empty); a
        // later check also turns it on when the MRP is missing.
        boolean showUpto = (dirtyFlags & 0x100000L) != 0 && peSellingPrice == null;
        int discountedPriceVisibility;
        int priceVisibility;
        if ((dirtyFlags & 0x21L) != 0) {
            // The MRP is only shown when there is a discount and a starting price
            boolean showPrice = hasDiscount && hasStartingPrice;
            // The discounted price shows when either price string is non-empty and is GONE
            // otherwise.
            boolean showDiscountedPrice = hasStartingPrice || hasSellingPrice;
            dirtyFlags |= showPrice ? 0x80000L : 0x40000L;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= showDiscountedPrice ? 0x20000L : 0x10000L;
            }
            discountedPriceVisibility = showDiscountedPrice ? View.VISIBLE : View.GONE;
            priceVisibility = showPrice ? View.VISIBLE : View.GONE;
        } else {
            discountedPriceVisibility = 0;
            priceVisibility = 0;
        }
        String sellingPriceText;
        if ((dirtyFlags & 0x8000L) != 0) {
            sellingPriceText = this.tvDiscountedPrice.getResources().getString(R.string.rupee) + peSellingPrice;
        } else {
            sellingPriceText = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A non-empty selling price wins over the starting price for the discounted-price
            // text.
            if (hasSellingPrice) {
                discountedPriceText = sellingPriceText;
            }
            if (mrpMissing) {
                showUpto = true;
            }
            // 0x200 picks the UPTO label and 0x100 the plain label; one of them is set on every
            // product rebind, so the block below runs.
            if (showUpto) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            discountedPriceText = null;
            showUpto = false;
        }
        String discountText;
        String uptoText;
        if ((dirtyFlags & 0x300L) != 0) {
            // Example: discount 20, MRP "120", selling price null gives "UPTO " plus the formatted
            // 20 plus "% OFF"; with selling price "80" and MRP present it gives the formatted
            // percent plus "% OFF".
            String discountPercent = Commons.knockZeroDecimalFromFloat(maxDiscountPercent);
            discountText = (dirtyFlags & 0x100L) != 0 ? discountPercent + "% OFF" : null;
            uptoText = (dirtyFlags & 0x200L) != 0 ? "UPTO " + discountPercent + "% OFF" : null;
        } else {
            uptoText = null;
            discountText = null;
        }
        boolean bindProduct = (dirtyFlags & 0x21L) != 0;
        String priceCommentText = bindProduct ? (showUpto ? uptoText : discountText) : null;
        // Bit 32 comes only from invalidateAll, so the listener is attached on the first bind and
        // on full invalidations, not on each product change.
        if ((dirtyFlags & 32) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback125);
        }
        // When only position or callback changed, the views are left untouched.
        if (bindProduct) {
            TextViewBindingAdapter.setText(this.tvDiscountedPrice, discountedPriceText);
            this.tvDiscountedPrice.setVisibility(discountedPriceVisibility);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            this.tvPrice.setVisibility(priceVisibility);
            // The MRP text comes from SearchListBinding.productActualPrice using the whole
            // product, after its visibility is set.
            SearchListBinding.productActualPrice(this.tvPrice, product);
            TextViewBindingAdapter.setText(this.tvPriceComment, priceCommentText);
            this.tvPriceComment.setVisibility(priceCommentVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DiagnosticsOtcProductListModel product = this.mProduct;
        Integer position = this.mPosition;
        OtcListDiagnosticsAdapter.AdapterItemClick adapterCallback = this.mAdapterCallback;
        if (adapterCallback != null) {
            adapterCallback.onItemClick(callbackArg_0, product, position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
