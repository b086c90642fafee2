/*
 * Binds one product row of the variants sheet. Six setters each store a value and go through
 * dirty(), which sets that value's bit, notifies its BR id and schedules a rebind. executeBindings
 * takes and clears the bits under the instance lock. Depending on which bits are set, it writes
 * the item's name and maker into two text views, and configures and repaints the MedicineUnitCTA
 * control. The other row views are found by id but not written here.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.renvovia.rxpal.R;

/**
 * The product row of the OTC variants sheet: the item's name and maker, and its add-to-cart
 * control given the item, the sheet flag and the callback.
 */
public class OtcDetailRowUnitBindingImpl extends OtcDetailRowUnitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 11 must match the casts in the constructor, in the same order. Slot 0 is the
    // root, so mapBindings gets 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_main_product_view, 1);
    sViewsWithIds.put(R.id.iv_otc_image, 2);
    sViewsWithIds.put(R.id.linear_pd_pricing, 3);
    sViewsWithIds.put(R.id.pd_brand, 4);
    sViewsWithIds.put(R.id.pd_linear_save, 5);
    sViewsWithIds.put(R.id.pd_name, 6);
    sViewsWithIds.put(R.id.pd_price, 7);
    sViewsWithIds.put(R.id.pd_price_strike, 8);
    sViewsWithIds.put(R.id.pd_you_save, 9);
    sViewsWithIds.put(R.id.tv_out_of_stock, 10);
    sViewsWithIds.put(R.id.view_otc_unit_cta, 11);
  }

  // 0x1 ctaCallback, 0x2 genericItem, 0x4 isFromBottomSheet, 0x8 isNoCombination,
  // 0x10 pricePrefix, 0x20 variantImage, 0x40 full rebind.
  public long mDirtyFlags = -1;

  public OtcDetailRowUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public OtcDetailRowUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextViewOpenSansSemiBold) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextViewOpenSansSemiBold) bindings[6]
        , (TextViewOpenSansBold) bindings[7]
        , (TextViewOpenSansRegular) bindings[8]
        , (TextViewOpenSansBold) bindings[9]
        , (TextViewOpenSansSemiBold) bindings[10]
        , (MedicineUnitCTA) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-rebind bit and lies inside both 0x42 and 0x47. The first pass therefore
      // writes the texts and, if an item is set by then, paints the control.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set. Reading under the lock pairs with the setters' writes.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id maps to one setter. The casts throw ClassCastException for a non-null value of the
    // wrong type, and an unknown id returns false.
    if (com.renvovia.rxpal.BR.ctaCallback == variableId) {
      setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
    } else if (com.renvovia.rxpal.BR.genericItem == variableId) {
      setGenericItem((GenericItemModel) variable);
    } else if (com.renvovia.rxpal.BR.isFromBottomSheet == variableId) {
      setIsFromBottomSheet((Boolean) variable);
    } else if (com.renvovia.rxpal.BR.isNoCombination == variableId) {
      setIsNoCombination((Boolean) variable);
    } else if (com.renvovia.rxpal.BR.pricePrefix == variableId) {
      setPricePrefix((String) variable);
    } else if (com.renvovia.rxpal.BR.variantImage == variableId) {
      setVariantImage((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
    this.mCtaCallback = CtaCallback;
    dirty(0x1L, com.renvovia.rxpal.BR.ctaCallback);
  }

  @Override
  public void setGenericItem(@Nullable GenericItemModel GenericItem) {
    this.mGenericItem = GenericItem;
    dirty(0x2L, com.renvovia.rxpal.BR.genericItem);
  }

  @Override
  public void setIsFromBottomSheet(@Nullable Boolean IsFromBottomSheet) {
    this.mIsFromBottomSheet = IsFromBottomSheet;
    dirty(0x4L, com.renvovia.rxpal.BR.isFromBottomSheet);
  }

  @Override
  public void setIsNoCombination(@Nullable Boolean IsNoCombination) {
    this.mIsNoCombination = IsNoCombination;
    dirty(0x8L, com.renvovia.rxpal.BR.isNoCombination);
  }

  @Override
  public void setPricePrefix(@Nullable String PricePrefix) {
    this.mPricePrefix = PricePrefix;
    dirty(0x10L, com.renvovia.rxpal.BR.pricePrefix);
  }

  @Override
  public void setVariantImage(@Nullable String VariantImage) {
    this.mVariantImage = VariantImage;
    dirty(0x20L, com.renvovia.rxpal.BR.variantImage);
  }

  /**
   * Sets the bit before requesting the rebind, so the scheduled pass sees it. Bits accumulate
   * until executeBindings clears them.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter called during this pass marks a new bit and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    GenericItemModel genericItem = mGenericItem;
    // 0x42 means this block runs when the item changed or on a full rebind; a null item passes
    // null for both texts. Bits 0x8, 0x10 and 0x20 fall outside both masks, so setting the
    // combination flag, price prefix or variant image alone rewrites no view here.
    if ((dirtyFlags & 0x42L) != 0) {
      String name = null;
      String manufacturer = null;
      if (genericItem != null) {
        name = genericItem.getName();
        manufacturer = genericItem.getManufacturer();
      }
      TextViewBindingAdapter.setText(this.pdName, name);
      TextViewBindingAdapter.setText(this.pdBrand, manufacturer);
    }
    // The control is painted once its item is known, with the flags and callback it holds then.
    if ((dirtyFlags & 0x47L) != 0 && genericItem != null) {
      // A null flag counts as false. Example: setting the callback (0x1) while the item is still
      // null skips this block; setting the item later (0x2) paints the control with that callback.
      this.viewOtcUnitCta.setIsFromBottomSheet(Boolean.TRUE.equals(mIsFromBottomSheet));
      this.viewOtcUnitCta.setMedicineUnitCtaListener(mCtaCallback);
      this.viewOtcUnitCta.setMedicineUnitObject(genericItem);
      // The repaint comes last, after the flag, listener and item are in place.
      this.viewOtcUnitCta.paintMedicineUnitCTA();
    }
  }
}
