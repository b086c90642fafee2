/*
 * Base type for a frequently-booked diagnostic row: it holds the image, its container and the
 * label view, plus the row's position, its FrequentlyBookedData item and the
 * DxTestAndConcernAdapter that receives clicks. Setters are abstract; the subclass stores each
 * value, marks a dirty bit and requests a rebind, while the getters return the stored fields
 * directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.DxTestAndConcernAdapter;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.FrequentlyBookedData;

public abstract class RowDiagnosticFrequentlyBookedTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopCategory;

  @NonNull
  public final ConstraintLayout rlImageContainer;

  @NonNull
  public final TextViewOpenSansSemiBold tvLabel;

  /**
   * Passed unchanged to the click handler and may be null.
   */
  public Integer mItemPosition;

  public FrequentlyBookedData mHealthConcernData;

  /**
   * Read only when a click arrives, not during binding.
   */
  public DxTestAndConcernAdapter mCallBack;

  public RowDiagnosticFrequentlyBookedTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopCategory, ConstraintLayout rlImageContainer,
      TextViewOpenSansSemiBold tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopCategory = ivTopCategory;
    this.rlImageContainer = rlImageContainer;
    this.tvLabel = tvLabel;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setHealthConcernData(@Nullable FrequentlyBookedData healthConcernData);

  @Nullable
  public FrequentlyBookedData getHealthConcernData() {
    return mHealthConcernData;
  }

  public abstract void setCallBack(@Nullable DxTestAndConcernAdapter callBack);

  @Nullable
  public DxTestAndConcernAdapter getCallBack() {
    return mCallBack;
  }
}
