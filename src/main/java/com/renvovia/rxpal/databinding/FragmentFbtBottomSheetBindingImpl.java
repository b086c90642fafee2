/*
 * Maps a six-slot bottom sheet layout whose inner RelativeLayout includes another layout, and
 * pushes two fixed flags into that included binding. A full invalidation sets bit 0x2 and a change
 * inside the included binding sets 0x1. executeBindings takes a snapshot of these and clears them
 * under the lock, writes the constants only when 0x2 was set, then always runs the included
 * binding's pending work. Lifecycle owner and invalidation are passed on to the included binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.customviews.ViewCartBottomBar;
import com.renvovia.rxpal.R;

public class FragmentFbtBottomSheetBindingImpl extends FragmentFbtBottomSheetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 includes a layout at slot 2; the root is slot 0 and becomes rlFbtProducts.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"layout_recommended_otc"},
        new int[] {2},
        new int[] {R.layout.layout_recommended_otc});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_divider_cta_bottom, 3);
    sViewsWithIds.put(R.id.ll_bottom_bar, 4);
    sViewsWithIds.put(R.id.rl_bottom_bar, 5);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout mboundView1;

  public FragmentFbtBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentFbtBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 matches the single observed field, id 0, in onFieldChange.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (LayoutRecommendedOtcBinding) bindings[2]
        , (ViewCartBottomBar) bindings[5]
        , (RelativeLayout) bindings[0]
        , (View) bindings[3]
    );
    // Links the included binding to this one so its change notifications reach onFieldChange.
    setContainedBinding(this.llRecommendationFbt);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rlFbtProducts.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    llRecommendationFbt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (llRecommendationFbt.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llRecommendationFbt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeLlRecommendationFbt((LayoutRecommendedOtcBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeLlRecommendationFbt(LayoutRecommendedOtcBinding LlRecommendationFbt,
      int fieldId) {
    // field id 0 stands for "all fields changed"
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Example: after construction the flags are 0x2, so both setters run. If later only the
    // included binding reports a change, the flags are 0x1, 0x1 & 0x2 is 0 and the setters are
    // skipped, because their values cannot have changed.
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then zeroing inside the lock means a change reported during binding sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.llRecommendationFbt.setHideProgressBar(true);
      this.llRecommendationFbt.setShowCloseIcon(true);
    }
    executeBindingsOn(llRecommendationFbt);
  }
}
