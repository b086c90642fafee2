/*
 * Feeds the item and its image-availability flag into the two included label bindings of the
 * product image pager. mapBindings fills 15 slots: the root at 0, the two view_label includes at 1
 * and 2, and the id views at 3 to 13, which the constructor casts into fields. Each setter stores
 * its value, ORs a dirty bit, notifies the property and requests a rebind. executeBindings then
 * pushes only the values whose bits are set into both includes and runs their pending bindings.
 * Changes inside the includes arrive as local fields 0 and 1 and also mark this binding dirty.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.interfaces.SaveForLaterClickCallback;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums;
import com.quavinor.utils.HackyViewPager;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The image pager of a product page. Its two label includes (over the new and the old image
 * carousel) are given the item and whether it has images.
 */
public class LayoutMedicineImagesPagerBindingImpl extends LayoutMedicineImagesPagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which holds the two view_label includes (slots 1 and 2).
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The layout array names the layout inflated for each include slot, in the same order as the
    // slot numbers.
    sIncludes.setIncludes(0, new String[] {"view_label", "view_label"}, new int[] {1, 2},
        new int[] {R.layout.view_label, R.layout.view_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_view_pager, 3);
    sViewsWithIds.put(R.id.iv_rx_available_new_variant, 4);
    sViewsWithIds.put(R.id.iv_rx_new_variant, 5);
    sViewsWithIds.put(R.id.iv_save_for_later, 6);
    sViewsWithIds.put(R.id.iv_share_new_variant, 7);
    sViewsWithIds.put(R.id.iv_view_similar, 8);
    sViewsWithIds.put(R.id.ll_offers_tag, 9);
    sViewsWithIds.put(R.id.ll_read_more, 10);
    sViewsWithIds.put(R.id.rl_banner, 11);
    sViewsWithIds.put(R.id.view_pager_indicator, 12);
    sViewsWithIds.put(R.id.view_similar_button, 13);
  }

  // 0x1 llLabel, 0x2 llLabelOldImageVariant (observed includes), 0x4 item,
  // 0x8 isMedicineImageAvailable, 0x10 the other variables, 0x20 full rebind.
  public long mDirtyFlags = -1;

  public LayoutMedicineImagesPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public LayoutMedicineImagesPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count; onFieldChange maps local fields 0 and 1 to bits 0x1 and 0x2.
    super(bindingComponent, root, 2
        , (HackyViewPager) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ViewLabelBinding) bindings[1]
        , (ViewLabelBinding) bindings[2]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (DotsIndicator) bindings[12]
        , (LottieAnimationView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // Registers this binding as the parent of each include, so a rebind they request is routed
    // through this binding.
    setContainedBinding(this.llLabel);
    setContainedBinding(this.llLabelOldImageVariant);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x20, the full-rebind bit that both masks in executeBindings contain, so the next
      // pass pushes the item and the image flag even when their own bits are clear.
      mDirtyFlags = 0x20L;
    }
    // Each include is invalidated too, so its own next pass redraws all its views.
    llLabel.invalidateAll();
    llLabelOldImageVariant.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, since this binding runs their passes from its own.
    return llLabel.hasPendingBindings() || llLabelOldImageVariant.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so LiveData used in the includes is observed with the same
    // lifecycle as this binding.
    llLabel.setLifecycleOwner(lifecycleOwner);
    llLabelOldImageVariant.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id not listed; a value of the wrong type throws ClassCastException at
    // its cast.
    if (BR.ctaCallback == variableId) {
      setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
    } else if (BR.hideCTAsAndQuantity == variableId) {
      // These two have no setter here; they are stored directly and marked with the shared 0x10
      // bit like the other variables.
      this.mHideCTAsAndQuantity = (Boolean) variable;
      dirty(0x10L, BR.hideCTAsAndQuantity);
    } else if (BR.isFromCart == variableId) {
      this.mIsFromCart = (Boolean) variable;
      dirty(0x10L, BR.isFromCart);
    } else if (BR.isImageCarousalNewVariant == variableId) {
      setIsImageCarousalNewVariant((Boolean) variable);
    } else if (BR.isMedicineImageAvailable == variableId) {
      setIsMedicineImageAvailable((Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((GenericItemModel) variable);
    } else if (BR.saveForLaterCallback == variableId) {
      setSaveForLaterCallback((SaveForLaterClickCallback) variable);
    } else if (BR.saveForLaterState == variableId) {
      setSaveForLaterState((PdpSaveForLaterStateEnums) variable);
    } else if (BR.showRxInfoPreCart == variableId) {
      setShowRxInfoPreCart((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
    this.mCtaCallback = CtaCallback;
    dirty(0x10L, BR.ctaCallback);
  }

  @Override
  public void setIsImageCarousalNewVariant(@Nullable Boolean IsImageCarousalNewVariant) {
    this.mIsImageCarousalNewVariant = IsImageCarousalNewVariant;
    dirty(0x10L, BR.isImageCarousalNewVariant);
  }

  @Override
  public void setIsMedicineImageAvailable(@Nullable Boolean IsMedicineImageAvailable) {
    this.mIsMedicineImageAvailable = IsMedicineImageAvailable;
    // Bit 0x8 is inside the 0x28 mask but not the 0x24 mask, so only the image-availability push
    // runs for this change.
    dirty(0x8L, BR.isMedicineImageAvailable);
  }

  @Override
  public void setItem(@Nullable GenericItemModel Item) {
    this.mItem = Item;
    // Example: with flags 0, setItem sets 0x4; 0x4 & 0x24 is non-zero, so both includes get the
    // item, while 0x4 & 0x28 is zero and the image flag is not pushed again.
    dirty(0x4L, BR.item);
  }

  @Override
  public void setSaveForLaterCallback(@Nullable SaveForLaterClickCallback SaveForLaterCallback) {
    this.mSaveForLaterCallback = SaveForLaterCallback;
    dirty(0x10L, BR.saveForLaterCallback);
  }

  @Override
  public void setSaveForLaterState(@Nullable PdpSaveForLaterStateEnums SaveForLaterState) {
    this.mSaveForLaterState = SaveForLaterState;
    dirty(0x10L, BR.saveForLaterState);
  }

  @Override
  public void setShowRxInfoPreCart(@Nullable Boolean ShowRxInfoPreCart) {
    this.mShowRxInfoPreCart = ShowRxInfoPreCart;
    dirty(0x10L, BR.showRxInfoPreCart);
  }

  private void dirty(long flag, int fieldId) {
    // The OR happens under the lock that executeBindings takes, so a flag set during a pass is
    // kept for the next one instead of being lost.
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    // requestRebind schedules a pass rather than running one, so several setter calls in a row
    // share one executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change inside either label include marks its slot; its own pass redraws it.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared together under the lock; a change arriving after this point
      // marks the flags again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.llLabel.setItem(mItem);
      this.llLabelOldImageVariant.setItem(mItem);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.llLabel.setIsMedicineImageAvailable(mIsMedicineImageAvailable);
      this.llLabelOldImageVariant.setIsMedicineImageAvailable(mIsMedicineImageAvailable);
    }
    // The includes run on every pass, whatever the flags, so their pending bindings are applied in
    // the same pass as this binding's.
    executeBindingsOn(this.llLabel);
    executeBindingsOn(this.llLabelOldImageVariant);
  }
}
