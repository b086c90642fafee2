/*
 * Binds the diagnostics home fragment layout and drives three included bindings:
 * pincode-not-serviceable, banner and items-in-cart. The include table and id map tell mapBindings
 * how to fill 11 slots; the two shimmer layouts are bound directly from their raw views, or left
 * null when those views are absent. The three observed children are local fields 0, 1 and 2 and
 * set dirty bits 0x1, 0x2 and 0x4, while invalidateAll sets 0x10. Invalidate, pending checks,
 * lifecycle owner and executeBindings all fan out to the same three children, and only a full
 * rebind pushes a fixed dimension ratio string into the banner.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.R;

public class FragmentDiagnosticHomeBindingImpl extends FragmentDiagnosticHomeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: the root, llMainLayout, the six id-mapped views and the three included
    // bindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    // Slot 0 is the root RelativeLayout; its include places the items-in-cart binding in slot 6.
    sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_items_in_cart"},
            new int[] {6},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_items_in_cart});
    // Slot 1 is llMainLayout; its includes place the pincode binding in slot 4 and the banner
    // binding in slot 5, so array order matches the slot numbers.
    sIncludes.setIncludes(1, 
            new String[] {"layout_pincode_not_servicable", "layout_banner"},
            new int[] {4, 5},
            new int[] {com.renvovia.rxpal.R.layout.layout_pincode_not_servicable,
                com.renvovia.rxpal.R.layout.layout_banner});
    // These ids cover plain views and the two shimmer roots; slots 2 and 3 hold raw views rather
    // than bindings because they are not declared in the include table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.home_banners, 2);
    sViewsWithIds.put(R.id.home_shimmer, 3);
    sViewsWithIds.put(R.id.nsv_content, 7);
    sViewsWithIds.put(R.id.ll_root_view, 8);
    sViewsWithIds.put(R.id.fcv_display, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }
  // 0x1, 0x2, 0x4: included bindings changed, 0x10: full rebind
  public long mDirtyFlags = -1L;

  public FragmentDiagnosticHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentDiagnosticHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 matches the three observed children handled in onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.fragment.app.FragmentContainerView) bindings[9]
      , (bindings[2] != null) ? com.renvovia.rxpal.databinding.LayoutShimmerHomeBannersBinding.bind((android.view.View) bindings[2]) : null
      , (bindings[3] != null) ? com.renvovia.rxpal.databinding.ShimmerDiagonisticsHomeBinding.bind((android.view.View) bindings[3]) : null
      , (com.renvovia.rxpal.databinding.LayoutBannerBinding) bindings[5]
      , (com.renvovia.rxpal.databinding.LayoutDiagnosticItemsInCartBinding) bindings[6]
      , (com.renvovia.rxpal.databinding.LayoutPincodeNotServicableBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (android.widget.ProgressBar) bindings[10]
      , (android.widget.RelativeLayout) bindings[0]
      );
    // Only these three children are registered and cascaded to; the two shimmer bindings are not,
    // so invalidate and execute never reach them.
    setContainedBinding(this.layoutBanner);
    setContainedBinding(this.layoutItemInCart);
    setContainedBinding(this.layoutPincodeNotServicable);
    this.llMainLayout.setTag(null);
    this.rlNotServicable.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and it is the only bit that executeBindings tests.
        mDirtyFlags = 0x10L;
    }
    layoutPincodeNotServicable.invalidateAll();
    layoutBanner.invalidateAll();
    layoutItemInCart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked in turn and the first one with pending work makes the parent report
    // pending.
    if (layoutPincodeNotServicable.hasPendingBindings()) {
        return true;
    }
    if (layoutBanner.hasPendingBindings()) {
        return true;
    }
    if (layoutItemInCart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the callBack id is accepted; any other id returns false.
    if (BR.callBack == variableId) {
      setCallBack((com.quavinor.diagnostics.ui.DiagnosticsHomeFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCallBack(@Nullable com.quavinor.diagnostics.ui.DiagnosticsHomeFragment CallBack) {
    // Only stores the reference; no dirty bit is set and no rebind is requested, because no
    // expression in executeBindings reads it.
    this.mCallBack = CallBack;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutPincodeNotServicable.setLifecycleOwner(lifecycleOwner);
    layoutBanner.setLifecycleOwner(lifecycleOwner);
    layoutItemInCart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow observation order: 0 is pincode, 1 is banner, 2 is items-in-cart,
    // each with its own dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPincodeNotServicable((com.renvovia.rxpal.databinding.LayoutPincodeNotServicableBinding) object, fieldId);
      case 1 :
        return onChangeLayoutBanner((com.renvovia.rxpal.databinding.LayoutBannerBinding) object, fieldId);
      case 2 :
        return onChangeLayoutItemInCart((com.renvovia.rxpal.databinding.LayoutDiagnosticItemsInCartBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the whole-object change of the child; it sets 0x1 and returns true to schedule a
   * rebind, and other field ids are ignored.
   */
  public final boolean onChangeLayoutPincodeNotServicable(LayoutPincodeNotServicableBinding LayoutPincodeNotServicable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Same handling as the pincode callback, but it sets bit 0x2.
   */
  private boolean onChangeLayoutBanner(LayoutBannerBinding LayoutBanner, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  /**
   * Same handling as the other two callbacks, but it sets bit 0x4.
   */
  public final boolean onChangeLayoutItemInCart(LayoutDiagnosticItemsInCartBinding LayoutItemInCart, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so bits set during this pass survive for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Child-change bits 0x1, 0x2 and 0x4 do not re-apply the ratio; only a full rebind reads the
    // string resource and passes it to the banner.
    if ((dirtyFlags & 0x10L) != 0) {
        layoutBanner.setDimensionRatio(getRoot().getResources().getString(R.string.h_16_7));
    }
    // Children run after the ratio is set, so the banner applies the new value in this same pass.
    executeBindingsOn(layoutPincodeNotServicable);
    executeBindingsOn(layoutBanner);
    executeBindingsOn(layoutItemInCart);
  }
}
