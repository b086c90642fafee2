/*
 * Binds the empty-cart layout, whose one variable is a CartListFragment listener that no view
 * expression here reads. The icon, title and message are found by ID, and executeBindings only
 * clears the dirty bits.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import com.quavinor.neworderflow.cart.view.ui.CartListFragment;
import com.renvovia.rxpal.R;

public class EmptyCartNewBindingImpl extends EmptyCartNewBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.errorIcon, 1);
    sViewsWithIds.put(R.id.messageTitle, 2);
    sViewsWithIds.put(R.id.subMessage, 3);
  }

  public EmptyCartNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the container is bindings[0], and slots 1 to 3 are filled by ID from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public EmptyCartNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
        );
    // Only the container carries a binding tag to clear; the other three views were found by ID.
    this.rlNoCart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; the listener's own bit 0x1 is never set in this class.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.quavinor.neworderflow.cart.view.ui.CartListFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the listener without setting a dirty bit or requesting a rebind, so setting it causes
   * no view update.
   */
  public void setListener(CartListFragment Listener) {
    this.mListener = Listener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
