/*
 * Declares the views of a header row with a view-all action above a RecyclerView, together with
 * the DiagnosticsHomeFragment that receives view-all clicks. LayoutSingleRvHeaderTvBindingImpl
 * implements setCallBack and wires the click. The view fields are assigned once in the
 * constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.ui.DiagnosticsHomeFragment;

public abstract class LayoutSingleRvHeaderTvBinding extends ViewDataBinding {
  /**
   * Read by the Impl at click time, which calls its onViewAllClick with the clicked view.
   */
  public DiagnosticsHomeFragment mCallBack;
  public final ConstraintLayout clRoot;
  public final ImageView ivChevron;
  public final RecyclerView rvItems;
  public final TextViewOpenSansBold tvHeader;
  public final TextViewOpenSansSemiBold tvViewAll;

  public LayoutSingleRvHeaderTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivChevron, RecyclerView rvItems,
      TextViewOpenSansBold tvHeader, TextViewOpenSansSemiBold tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivChevron = ivChevron;
    this.rvItems = rvItems;
    this.tvHeader = tvHeader;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setCallBack(DiagnosticsHomeFragment callBack);
}
