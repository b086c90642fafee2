/*
 * Wraps a layout whose only view, the root EmailSubscriptionView, has no bound variables, so
 * binding work reduces to setting and clearing one refresh bit.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

public class EmailSubscriptionViewBindingImpl extends EmailSubscriptionViewBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public EmailSubscriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot, the root view at bindings[0]; no views are looked up by ID since sViewsWithIds is
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public EmailSubscriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView) bindings[0]
        );
    this.esvOfferListing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Reports every variable ID as accepted while storing nothing.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the refresh bit, so hasPendingBindings becomes false after one pass; no view is
    // changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
