/*
 * Maps a three-view layout on a ConstraintLayout root that binds no variables and includes no
 * other layouts. A single dirty bit tracks whether invalidateAll has run, and executeBindings only
 * clears it.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class FragmentDiscoveryWidgetBindingImpl extends FragmentDiscoveryWidgetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The constructor reads these slots as bindings[2] then bindings[1] to match the order of the
    // parent's parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top_divider, 1);
    sViewsWithIds.put(R.id.ll_widgets_container, 2);
  }

  /**
   * All bits are set at the start, so a pending rebind is reported until executeBindings clears
   * it; invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentDiscoveryWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentDiscoveryWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (View) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the marker tag mapBindings used to locate the root, which has no id.
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so no change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
