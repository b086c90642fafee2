/*
 * Concrete binding for the thank-you-for-call layout. It maps the inflated tree into a six-slot
 * array and hands the views to the base class in its parameter order. It then tags the root and
 * marks itself dirty so the first rebind is scheduled. With no variables or observed fields,
 * executeBindings only clears the dirty word, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public class LayoutThankYouForCallBindingImpl extends LayoutThankYouForCallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids 1 to 5 fill slots by layout id; slot 0 is the root, found through its tag rather than
   * through this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_package_name, 2);
    sViewsWithIds.put(R.id.tv_thank_you, 3);
    sViewsWithIds.put(R.id.tv_thank_you_detail, 4);
    sViewsWithIds.put(R.id.tv_continue, 5);
  }

  public LayoutThankYouForCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutThankYouForCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: tvContinue comes from bindings[5] and tvPackageName
    // from bindings[2], matching the id table above.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (TextViewOpenSansSemiBold) bindings[5],
        (TextViewOpenSansRegular) bindings[2],
        (TextViewOpenSansBold) bindings[3],
        (TextViewOpenSansRegular) bindings[4]);
    // Drops the tag mapBindings read from the root, then setRootTag associates this binding with
    // root.
    this.rlRootTestInPackages.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and reported as set, since there is nothing to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The initial all-ones value is replaced by 0x1 in the constructor's invalidateAll call; 0x1 is
   * the only flag and means a full rebind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
