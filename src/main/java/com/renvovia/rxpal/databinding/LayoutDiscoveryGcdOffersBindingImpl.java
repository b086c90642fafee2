/*
 * Binds an item model to an offer row. The root LinearLayout shows only when the item's graded
 * discount applies, its display price is non-empty and showOffersForDiscovery is true. The icon
 * and percentage text show only when hideDiscount is not true and the discount percent is above
 * zero. The setters and onChangeOffers set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the outputs
 * the bits cover.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.Commons;

public class LayoutDiscoveryGcdOffersBindingImpl extends LayoutDiscoveryGcdOffersBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * The layout root, taken from slot 0. Its visibility shows or hides the whole offer row.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 is offers, 0x2 is showOffersForDiscovery, 0x4 is hideDiscount and 0x8 is a full
   * invalidation. Starting with all bits set reports pending work until the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutDiscoveryGcdOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots are the root at 0, price text at 1, percentage text at 2 and the icon at 3.
    // With no id table, the views are matched through their binding tags, which the constructor
    // then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutDiscoveryGcdOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // One local field: slot 0 is the observable offers model that setOffers registers.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        );
    this.animationView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOfferPercentage.setTag(null);
    this.tvOfferPrice.setTag(null);
    // initialize target (root) so that binding knows the root view.
    setRootTag(root);
    // runs through each field and assigns the value that is needed at the beginning. Helps in evaluation in onChange.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone marks a full invalidation. Every mask in executeBindings (0x9, 0xb, 0xd)
        // includes it, so all views are rebound and the GCD icon adapter runs.
        mDirtyFlags = 0x8L;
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
    // Any id other than the three variables returns false.
    if (BR.offers == variableId) {
      setOffers((com.quavinor.models.GenericItemModel) variable);
    }
    else if (BR.showOffersForDiscovery == variableId) {
      setShowOffersForDiscovery((java.lang.Boolean) variable);
    }
    else if (BR.hideDiscount == variableId) {
      setHideDiscount((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffers(@Nullable com.quavinor.models.GenericItemModel Offers) {
    // The registration must use slot 0, the same slot that onFieldChange switches on for model
    // notifications.
    updateRegistration(0, Offers);
    this.mOffers = Offers;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.offers);
    super.requestRebind();
  }
  @Override
  public void setShowOffersForDiscovery(@Nullable java.lang.Boolean ShowOffersForDiscovery) {
    this.mShowOffersForDiscovery = ShowOffersForDiscovery;
    synchronized(this) {
      // Only bit 0x2 is set, so the rebind recomputes the root visibility but leaves the discount
      // views and texts unchanged.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showOffersForDiscovery);
    super.requestRebind();
  }
  @Override
  public void setHideDiscount(@Nullable java.lang.Boolean HideDiscount) {
    this.mHideDiscount = HideDiscount;
    synchronized(this) {
      // Bit 0x4 falls only under mask 0xd, so this setter affects only the icon and percentage
      // visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hideDiscount);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOffers((com.quavinor.models.GenericItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOffers(com.quavinor.models.GenericItemModel Offers, int fieldId) {
    // field id 0 stands for a change of the whole object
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
    // The flags are copied and cleared under the lock, so a setter that runs during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GenericItemModel offers = mOffers;
    Boolean showOffersForDiscovery = mShowOffersForDiscovery;
    Boolean hideDiscount = mHideDiscount;
    int discountVisibility = 0;
    boolean newGcdEnabled = false;
    Float offersDiscountPercent = null;
    String offersDisplayPrice = null;
    String offerPriceText = null;
    String offerPercentageText = null;
    boolean offersIsGradedDiscountApplicable = false;
    boolean hideDiscountIsNull = false;
    boolean hasDisplayPrice = false;
    boolean hideDiscountOrNull = false;
    boolean showDiscount = true;
    boolean showOffers = false;
    int offersVisibility = 0;

    if ((dirtyFlags & 0x8L) != 0) {
        // read Commons.isNewGcdEnabled()
        newGcdEnabled = Commons.isNewGcdEnabled();
    }
    // Mask 0xb covers offers, showOffersForDiscovery and a full invalidation. The graded flag
    // feeds the root visibility in all three cases.
    if ((dirtyFlags & 0xbL) != 0) {
        // Mask 0x9 covers the texts, which depend only on offers. A null model leaves the percent
        // null, and safeUnbox turns it into 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (offers != null) {
                // read offers.discountPercent
                offersDiscountPercent = offers.getDiscountPercent();
                // read offers.displayPrice
                offersDisplayPrice = offers.getDisplayPrice();
            }
            float offersDiscountPercentUnboxed = ViewDataBinding.safeUnbox(offersDiscountPercent);
            // The price text is a fixed prefix followed by the display price.
            offerPriceText = ("\u20b9") + (offersDisplayPrice);
            offerPercentageText = Commons.knockZeroDecimalFromFloat(offersDiscountPercentUnboxed) + "%";
        }
        if (offers != null) {
            // read offers.gradedDiscountApplicable
            offersIsGradedDiscountApplicable = offers.isGradedDiscountApplicable();
        }
        if (offersIsGradedDiscountApplicable) {
            // 0x2000 and 0x1000 are local branch bits. 0x2000 means the graded discount applies
            // and enables the display-price check below.
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
    }
    // Mask 0xd covers offers, hideDiscount and a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {
        hideDiscountIsNull = hideDiscount == null;
        dirtyFlags |= hideDiscountIsNull ? 0x8000L : 0x4000L;
    }
    if ((dirtyFlags & 0x2000L) != 0) {
        // read !TextUtils.isEmpty(offers.displayPrice)
        hasDisplayPrice = !TextUtils.isEmpty(offers != null ? offers.getDisplayPrice() : offersDisplayPrice);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // a missing hideDiscount counts as false, so the discount may show
        hideDiscountOrNull = hideDiscountIsNull ? true : !hideDiscount;
        // 0x200 records that hideDiscountOrNull is true; the discount check below tests this bit.
        dirtyFlags |= hideDiscountOrNull ? 0x200L : 0x100L;
    }
    // hasDisplayPrice survives only when the graded flag is true. Bit 0x80 then allows
    // showOffersForDiscovery to be read.
    if ((dirtyFlags & 0xbL) != 0) {
        if (!offersIsGradedDiscountApplicable) {
            hasDisplayPrice = false;
        }
        dirtyFlags |= hasDisplayPrice ? 0x80L : 0x40L;
    }
    else {
        hasDisplayPrice = false;
    }
    // The discount views need hideDiscountOrNull true (bit 0x200: hideDiscount null or false) and a
    // discount percent above 0. For example, a 0 percent or hideDiscount true leaves them GONE.
    if ((dirtyFlags & 0x200L) == 0
            || !(ViewDataBinding.safeUnbox(offers != null ? offers.getDiscountPercent() : offersDiscountPercent) > 0.0F)) {
        showDiscount = false;
    }
    // A null showOffersForDiscovery unboxes to false, which hides the row.
    if ((dirtyFlags & 0x80L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(showOffersForDiscovery)
        showOffers = ViewDataBinding.safeUnbox(showOffersForDiscovery);
    }
    // Example: graded true, a non-empty display price and showOffersForDiscovery true give
    // VISIBLE. Any one of them false or empty gives GONE.
    if ((dirtyFlags & 0xbL) != 0) {
        if (!hasDisplayPrice) {
            showOffers = false;
        }
        dirtyFlags |= showOffers ? 0x20L : 0x10L;
        offersVisibility = showOffers ? View.VISIBLE : View.GONE;
    }
    // discountVisibility stays 0, which is View.VISIBLE, unless showDiscount has been cleared.
    if ((dirtyFlags & 0xdL) != 0) {
        if (!hideDiscountOrNull) {
            showDiscount = false;
        }
        dirtyFlags |= showDiscount ? 0x800L : 0x400L;
        if (!showDiscount) {
            discountVisibility = View.GONE;
        }
    }
    // The icon adapter runs only on a full invalidation, never on a variable change.
    if ((dirtyFlags & 0x8L) != 0) {
        GenericItemBindings.bindGcdIconToOfferText(this.animationView, newGcdEnabled);
    }
    // Each view is written only under the mask of the inputs it depends on, so an unrelated setter
    // does not reset it.
    if ((dirtyFlags & 0xdL) != 0) {
        this.animationView.setVisibility(discountVisibility);
        this.tvOfferPercentage.setVisibility(discountVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.mboundView0.setVisibility(offersVisibility);
    }
    // Example: a discount of 15.0 and a display price of 120 give percentage text from
    // knockZeroDecimalFromFloat(15.0) followed by %, and price text of the prefix followed by 120.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.tvOfferPercentage, offerPercentageText);
        TextViewBindingAdapter.setText(this.tvOfferPrice, offerPriceText);
    }
  }
}
