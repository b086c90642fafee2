/*
 * Shows an applied promo code and its message. setAppliedPromoCode and setAppliedPromoCodeMessage
 * store their string, set bit 0x1 or 0x2 and request a rebind; executeBindings takes and clears
 * the bits and updates only the views tied to them. A null or empty code hides the llPromoApplied
 * container but still writes the code into tvCouponDiscount. A null or empty message hides
 * tvCouponDesc. The two strings are handled apart, so changing one never touches the other's
 * views.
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

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public class LayoutPromoAppliedBindingImpl extends LayoutPromoAppliedBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three views with no bound variable are mapped by resource id to slots 3, 4 and 5; slots
    // 0 to 2 hold the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_promocode_logo, 3);
    sViewsWithIds.put(R.id.tv_promo_applied, 4);
    sViewsWithIds.put(R.id.tv_quavinor_discount, 5);
  }

  public long mDirtyFlags = -1L;

  public LayoutPromoAppliedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the three bound views plus the three id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LayoutPromoAppliedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mind the order: bindings[1] is tvCouponDiscount, which shows the code, and bindings[2] is
    // tvCouponDesc, which shows the message.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextViewOpenSansRegular) bindings[2]
        , (TextViewOpenSansRegular) bindings[1]
        , (TextViewOpenSansRegular) bindings[5]
        , (TextViewOpenSansBold) bindings[4]
        );
    // Only the three bound views have their tags cleared.
    this.llPromoApplied.setTag(null);
    this.tvCouponDesc.setTag(null);
    this.tvCouponDiscount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, so a full rebind refreshes both strings.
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
    if (BR.appliedPromoCode == variableId) {
      setAppliedPromoCode((String) variable);
    }
    else if (BR.appliedPromoCodeMessage == variableId) {
      setAppliedPromoCodeMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAppliedPromoCode(@Nullable String appliedPromoCode) {
    this.mAppliedPromoCode = appliedPromoCode;
    synchronized(this) {
      // Bit 0x1 is tested through mask 0x5, and bit 0x2 through mask 0x6.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appliedPromoCode);
    super.requestRebind();
  }
  public void setAppliedPromoCodeMessage(@Nullable String appliedPromoCodeMessage) {
    this.mAppliedPromoCodeMessage = appliedPromoCodeMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.appliedPromoCodeMessage);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both variables are plain strings and no observable fields are registered, so there is never
    // a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during binding sets its bit again
    // for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int promoCodeISEmptyVISIBLEGONE = 0;
    int promoCodeMessageISEmptyVISIBLEGONE = 0;
    String appliedPromoCode = mAppliedPromoCode;
    String appliedPromoCodeMessage = mAppliedPromoCodeMessage;

    // Example: setAppliedPromoCode("ABC") sets 0x1. Mask 0x5 matches and isEmpty is false, so the
    // container turns VISIBLE and tvCouponDiscount shows ABC. Mask 0x6 does not match, so
    // tvCouponDesc is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean appliedPromoCodeEmpty = TextUtils.isEmpty(appliedPromoCode);
      // The 0x8 to 0x40 bits only record the branch taken and are never tested afterwards.
      if ((dirtyFlags & 0x5L) != 0) {
        if (appliedPromoCodeEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      promoCodeISEmptyVISIBLEGONE = ((appliedPromoCodeEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      boolean appliedPromoCodeMessageEmpty = TextUtils.isEmpty(appliedPromoCodeMessage);
      if ((dirtyFlags & 0x6L) != 0) {
        if (appliedPromoCodeMessageEmpty) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      promoCodeMessageISEmptyVISIBLEGONE = ((appliedPromoCodeMessageEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x5L) != 0) {
      this.llPromoApplied.setVisibility(promoCodeISEmptyVISIBLEGONE);
      // The text is set even while the container is hidden, so it is already current when a later
      // non-empty code shows it.
      TextViewBindingAdapter.setText(this.tvCouponDiscount, appliedPromoCode);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvCouponDesc, appliedPromoCodeMessage);
      this.tvCouponDesc.setVisibility(promoCodeMessageISEmptyVISIBLEGONE);
    }
  }
}
