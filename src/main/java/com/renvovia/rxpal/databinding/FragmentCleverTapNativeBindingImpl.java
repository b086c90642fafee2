/*
 * Binds the CleverTap native fragment layout and forwards its dimensionRatio variable into the
 * included banner binding. The include table places the banner binding in slot 1 under the root,
 * and the banner is registered both as a contained binding and as local field 0. Changes reach
 * executeBindings through bits in mDirtyFlags: the setter sets 0x2, a full invalidate sets 0x4,
 * and a banner field change sets 0x1. Invalidate, pending checks, lifecycle owner and execution
 * all cascade into the banner binding, so the child stays in step with its parent.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCleverTapNativeBindingImpl extends FragmentCleverTapNativeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include table has two slots; the include declared under slot 0 (the root) places the
    // layout_banner binding in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"layout_banner"},
            new int[] {1},
            new int[] {com.renvovia.rxpal.R.layout.layout_banner});
    sViewsWithIds = null;
  }
  // 0x1: layoutBanners changed, 0x2: dimensionRatio changed, 0x4: full rebind
  public long mDirtyFlags = -1L;

  public FragmentCleverTapNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentCleverTapNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed child, the banner binding, which
    // onFieldChange handles as local field id 0.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.renvovia.rxpal.databinding.LayoutBannerBinding) bindings[1]
      );
    this.clRoot.setTag(null);
    // Registering the included binding ties it to this parent, so the child binding is run as part
    // of the parent rather than on its own.
    setContainedBinding(this.layoutBanners);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind; together with 0x2 it is tested by the 0x6 mask in
        // executeBindings, so the ratio is pushed again after every invalidate.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full rebind refreshes both layouts and not just the
    // parent.
    layoutBanners.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent counts as pending if the included banner still has unexecuted work, even when its
    // own flags are clear.
    if (layoutBanners.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the dimensionRatio id is accepted; any other id returns false so the caller knows this
    // binding does not declare it.
    if (BR.dimensionRatio == variableId) {
      setDimensionRatio((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setDimensionRatio(@Nullable String DimensionRatio) {
    this.mDimensionRatio = DimensionRatio;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dimensionRatio);
    // Setting the value only marks 0x2 and schedules a pass; the ratio reaches the banner later,
    // in executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included binding observe lifecycle-aware data with the same
    // owner as the parent.
    layoutBanners.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBanners((com.renvovia.rxpal.databinding.LayoutBannerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the whole-object change of the child; it sets bit 0x1 and returns true so a
   * rebind is scheduled, while other field ids are ignored.
   */
  public final boolean onChangeLayoutBanners(LayoutBannerBinding LayoutBanners, int fieldId) {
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

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter racing with this pass sets its bit
    // again for the next pass rather than losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dimensionRatio = mDimensionRatio;
    // Mask 0x6 covers the setter bit 0x2 and the full-rebind bit 0x4; a banner change alone (0x1)
    // does not push the ratio again.
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutBanners.setDimensionRatio(dimensionRatio);
    }
    // Runs the child's pending bindings right away, so it sees the ratio just set in this same
    // pass.
    executeBindingsOn(layoutBanners);
  }
}
