/*
 * Holds references to the views of a sort panel: a header card with a name text and close icon,
 * the list of sort types, a divider and an apply button. It also holds the OtcSortFragment that
 * receives apply clicks. The constructor passes the binding component, root and field count to
 * ViewDataBinding, then stores each view. The abstract setApplyCallBack decides how the fragment
 * is attached.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.otc.view.OtcSortFragment;

public abstract class LayoutOtcSortBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold btApply;

  @NonNull
  public final CardView cardSortHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvSortTypes;

  @NonNull
  public final TextViewOpenSansBold tvPackageName;

  @NonNull
  public final View vLineDivider;

  /**
   * Read by the apply button's listener at the moment of each click; while it is null, that
   * listener ignores taps.
   */
  public OtcSortFragment mApplyCallBack;

  public LayoutOtcSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold btApply, CardView cardSortHeader, ImageView ivClose,
      RelativeLayout rlRoot, RelativeLayout rlSort, RecyclerView rvSortTypes,
      TextViewOpenSansBold tvPackageName, View vLineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.cardSortHeader = cardSortHeader;
    this.ivClose = ivClose;
    this.rlRoot = rlRoot;
    this.rlSort = rlSort;
    this.rvSortTypes = rvSortTypes;
    this.tvPackageName = tvPackageName;
    this.vLineDivider = vLineDivider;
  }

  public abstract void setApplyCallBack(@Nullable OtcSortFragment ApplyCallBack);
}
