/*
 * Builds the card binding from an inflated root. The static table maps six view ids to slots 1–6
 * of the bindings array, slot 0 is the root, and the constructor casts each slot into the matching
 * superclass field. No variables are bound, so setVariable, onFieldChange and executeBindings do
 * no view work. The only state is mDirtyFlags: invalidateAll sets it to 0x1, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutDiagnosticsPromotionCardBindingImpl extends LayoutDiagnosticsPromotionCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its index in the bindings array, and the constructor casts by these indices,
    // for example 1 to ImageView and 6 to SwitchCompat. These numbers and those casts must change
    // together.
    sViewsWithIds.put(R.id.iv_heart, 1);
    sViewsWithIds.put(R.id.tv_discount, 2);
    sViewsWithIds.put(R.id.tv_diagnostics_test, 3);
    sViewsWithIds.put(R.id.tv_free_home_sample, 4);
    sViewsWithIds.put(R.id.tv_book_diagnostics_test, 5);
    sViewsWithIds.put(R.id.switch_book_diagnostics_test, 6);
  }

  /**
   * Starts with all bits set, so pending work is reported even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public LayoutDiagnosticsPromotionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has seven slots: the root at 0 plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutDiagnosticsPromotionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
        );
    // The root's tag is cleared now that its slot has been read; setRootTag then links the root
    // view to this binding.
    this.cvDiagnostic.setTag(null);
    // initialize target (root) so that binding knows the root view.
    setRootTag(root);
    // runs through each field and assigns the value that is needed at the beginning. Helps in evaluation in onChange.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock orders this write with hasPendingBindings and executeBindings, which read or clear
    // the same field while holding this instance.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Nothing is bound, so a rebind only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
