/*
 * Builds the binding for this layout. Ids for the title and the flex layout map to slots 1 and 2,
 * the root LinearLayout sits in slot 0, and the constructor casts each slot into its superclass
 * field. With no variables, binding work comes down to mDirtyFlags: invalidateAll sets it to 0x1,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutDxFrequentlyBookedWidgetBindingImpl extends LayoutDxFrequentlyBookedWidgetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    // These indices must match the casts in the constructor: 1 to the title view, 2 to the
    // FlexboxLayout.
    sViewsWithIds.put(R.id.fbl_search_layout, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public LayoutDxFrequentlyBookedWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has three slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutDxFrequentlyBookedWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
        );
    // The root is also the public field llFrequentlyBooked, so its tag is cleared through that
    // field before setRootTag links it to this binding.
    this.llFrequentlyBooked.setTag(null);
    // initialize target (root) so that binding knows the root view.
    setRootTag(root);
    // runs through each field and assigns the value that is needed at the beginning. Helps in evaluation in onChange.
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
    // Nothing is bound, so executing only clears the pending flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
