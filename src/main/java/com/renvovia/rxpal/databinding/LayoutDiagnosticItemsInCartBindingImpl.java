/*
 * Binds the bottom cart bar, which has no variables. The constructor takes the root from slot 0
 * and the icon, count and button from slots 1 to 3. It clears the root's tag, then invalidates to
 * schedule the first pass. Because nothing is bound from data, each pass only resets the dirty
 * flag.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutDiagnosticItemsInCartBindingImpl extends LayoutDiagnosticItemsInCartBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the indices the constructor casts from bindings, and the
    // size 4 given to mapBindings.
    sViewsWithIds.put(R.id.iv_cart_icon, 1);
    sViewsWithIds.put(R.id.tv_cart_count, 2);
    sViewsWithIds.put(R.id.bt_view_cart, 3);
  }

  public long mDirtyFlags = -1L;

  public LayoutDiagnosticItemsInCartBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutDiagnosticItemsInCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is button, icon, root, count, which is slots 3, 1, 0 and 2, not slot
    // order.
    super(bindingComponent, root, 0, (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]);
    this.layoutBottomCta.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the single dirty bit; hasPendingBindings reports true until a pass clears it.
            mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id returns true, though no field exists to store a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag, because no view content depends on bound data.
      mDirtyFlags = 0;
    }
  }
}
