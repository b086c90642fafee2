/*
 * Binds the coach mark layout and turns its arrow position into a top margin on the header view.
 * setArrowPosition stores the value, sets dirty bit 0x1 and requests a rebind. When
 * executeBindings finds 0x1 or the invalidate bit 0x2, it compares the position with
 * ArrowPosition.TOP. It then applies pad_9dp or pad_0dp through CustomBindings.setTopMargin.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.ArrowPosition;
import com.renvovia.rxpal.R;

public class ViewCoachMarksBindingImpl extends ViewCoachMarksBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 6 are found by id; slot 0, the container, and slot 1, the header, have no id
    // entry here and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.tv_next, 6);
  }

  public ViewCoachMarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, 0 to 6, matching the indices cast in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ViewCoachMarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
      , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
      , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
      , (android.view.View) bindings[1]
      );
    this.clCoachMark.setTag(null);
    this.vHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting 0x2 alone forces the header margin to be recomputed on the next pass,
            // because both 0x3 masks include it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.arrowPosition == variableId) {
      setArrowPosition((ArrowPosition) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before the bit is set, so the pass started by requestRebind reads the new
   * value.
   */
  public void setArrowPosition(@Nullable ArrowPosition ArrowPosition) {
    this.mArrowPosition = ArrowPosition;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.arrowPosition);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.customviews.ArrowPosition arrowPosition = mArrowPosition;
    float headerTopMargin = 0f;
    boolean arrowPositionTop = false;

    // Worked case: setArrowPosition(TOP) gives flags 0x1, 0x1 & 0x3 is nonzero, the comparison is
    // true and the margin is pad_9dp; a null or any other position compares false and gives
    // pad_0dp.
    if ((dirtyFlags & 0x3L) != 0) {
                    // read arrowPosition == TOP
                    arrowPositionTop = (arrowPosition) == (ArrowPosition.TOP);
        if((dirtyFlags & 0x3L) != 0) {
            if(arrowPositionTop) {
                    // Bits 0x8 and 0x4 record the chosen branch in the local copy only, and
                    // nothing later in this method reads them.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // the header gets a 9dp top margin only when the arrow points up
        headerTopMargin = (arrowPositionTop) ? vHeader.getResources().getDimension(R.dimen.pad_9dp) : vHeader.getResources().getDimension(R.dimen.pad_0dp);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Uses the same mask as the computation, so the margin is written only when it was just
      // recomputed.
      com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.vHeader, headerTopMargin);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): arrowPosition
      flag 1 (0x2L): null
      flag 2 (0x4L): arrowPosition == TOP ? pad_9dp : pad_0dp (false)
      flag 3 (0x8L): arrowPosition == TOP ? pad_9dp : pad_0dp (true)
    flag mapping end*/
}
