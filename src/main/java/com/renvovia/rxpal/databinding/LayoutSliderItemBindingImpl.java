/*
 * Binds the slider item. The constructor pulls the root ConstraintLayout and the banner ImageView
 * from a two-slot bindings array. Each setter records a dirty bit and requests a rebind.
 * executeBindings then consumes all pending bits in one pass and hands the image view, the model
 * and the rounded-corner flag to CustomBindings.bindBannerImage.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.TopBanners;
import com.quavinor.utils.bindingadapter.CustomBindings;

public class LayoutSliderItemBindingImpl extends LayoutSliderItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 model, 0x2 roundedCorners, 0x4 full invalidation. The value starts as -1 (all bits
   * set) until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;

  public LayoutSliderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots from the view tree: index 0 is the root layout and index 1 is
    // the banner image.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    );
  }

  public LayoutSliderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.ivBanner.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, which drops any pending variable bits. That is harmless because
      // executeBindings treats all three bits under one mask.
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.model == variableId) {
      setModel((TopBanners) variable);
    }
    else if (BR.roundedCorners == variableId) {
      setRoundedCorners((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(TopBanners Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setRoundedCorners(Boolean RoundedCorners) {
    this.mRoundedCorners = RoundedCorners;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.roundedCorners);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A setter that runs during the pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopBanners model = mModel;
    Boolean roundedCorners = mRoundedCorners;
    boolean roundedCornersUnbox = false;
    if ((dirtyFlags & 0x7L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset roundedCorners binds as false.
      roundedCornersUnbox = safeUnbox(roundedCorners);
    }


    if ((dirtyFlags & 0x7L) != 0) {
      // Mask 0x7 means a change to either variable, or a full invalidation, rebinds the image with
      // both current values. The model may still be null here.
      CustomBindings.bindBannerImage(this.ivBanner, model, roundedCornersUnbox);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever marks
    // this binding dirty.
    return false;
  }

  //flag mapping
  // flag 0 (0x1L): model
  // flag 1 (0x2L): roundedCorners
  // flag 2 (0x4L): null
  // flag mapping end
}
