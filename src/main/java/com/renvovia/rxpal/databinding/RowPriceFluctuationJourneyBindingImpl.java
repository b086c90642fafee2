/*
 * Binds one step of a price fluctuation journey: a PriceFluctuationJourney supplies a title, an
 * invoice amount and a list of differences, and a Boolean decides whether the side line is shown.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views tied to the bits that were
 * set. The 0x4 bit from invalidateAll falls inside both masks, so it refreshes every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.neworderflow.neworderdetails.model.PriceFluctuationResponse;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

import java.util.List;

public class RowPriceFluctuationJourneyBindingImpl extends RowPriceFluctuationJourneyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dot image is the only view found by id, and it lands in slot 5.
        sViewsWithIds.put(R.id.iv_dot_indicator, 5);
    }

    // views
    public final ConstraintLayout mboundView0;

    public RowPriceFluctuationJourneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the side view, 2 the title text, 3 the price text, 4 the
        // differences container and 5 the dot image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RowPriceFluctuationJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextViewOpenSansSemiBold) bindings[3]
                , (TextViewOpenSansSemiBold) bindings[2]
                , (View) bindings[1]
        );
        this.llDifferences.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceText.setTag(null);
        this.vSideView.setTag(null);
        setRootTag(root);
        // Starts with every view dirty so the first pass sets texts and visibilities even when no
        // variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because the single bit that both masks share already covers
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variable ids are handled and any other returns false; a value of the wrong type
        // fails the cast.
        if (BR.shouldShowSideView == variableId) {
            setShouldShowSideView((Boolean) variable);
        } else if (BR.priceFluctuationRow == variableId) {
            setPriceFluctuationRow((PriceFluctuationResponse.PriceFluctuationJourney) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShouldShowSideView(Boolean ShouldShowSideView) {
        this.mShouldShowSideView = ShouldShowSideView;
        synchronized (this) {
            // Sets bit 0x1 only, so a side view change leaves the row texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shouldShowSideView);
        super.requestRebind();
    }

    @Override
    public void setPriceFluctuationRow(PriceFluctuationResponse.PriceFluctuationJourney PriceFluctuationRow) {
        this.mPriceFluctuationRow = PriceFluctuationRow;
        synchronized (this) {
            // Sets bit 0x2 only, so a new row leaves the side view visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceFluctuationRow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass schedules
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean shouldShowSideView = mShouldShowSideView;
        PriceFluctuationResponse.PriceFluctuationJourney priceFluctuationRow = mPriceFluctuationRow;

        String rowInvoiceAmount = null;
        boolean isOptionalPresent = false;
        boolean showSideView = false;
        String priceWithRupee = null;
        int sideViewVisibility = 0;
        int priceVisibility = 0;
        List<PriceFluctuationResponse.PriceFluctuationDifferences> priceFluctuationRowDifference = null;
        String priceFluctuationRowTitle = null;

        // Mask 0x5 is the side view bit plus the full invalidate bit; a null Boolean unboxes to
        // false, which makes the side view GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read ViewDataBinding.safeUnbox(shouldShowSideView)
            showSideView = ViewDataBinding.safeUnbox(shouldShowSideView);
            if ((dirtyFlags & 0x5L) != 0) {
                if (showSideView) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read shouldShowSideView ? View.VISIBLE : View.GONE
            sideViewVisibility = showSideView ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 is the row bit plus the full invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null row, the differences, title and amount all stay null.
            if (priceFluctuationRow != null) {
                // read priceFluctuationRow.difference
                priceFluctuationRowDifference = priceFluctuationRow.getDifference();
                // read priceFluctuationRow.title
                priceFluctuationRowTitle = priceFluctuationRow.getTitle();
                // read priceFluctuationRow.invoiceAmount
                rowInvoiceAmount = priceFluctuationRow.getInvoiceAmount();
            }

            // read tvPrice.getResources().getString(R.string.cur_ruppee) + rowInvoiceAmount
            priceWithRupee = tvPrice.getResources().getString(R.string.cur_ruppee) + rowInvoiceAmount;

            // Optional condition check
            isOptionalPresent = !TextUtils.isEmpty(rowInvoiceAmount);

            // For example, an amount of "1200" makes the price text the currency string plus
            // "1200" and the view VISIBLE; null or "" makes the view GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isOptionalPresent) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read !TextUtils.isEmpty(rowInvoiceAmount) ? View.VISIBLE : View.GONE
            priceVisibility = isOptionalPresent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindings.setPriceFluctuationDifferences(this.llDifferences, priceFluctuationRowDifference);
            TextViewBindingAdapter.setText(this.tvPrice, priceWithRupee);
            // The text is set even when there is no amount; a null amount gives the currency
            // string followed by "null", but this visibility hides it.
            this.tvPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.tvPriceText, priceFluctuationRowTitle);
        }
        // Written only when bit 0x1 or 0x4 was set, independent of the row views above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.vSideView.setVisibility(sideViewVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowSideView
        flag 1 (0x2L): priceFluctuationRow
        flag 2 (0x4L): null
        flag 3 (0x8L): shouldShowSideView ? View.VISIBLE : View.GONE
        flag 4 (0x10L): shouldShowSideView ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(priceFluctuationRow.invoiceAmount) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(priceFluctuationRow.invoiceAmount) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
