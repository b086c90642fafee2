/*
 * Binds the cart bottom bar layout and relays its three values into the included sticky progress
 * bar. A setter stores its value, ORs one bit into mDirtyFlags under the object lock and requests
 * a rebind. executeBindings later takes and clears the bits in one locked step, pushes only the
 * changed values into layoutGcdStickyProgressBar, then runs both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each extend to both included bindings, keeping the
 * nested layouts in step with this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.gcd.model.PldDiscountBucket;
import com.renvovia.rxpal.R;

public class ViewCartBottomBarLayoutBindingImpl extends ViewCartBottomBarLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view array has 11 slots; slot 0 is the root LinearLayout, whose layout includes
    // pdp_bottom_success_strip into slot 1 and sticky_progress_bar into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"pdp_bottom_success_strip", "sticky_progress_bar"},
            new int[] {1, 2},
            new int[] {R.layout.pdp_bottom_success_strip, R.layout.sticky_progress_bar});
    // Maps view ids to slots 3 to 10, which the second constructor casts into the named fields;
    // for example, tv_cart_count goes to slot 5 and so to tvCartCount.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_cta, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.tv_cart_count, 5);
    sViewsWithIds.put(R.id.tv_view_cart, 6);
    sViewsWithIds.put(R.id.layout_split_bottom_cta, 7);
    sViewsWithIds.put(R.id.view_divider, 8);
    sViewsWithIds.put(R.id.tv_split_view_cart, 9);
    sViewsWithIds.put(R.id.tv_continue_browsing, 10);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ViewCartBottomBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated view tree once and returns the 11-slot array that the other
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ViewCartBottomBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two ids, 0 and 1, that onFieldChange dispatches.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.renvovia.rxpal.databinding.StickyProgressBarBinding) bindings[2]
      , (com.renvovia.rxpal.databinding.PdpBottomSuccessStripBinding) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
      , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
      , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
      , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
      , (android.view.View) bindings[4]
      , (android.view.View) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutGcdStickyProgressBar);
    setContainedBinding(this.layoutGcdSuccessStrip);
    setRootTag(root);
    // The first invalidateAll makes the first pass apply all three values, so the included bar
    // receives them, nulls included, even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x20 rather than ORing it replaces any pending bits with the one flag that
            // every mask in executeBindings includes, so the next pass re-applies all three
            // values.
            mDirtyFlags = 0x20L;
    }
    layoutGcdSuccessStrip.invalidateAll();
    layoutGcdStickyProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work here or in either included binding counts; the included ones are asked only
      // when this binding has no dirty bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutGcdSuccessStrip.hasPendingBindings()) {
      return true;
    }
    if (layoutGcdStickyProgressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the three known variable ids; any other id changes nothing and returns
    // false, and a value of the wrong type fails its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.offersProgressData == variableId) {
      setOffersProgressData((PldDiscountBucket) variable);
    }
    else if (BR.gcdThresholdSuccessMsg == variableId) {
      setGcdThresholdSuccessMsg((String) variable);
    }
    else if (BR.confetti == variableId) {
      setConfetti((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter keeps the same order: store the field, set its dirty bit under the lock, notify
   * property observers, then request a rebind; this one uses bit 0x4, gcdThresholdSuccessMsg 0x8
   * and confetti 0x10.
   */
  public void setOffersProgressData(@Nullable PldDiscountBucket OffersProgressData) {
    this.mOffersProgressData = OffersProgressData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.offersProgressData);
    super.requestRebind();
  }
  public void setGcdThresholdSuccessMsg(@Nullable String GcdThresholdSuccessMsg) {
    this.mGcdThresholdSuccessMsg = GcdThresholdSuccessMsg;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.gcdThresholdSuccessMsg);
    super.requestRebind();
  }
  public void setConfetti(@Nullable Boolean Confetti) {
    this.mConfetti = Confetti;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.confetti);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutGcdSuccessStrip.setLifecycleOwner(lifecycleOwner);
    layoutGcdStickyProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change on local field 0 goes to the sticky progress bar handler and one on field 1 to the
    // success strip handler; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutGcdStickyProgressBar((com.renvovia.rxpal.databinding.StickyProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeLayoutGcdSuccessStrip((com.renvovia.rxpal.databinding.PdpBottomSuccessStripBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  public final boolean onChangeLayoutGcdStickyProgressBar(StickyProgressBarBinding LayoutGcdStickyProgressBar, int fieldId) {
    // Only a change to the whole included binding (BR._all) counts: it sets bit 0x1 and returns
    // true, while a single-property change sets nothing and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLayoutGcdSuccessStrip(PdpBottomSuccessStripBinding LayoutGcdSuccessStrip, int fieldId) {
    // Same rule as the handler above, with bit 0x2 for the success strip.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter running during this pass leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the fields into locals once gives every check below the same snapshot.
    com.quavinor.gcd.model.PldDiscountBucket offersProgressData = mOffersProgressData;
    java.lang.String gcdThresholdSuccessMsg = mGcdThresholdSuccessMsg;
    java.lang.Boolean confetti = mConfetti;
    // Each mask pairs one value bit with the invalidate bit 0x20. After setOffersProgressData
    // alone the flags are 0x4, so 0x4 & 0x24 is nonzero, while 0x4 & 0x30 and 0x4 & 0x28 are zero
    // and the other two calls are skipped.
    if ((dirtyFlags & 0x24L) != 0) {
      this.layoutGcdStickyProgressBar.setOffersProgressData(offersProgressData);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.layoutGcdStickyProgressBar.setConfetti(confetti);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.layoutGcdStickyProgressBar.setGcdThresholdSuccessMsg(gcdThresholdSuccessMsg);
    }
    // Both included bindings run on every pass whatever bits were set, so the values forwarded
    // above reach their views now; bits 0x1 and 0x2 are not tested here.
    executeBindingsOn(layoutGcdSuccessStrip);
    executeBindingsOn(layoutGcdStickyProgressBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutGcdStickyProgressBar
      flag 1 (0x2L): layoutGcdSuccessStrip
      flag 2 (0x4L): offersProgressData
      flag 3 (0x8L): gcdThresholdSuccessMsg
      flag 4 (0x10L): confetti
      flag 5 (0x20L): null
    flag mapping end*/
}
