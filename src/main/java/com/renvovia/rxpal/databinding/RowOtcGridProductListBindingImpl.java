/*
 * Binds one tile of a product grid. It maps the inflated layout into typed views and three
 * included sub-bindings and holds the tile's variables. On rebind it writes the product name and
 * warning text, passes the product to the pricing include and the item to the label include,
 * installs a root click handler and paints the add-to-cart control. Setters and setVariable mark
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the mask under lock
 * and redraws each part only when one of its bits is set. Two models feed it: the product drives
 * the name, pricing and click handler, while the item drives the label and the add-to-cart
 * control.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.quavinor.adapters.AdapterOtcList;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * A product tile of the OTC grid: the product's name, the item's label, and its add-to-cart control.
 */
public class RowOtcGridProductListBindingImpl extends RowOtcGridProductListBinding {

  /**
   * Table for a 15-slot bindings array: the three includes sit under the root in slots 1 to 3, and
   * the name, slot and layout arrays are parallel by position.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which holds the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"best_pricing_view", "view_label", "add_ratings_bar_layout"},
        new int[] {1, 2, 3},
        new int[] {R.layout.best_pricing_view, R.layout.view_label, R.layout.add_ratings_bar_layout});
    // Plain views take slots 4 to 14; the constructor casts these same slot numbers, so the two
    // must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_product, 4);
    sViewsWithIds.put(R.id.iv_save_for_later, 5);
    sViewsWithIds.put(R.id.price_barrier, 6);
    sViewsWithIds.put(R.id.tv_ad_label, 7);
    sViewsWithIds.put(R.id.tv_discounted_price, 8);
    sViewsWithIds.put(R.id.tv_measurement, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.tv_price, 11);
    sViewsWithIds.put(R.id.tv_price_comment, 12);
    sViewsWithIds.put(R.id.tv_warning, 13);
    sViewsWithIds.put(R.id.view_atc, 14);
  }

  // 0x1L item, 0x2L product, 0x4L ctaCallback, 0x8L warningMessage, 0x10L any other variable, 0x20L the full rebind.
  public long mDirtyFlags = -1;

  /**
   * Walks root with both tables into a 15-slot array and delegates to the array constructor.
   */
  public RowOtcGridProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its view or binding type in the order the parent constructor declares; the
   * 0 tells the parent there are no observed fields. It then clears the root tag, links the three
   * includes to this binding, tags the root and schedules a full first pass.
   */
  public RowOtcGridProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BestPricingViewBinding) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ViewLabelBinding) bindings[2]
        , (Barrier) bindings[6]
        , (AddRatingsBarLayoutBinding) bindings[3]
        , (TextViewOpenSansBold) bindings[7]
        , (TextViewOpenSansBold) bindings[8]
        , (TextViewOpenSansRegular) bindings[9]
        , (TextViewOpenSansBold) bindings[10]
        , (TextViewOpenSansRegular) bindings[11]
        , (TextViewOpenSansBold) bindings[12]
        , (TextViewOpenSansSemiBold) bindings[13]
        , (MedicineUnitCTA) bindings[14]
        );
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.bestPricingView);
    setContainedBinding(this.llLabel);
    setContainedBinding(this.ratingsLayout);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the mask to the full-rebind bit 0x20, which is part of every test in executeBindings. It
   * also invalidates the three includes so they redraw in full as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    bestPricingView.invalidateAll();
    llLabel.invalidateAll();
    ratingsLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Pending while this tile's mask is non-zero, otherwise while any include reports pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return bestPricingView.hasPendingBindings() || llLabel.hasPendingBindings() || ratingsLayout.hasPendingBindings();
  }

  /**
   * Shares the owner with the three includes as well.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bestPricingView.setLifecycleOwner(lifecycleOwner);
    llLabel.setLifecycleOwner(lifecycleOwner);
    ratingsLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only hideCTAsAndQuantity and item have setters here; every other variable is written straight
   * into its field below, and an unknown id returns false. Product, ctaCallback and warningMessage
   * get their own bits because executeBindings tests them separately; all the others share 0x10.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.hideCTAsAndQuantity == variableId) {
      setHideCTAsAndQuantity((Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((GenericItemModel) variable);
    } else if (BR.isDisplayZeroFirst == variableId) {
      this.mIsDisplayZeroFirst = (Boolean) variable;
      dirty(0x10L, BR.isDisplayZeroFirst);
    } else if (BR.isFromBottomSheet == variableId) {
      this.mIsFromBottomSheet = (Boolean) variable;
      dirty(0x10L, BR.isFromBottomSheet);
    } else if (BR.isFromCart == variableId) {
      this.mIsFromCart = (Boolean) variable;
      dirty(0x10L, BR.isFromCart);
    } else if (BR.isFromFlip == variableId) {
      this.mIsFromFlip = (Boolean) variable;
      dirty(0x10L, BR.isFromFlip);
    } else if (BR.isFromOrderDetails == variableId) {
      this.mIsFromOrderDetails = (Boolean) variable;
      dirty(0x10L, BR.isFromOrderDetails);
    } else if (BR.isQtySelectorDisabled == variableId) {
      this.mIsQtySelectorDisabled = (Boolean) variable;
      dirty(0x10L, BR.isQtySelectorDisabled);
    } else if (BR.position == variableId) {
      // Position shares the 0x10 bit, which the click-handler test includes, so a new position
      // rebuilds the handler.
      this.mPosition = (Integer) variable;
      dirty(0x10L, BR.position);
    } else if (BR.pricePrefix == variableId) {
      this.mPricePrefix = (String) variable;
      dirty(0x10L, BR.pricePrefix);
    } else if (BR.product == variableId) {
      this.mProduct = (OtcProductListModel.Product) variable;
      dirty(0x2L, BR.product);
    } else if (BR.adapterCallback == variableId) {
      this.mAdapterCallback = (AdapterOtcList.AdapterItemClick) variable;
      dirty(0x10L, BR.adapterCallback);
    } else if (BR.ctaCallback == variableId) {
      this.mCtaCallback = (MedicineUnitCTA.MedicineUnitCTAListener) variable;
      dirty(0x4L, BR.ctaCallback);
    } else if (BR.warningMessage == variableId) {
      this.mWarningMessage = (String) variable;
      dirty(0x8L, BR.warningMessage);
    } else if (BR.ctaProperty == variableId) {
      this.mCtaProperty = (String) variable;
      dirty(0x10L, BR.ctaProperty);
    } else if (BR.saveForLaterCallback == variableId) {
      this.mSaveForLaterCallback = (AdapterOtcList.SaveForLaterCallback) variable;
      dirty(0x10L, BR.saveForLaterCallback);
    } else if (BR.saveForLaterState == variableId) {
      this.mSaveForLaterState = (PdpSaveForLaterStateEnums) variable;
      dirty(0x10L, BR.saveForLaterState);
    } else if (BR.isFlipItemLevel == variableId) {
      // The field is a primitive, so null becomes false instead of failing on unboxing.
      this.mIsFlipItemLevel = variable != null && (Boolean) variable;
      dirty(0x10L, BR.isFlipItemLevel);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHideCTAsAndQuantity(@Nullable Boolean HideCTAsAndQuantity) {
    this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
    dirty(0x10L, BR.hideCTAsAndQuantity);
  }

  @Override
  public void setItem(@Nullable GenericItemModel Item) {
    this.mItem = Item;
    dirty(0x1L, BR.item);
  }

  /**
   * OR-ing the bit under the lock keeps it from being lost to the clear in executeBindings. A
   * property-change notice goes out only for non-zero ids, then a rebind is requested.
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
   * With no observed fields there is no change to handle, so this returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reads and zeroes the mask in one locked step, then snapshots product and item so every block
   * in this pass sees the same models.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.models.OtcProductListModel.Product product = mProduct;
    com.quavinor.models.GenericItemModel item = mItem;
    // 0x22 is product (0x2) plus full (0x20). A null product clears the name and is still passed
    // to the pricing include.
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, product != null ? product.getName() : null);
      this.bestPricingView.setItem(product);
    }
    // 0x28 is warning (0x8) plus full. The message is written as is, so null clears the text.
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, mWarningMessage);
    }
    // A tap on the tile hands its product to the adapter's callback, as the simple row's root does.
    final AdapterOtcList.AdapterItemClick adapterCallback = mAdapterCallback;
    // 0x32 covers product, the shared 0x10 bit (adapter callback, position and the rest) and full.
    // For example, setVariable for position with 5 sets 0x10, and 0x10 & 0x32 = 0x10, so a new
    // listener capturing 5 replaces the old one. This happens only if both callback and product
    // are non-null; otherwise the previous listener stays.
    if ((dirtyFlags & 0x32L) != 0 && adapterCallback != null && product != null) {
      // A null position is treated as 0.
      final int position = mPosition == null ? 0 : mPosition;
      // The lambda captures this pass's product and position, so a later change takes effect only
      // when this block runs again.
      getRoot().setOnClickListener(v -> adapterCallback.onItemClick(v, product, position));
    }
    // 0x21 is item (0x1) plus full; a null item is passed to the label as is.
    if ((dirtyFlags & 0x21L) != 0) {
      this.llLabel.setItem(item);
    }
    // The add-to-cart control is painted once its item is known, with the callback it holds then.
    if ((dirtyFlags & 0x25L) != 0 && item != null) {
      // 0x25 adds the callback bit 0x4 to 0x21, so a new callback alone repaints the control. With
      // a null item nothing is painted and the control keeps its previous state.
      this.viewAtc.setMedicineUnitCtaListener(mCtaCallback);
      this.viewAtc.setMedicineUnitObject(item);
      this.viewAtc.paintMedicineUnitCTA();
    }
    // The includes run last, after the pricing and label includes have received their new models
    // in this pass.
    executeBindingsOn(this.bestPricingView);
    executeBindingsOn(this.llLabel);
    executeBindingsOn(this.ratingsLayout);
  }
}
