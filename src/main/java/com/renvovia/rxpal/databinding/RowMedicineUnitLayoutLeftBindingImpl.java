/*
 * Binds one medicine row. It maps the inflated layout into typed views and seven included
 * sub-bindings and stores the row's variables. On rebind it writes the item's name and
 * manufacturer into text views, hands the item to the label include and paints the add-to-cart
 * control. Every setter records which kind of input changed as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears that mask under the object lock and redraws only
 * the parts whose bits are set. The included bindings are invalidated, given the lifecycle owner,
 * checked for pending work and executed together with this row, so they stay in step with it.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.models.GenericItemModel;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * A medicine row of the lists (search, past medicines, cart suggestions, variants): the item's name and maker, its label, and its add-to-cart control.
 */
public class RowMedicineUnitLayoutLeftBindingImpl extends RowMedicineUnitLayoutLeftBinding {

  /**
   * Describes the included layouts for a 37-slot bindings array: the seven includes are children
   * of slot 0 and land in slots 1 to 7, which the constructor relies on when it casts those slots
   * to their binding types.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which holds the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // The three arrays are parallel: the i-th layout name, slot index and layout resource describe
    // the same include, so adding or reordering one means changing all three and the matching cast
    // in the constructor.
    sIncludes.setIncludes(0, new String[] {"best_pricing_view", "layout_discovery_gcd_offers", "include_offers_medicine_unit", "view_label", "layout_label_with_arrow", "layout_price_info_saving", "add_ratings_bar_layout"},
        new int[] {1, 2, 3, 4, 5, 6, 7},
        new int[] {R.layout.best_pricing_view, R.layout.layout_discovery_gcd_offers, R.layout.include_offers_medicine_unit, R.layout.view_label, R.layout.layout_label_with_arrow, R.layout.layout_price_info_saving, R.layout.add_ratings_bar_layout});
    // Maps each view id the code needs to a fixed slot from 8 to 36, after the include slots; the
    // constructor casts the same numbers, so a slot here and its cast there must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier2, 8);
    sViewsWithIds.put(R.id.cl_medicine_unit, 9);
    sViewsWithIds.put(R.id.cl_price_views, 10);
    sViewsWithIds.put(R.id.fbl_item_tags, 11);
    sViewsWithIds.put(R.id.fbl_social_proof, 12);
    sViewsWithIds.put(R.id.iv_delete, 13);
    sViewsWithIds.put(R.id.iv_medicine, 14);
    sViewsWithIds.put(R.id.iv_rx_available, 15);
    sViewsWithIds.put(R.id.iv_rx_info, 16);
    sViewsWithIds.put(R.id.iv_rx_required_tag, 17);
    sViewsWithIds.put(R.id.iv_safety_call_out, 18);
    sViewsWithIds.put(R.id.layout_root, 19);
    sViewsWithIds.put(R.id.offer_strip, 20);
    sViewsWithIds.put(R.id.price_barrier, 21);
    sViewsWithIds.put(R.id.price_bottom_barrier, 22);
    sViewsWithIds.put(R.id.price_top_barrier, 23);
    sViewsWithIds.put(R.id.tv_alert_or_discount, 24);
    sViewsWithIds.put(R.id.tv_alert_or_discount_flip_bottom_sheet, 25);
    sViewsWithIds.put(R.id.tv_coupon_discount, 26);
    sViewsWithIds.put(R.id.tv_discount_percent, 27);
    sViewsWithIds.put(R.id.tv_manufacturer, 28);
    sViewsWithIds.put(R.id.tv_medicine_name, 29);
    sViewsWithIds.put(R.id.tv_price, 30);
    sViewsWithIds.put(R.id.tv_quantity_pack, 31);
    sViewsWithIds.put(R.id.tv_return_policy, 32);
    sViewsWithIds.put(R.id.tv_strike_price, 33);
    sViewsWithIds.put(R.id.tv_warning, 34);
    sViewsWithIds.put(R.id.v_price_info_saving, 35);
    sViewsWithIds.put(R.id.view_atc, 36);
  }

  // 0x1L ctaCallback, 0x2L item, 0x4L any other variable, 0x8L the full rebind.
  public long mDirtyFlags = -1;

  /**
   * Walks root with the include and id tables into a bindings array 37 slots long, matching both
   * tables, then hands it to the array constructor.
   */
  public RowMedicineUnitLayoutLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  /**
   * Takes the slots in the order the parent constructor declares; the 0 passed to super is the
   * number of observed fields, which is why onFieldChange has nothing to handle.
   */
  public RowMedicineUnitLayoutLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (BestPricingViewBinding) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (LayoutDiscoveryGcdOffersBinding) bindings[2]
        , (FlexboxLayout) bindings[11]
        , (FlexboxLayout) bindings[12]
        , (IncludeOffersMedicineUnitBinding) bindings[3]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (FrameLayout) bindings[19]
        , (ViewLabelBinding) bindings[4]
        , (LayoutLabelWithArrowBinding) bindings[5]
        , (LayoutPriceInfoSavingBinding) bindings[6]
        , (LinearLayout) bindings[20]
        , (Barrier) bindings[21]
        , (Barrier) bindings[22]
        , (Barrier) bindings[23]
        , (AddRatingsBarLayoutBinding) bindings[7]
        , (TextViewOpenSansSemiBold) bindings[24]
        , (TextViewOpenSansSemiBold) bindings[25]
        , (TextViewOpenSansSemiBold) bindings[26]
        , (TextViewOpenSansBold) bindings[27]
        , (TextViewOpenSansRegular) bindings[28]
        , (TextViewOpenSansSemiBold) bindings[29]
        , (TextViewOpenSansSemiBold) bindings[30]
        , (TextViewOpenSansRegular) bindings[31]
        , (TextViewOpenSansRegular) bindings[32]
        , (TextViewOpenSansRegular) bindings[33]
        , (TextViewOpenSansSemiBold) bindings[34]
        , (View) bindings[35]
        , (MedicineUnitCTA) bindings[36]
        );
    ((View) bindings[0]).setTag(null);
    // Each include is linked to this binding as its container, so its rebind requests are driven
    // from this row instead of being scheduled on their own.
    setContainedBinding(this.bestPricingView);
    setContainedBinding(this.discoveryOfferStrip);
    setContainedBinding(this.gcdOfferStrip);
    setContainedBinding(this.llLabel);
    setContainedBinding(this.llLabelInfo);
    setContainedBinding(this.llPriceSaveInfoBottom);
    setContainedBinding(this.ratingsLayout);
    setRootTag(root);
    // Starts with a full rebind, so the first executeBindings fills every view even before any
    // variable is set.
    invalidateAll();
  }

  /**
   * Replaces the mask with only the full-rebind bit 0x8 instead of OR-ing it in; 0x8 is part of
   * every test in executeBindings, so every part is redrawn whatever other bits were pending. The
   * includes are invalidated too, so their next pass also redraws everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    bestPricingView.invalidateAll();
    discoveryOfferStrip.invalidateAll();
    gcdOfferStrip.invalidateAll();
    llLabel.invalidateAll();
    llLabelInfo.invalidateAll();
    llPriceSaveInfoBottom.invalidateAll();
    ratingsLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work while any bit of this row's mask is set, read under the same lock the
   * setters use; otherwise it asks each include in turn and stops at the first that has pending
   * work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return bestPricingView.hasPendingBindings() || discoveryOfferStrip.hasPendingBindings() || gcdOfferStrip.hasPendingBindings() || llLabel.hasPendingBindings() || llLabelInfo.hasPendingBindings() || llPriceSaveInfoBottom.hasPendingBindings() || ratingsLayout.hasPendingBindings();
  }

  /**
   * Passes the owner on to all seven includes after setting it here, so the views inside them
   * follow the same lifecycle as the row.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bestPricingView.setLifecycleOwner(lifecycleOwner);
    discoveryOfferStrip.setLifecycleOwner(lifecycleOwner);
    gcdOfferStrip.setLifecycleOwner(lifecycleOwner);
    llLabel.setLifecycleOwner(lifecycleOwner);
    llLabelInfo.setLifecycleOwner(lifecycleOwner);
    llPriceSaveInfoBottom.setLifecycleOwner(lifecycleOwner);
    ratingsLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches a variable by its BR id to the matching setter or field and returns false for an id
   * this layout does not declare, so a caller can tell the value was ignored. A value of the wrong
   * type fails its cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.adapterCallback == variableId) {
      setAdapterCallback((GenericItemClickListener) variable);
    } else if (BR.ctaCallback == variableId) {
      setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
    } else if (BR.ctaProperty == variableId) {
      setCtaProperty((String) variable);
    } else if (BR.doNotAnimate == variableId) {
      setDoNotAnimate((Boolean) variable);
    } else if (BR.hideCTAsAndQuantity == variableId) {
      setHideCTAsAndQuantity((Boolean) variable);
    } else if (BR.hideMedicineUnitIcon == variableId) {
      setHideMedicineUnitIcon((Boolean) variable);
    } else if (BR.hideOtherOptionsText == variableId) {
      setHideOtherOptionsText((Boolean) variable);
    } else if (BR.isFlipItemLevel == variableId) {
      // The setter takes a primitive boolean, so null is turned into false here instead of failing
      // on unboxing; showPricePerUnitWithPrice below is handled the same way.
      setIsFlipItemLevel(variable != null && (Boolean) variable);
    } else if (BR.isFromBottomSheet == variableId) {
      setIsFromBottomSheet((Boolean) variable);
    } else if (BR.isFromCart == variableId) {
      setIsFromCart((Boolean) variable);
    } else if (BR.isFromFlip == variableId) {
      setIsFromFlip((Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((GenericItemModel) variable);
    } else if (BR.position == variableId) {
      setPosition((Integer) variable);
    } else if (BR.showGuaranteedDeliveryText == variableId) {
      setShowGuaranteedDeliveryText((Boolean) variable);
    } else if (BR.showOffersForDiscovery == variableId) {
      setShowOffersForDiscovery((Boolean) variable);
    } else if (BR.showPricePerUnitWithPrice == variableId) {
      setShowPricePerUnitWithPrice(variable != null && (Boolean) variable);
    } else if (BR.showRxInfoPreCart == variableId) {
      setShowRxInfoPreCart((Boolean) variable);
    } else if (BR.showSavingsText == variableId) {
      setShowSavingsText((Boolean) variable);
    } else if (BR.showTotal == variableId) {
      setShowTotal((Boolean) variable);
    } else if (BR.isDisplayZeroFirst == variableId) {
      // These four variables have no setter here, so their fields are written directly and marked
      // with the shared 0x4 bit; null is stored as is.
      this.mIsDisplayZeroFirst = (Boolean) variable;
      dirty(0x4L, BR.isDisplayZeroFirst);
    } else if (BR.isFromOrderDetails == variableId) {
      this.mIsFromOrderDetails = (Boolean) variable;
      dirty(0x4L, BR.isFromOrderDetails);
    } else if (BR.isInVoiceGenerated == variableId) {
      this.mIsInVoiceGenerated = (Boolean) variable;
      dirty(0x4L, BR.isInVoiceGenerated);
    } else if (BR.isQtySelectorDisabled == variableId) {
      this.mIsQtySelectorDisabled = (Boolean) variable;
      dirty(0x4L, BR.isQtySelectorDisabled);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Like most setters here, this stores the value and marks the shared 0x4 bit. That bit is part
   * of neither test in executeBindings, so the rebind it causes only runs the includes' pending
   * bindings.
   */
  @Override
  public void setAdapterCallback(@Nullable GenericItemClickListener AdapterCallback) {
    this.mAdapterCallback = AdapterCallback;
    dirty(0x4L, BR.adapterCallback);
  }

  /**
   * Uses bit 0x1, which only the add-to-cart test in executeBindings reads, so a new callback
   * repaints that control without touching the text views.
   */
  @Override
  public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
    this.mCtaCallback = CtaCallback;
    dirty(0x1L, BR.ctaCallback);
  }

  @Override
  public void setCtaProperty(@Nullable String CtaProperty) {
    this.mCtaProperty = CtaProperty;
    dirty(0x4L, BR.ctaProperty);
  }

  @Override
  public void setDoNotAnimate(@Nullable Boolean DoNotAnimate) {
    this.mDoNotAnimate = DoNotAnimate;
    dirty(0x4L, BR.doNotAnimate);
  }

  @Override
  public void setHideCTAsAndQuantity(@Nullable Boolean HideCTAsAndQuantity) {
    this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
    dirty(0x4L, BR.hideCTAsAndQuantity);
  }

  @Override
  public void setHideMedicineUnitIcon(@Nullable Boolean HideMedicineUnitIcon) {
    this.mHideMedicineUnitIcon = HideMedicineUnitIcon;
    dirty(0x4L, BR.hideMedicineUnitIcon);
  }

  @Override
  public void setHideOtherOptionsText(@Nullable Boolean HideOtherOptionsText) {
    this.mHideOtherOptionsText = HideOtherOptionsText;
    dirty(0x4L, BR.hideOtherOptionsText);
  }

  /**
   * Passes 0 as the field id, so the value is stored and a rebind requested but no property-change
   * notice is sent; setOfferClickCallBack and setShowOfferDiscount behave the same.
   */
  @Override
  public void setIsFlipHorizontalVariant(boolean IsFlipHorizontalVariant) {
    this.mIsFlipHorizontalVariant = IsFlipHorizontalVariant;
    dirty(0x4L, 0);
  }

  @Override
  public void setIsFlipItemLevel(boolean IsFlipItemLevel) {
    this.mIsFlipItemLevel = IsFlipItemLevel;
    dirty(0x4L, BR.isFlipItemLevel);
  }

  @Override
  public void setIsFromBottomSheet(@Nullable Boolean IsFromBottomSheet) {
    this.mIsFromBottomSheet = IsFromBottomSheet;
    dirty(0x4L, BR.isFromBottomSheet);
  }

  @Override
  public void setIsFromCart(@Nullable Boolean IsFromCart) {
    this.mIsFromCart = IsFromCart;
    dirty(0x4L, BR.isFromCart);
  }

  @Override
  public void setIsFromFlip(@Nullable Boolean IsFromFlip) {
    this.mIsFromFlip = IsFromFlip;
    dirty(0x4L, BR.isFromFlip);
  }

  /**
   * Uses bit 0x2, which both tests in executeBindings include: a new item rewrites the name,
   * manufacturer and label and, when it is non-null, repaints the add-to-cart control.
   */
  @Override
  public void setItem(@Nullable GenericItemModel Item) {
    this.mItem = Item;
    dirty(0x2L, BR.item);
  }

  @Override
  public void setOfferClickCallBack(@Nullable IOfferStripClickListener OfferClickCallBack) {
    this.mOfferClickCallBack = OfferClickCallBack;
    dirty(0x4L, 0);
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    dirty(0x4L, BR.position);
  }

  @Override
  public void setShowGuaranteedDeliveryText(@Nullable Boolean ShowGuaranteedDeliveryText) {
    this.mShowGuaranteedDeliveryText = ShowGuaranteedDeliveryText;
    dirty(0x4L, BR.showGuaranteedDeliveryText);
  }

  @Override
  public void setShowOfferDiscount(@Nullable Boolean ShowOfferDiscount) {
    this.mShowOfferDiscount = ShowOfferDiscount;
    dirty(0x4L, 0);
  }

  @Override
  public void setShowOffersForDiscovery(@Nullable Boolean ShowOffersForDiscovery) {
    this.mShowOffersForDiscovery = ShowOffersForDiscovery;
    dirty(0x4L, BR.showOffersForDiscovery);
  }

  @Override
  public void setShowPricePerUnitWithPrice(boolean ShowPricePerUnitWithPrice) {
    this.mShowPricePerUnitWithPrice = ShowPricePerUnitWithPrice;
    dirty(0x4L, BR.showPricePerUnitWithPrice);
  }

  @Override
  public void setShowRxInfoPreCart(@Nullable Boolean ShowRxInfoPreCart) {
    this.mShowRxInfoPreCart = ShowRxInfoPreCart;
    dirty(0x4L, BR.showRxInfoPreCart);
  }

  @Override
  public void setShowSavingsText(@Nullable Boolean ShowSavingsText) {
    this.mShowSavingsText = ShowSavingsText;
    dirty(0x4L, BR.showSavingsText);
  }

  @Override
  public void setShowTotal(@Nullable Boolean ShowTotal) {
    this.mShowTotal = ShowTotal;
    dirty(0x4L, BR.showTotal);
  }

  /**
   * Shared tail of every setter. It ORs the change bit into the mask under the object lock, so the
   * bit cannot be lost against executeBindings clearing the mask. It then announces the property
   * when fieldId is non-zero and requests a rebind. Several changes made before the next pass pile
   * their bits into one pass.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    if (fieldId != 0) {
      notifyPropertyChanged(fieldId);
    }
    super.requestRebind();
  }

  /**
   * No observable fields are registered, because the count given to super is 0, so there is never
   * a field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and zeroes the mask in one locked step. A setter that runs during the pass then sets
   * bits for the next pass instead of having them wiped. Each block below tests the copy against
   * the bits it depends on.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.models.GenericItemModel item = mItem;
    // 0xa is item (0x2) plus full rebind (0x8). After only setItem the mask is 0x2, and 0x2 & 0xa
    // = 0x2, so this block runs. After only setCtaCallback the mask is 0x1, and 0x1 & 0xa = 0, so
    // the texts are left alone. A null item clears both text views and passes null to the label.
    if ((dirtyFlags & 0xaL) != 0) {
      String name = null;
      String manufacturer = null;
      if (item != null) {
        name = item.getName();
        manufacturer = item.getManufacturer();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, manufacturer);
      this.llLabel.setItem(item);
    }
    // The add-to-cart control is painted once its item is known, with the callback it holds then.
    if ((dirtyFlags & 0xbL) != 0 && item != null) {
      // 0xb adds the callback bit 0x1 to 0xa, so a new callback alone (mask 0x1) still repaints. A
      // null item skips the block and leaves the control as last painted. The listener and item
      // are passed in before the paint call.
      this.viewAtc.setMedicineUnitCtaListener(mCtaCallback);
      this.viewAtc.setMedicineUnitObject(item);
      this.viewAtc.paintMedicineUnitCTA();
    }
    // The includes run after this row's own views are set, including the label that just received
    // the item, so their pending work happens in the same pass.
    executeBindingsOn(this.bestPricingView);
    executeBindingsOn(this.discoveryOfferStrip);
    executeBindingsOn(this.gcdOfferStrip);
    executeBindingsOn(this.llLabel);
    executeBindingsOn(this.llLabelInfo);
    executeBindingsOn(this.llPriceSaveInfoBottom);
    executeBindingsOn(this.ratingsLayout);
  }
}
