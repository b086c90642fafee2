/*
 * Binds two Boolean inputs to a medicine image layout. showFullScreen sets the banner padding and
 * is passed to a custom adapter for the second image, while shouldWidthBeFixed drives two custom
 * adapters that size the root frame. Each setter sets its bit in mDirtyFlags and requests a
 * rebind, and executeBindings applies only the groups whose bits are set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutMedicineImagesBindingImpl extends LayoutMedicineImagesBinding {

  @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map: all three slots are bound views found during mapping.
   */
  @Nullable public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull public final android.widget.FrameLayout mboundView0;

  // 0x1: showFullScreen, 0x2: shouldWidthBeFixed, 0x4: full rebind requested
  public long mDirtyFlags = -1L ;

  
  public LayoutMedicineImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root frame, 1 the banner and 2 the second image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }
  @SuppressWarnings({"unchecked"})
  public LayoutMedicineImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (uk.co.senab.photoview.PhotoView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.ivBanner.setTag(null);
    this.ivTooling.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a non-Boolean value fails at the cast.
    if (BR.showFullScreen == variableId) {
      setShowFullScreen((java.lang.Boolean) variable);
    }
    else if (BR.shouldWidthBeFixed == variableId) {
      setShouldWidthBeFixed((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowFullScreen(@Nullable java.lang.Boolean ShowFullScreen) {
    this.mShowFullScreen = ShowFullScreen;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showFullScreen);
    super.requestRebind();
  }
  public void setShouldWidthBeFixed(@Nullable java.lang.Boolean ShouldWidthBeFixed) {
    this.mShouldWidthBeFixed = ShouldWidthBeFixed;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.shouldWidthBeFixed);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock lets a setter that runs during this pass trigger
        // another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean showFullScreen = mShowFullScreen;
    java.lang.Boolean shouldWidthBeFixed = mShouldWidthBeFixed;
    boolean unboxShowFullScreen = false;
    boolean unboxShouldWidthBeFixed = false;
    float getDimensionMShowFullScreenPad3dpPad15dp = 0;

    // 0x5 covers a showFullScreen change or a full rebind. A null value counts as false, and
    // 0x10/0x8 record which branch was taken.
    if ((dirtyFlags & 0x5L) != 0) {

        if(showFullScreen != null) {
            unboxShowFullScreen = showFullScreen;
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(unboxShowFullScreen) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Uses the pad_15dp dimension when showFullScreen is true and pad_3dp otherwise, read from
        // the banner's resources.
        getDimensionMShowFullScreenPad3dpPad15dp = this.ivBanner.getResources().getDimension(unboxShowFullScreen ? R.dimen.pad_15dp : R.dimen.pad_3dp);
    }
    // 0x6 covers a shouldWidthBeFixed change or a full rebind; null becomes false.
    if ((dirtyFlags & 0x6L) != 0) {
                unboxShouldWidthBeFixed = (shouldWidthBeFixed != null) ? shouldWidthBeFixed : false;
    }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.ivBanner, getDimensionMShowFullScreenPad3dpPad15dp);
            com.quavinor.utils.bindingadapter.CustomBindings.setCarousalShareIcon(this.ivTooling, unboxShowFullScreen);
        }
        // Example: setShouldWidthBeFixed(null) sets only 0x2. Since 0x2 & 0x6 is non-zero, both
        // width adapters get false; since 0x2 & 0x5 is zero, the padding and the second image are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setCarousalDimensions(this.mboundView0, unboxShouldWidthBeFixed);
            com.quavinor.utils.bindingadapter.CustomBindings.setMedicineImageWidth(this.mboundView0, unboxShouldWidthBeFixed);
        }
  }
}
