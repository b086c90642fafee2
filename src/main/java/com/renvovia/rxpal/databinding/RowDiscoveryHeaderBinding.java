/*
 * Holds references to six views of the discovery header row: icon, title container, root layout,
 * subtitle, title and view-all text. It declares no bindable variables, so callers use it only to
 * reach these views directly.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;

public abstract class RowDiscoveryHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.LinearLayout llTitleText;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llWidgetHeaderView;
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansRegular tvSubTitle;
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansBold tvTitle;
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansBold tvViewAll;
  /**
   * Takes the views already located by the subclass and the observable field count, which the
   * header's subclass passes as 0.
   */
  public RowDiscoveryHeaderBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, android.widget.ImageView ivIcon, android.widget.LinearLayout llTitleText,
        androidx.appcompat.widget.LinearLayoutCompat llWidgetHeaderView,
        com.quavinor.customviews.TextViewOpenSansRegular tvSubTitle,
        com.quavinor.customviews.TextViewOpenSansBold tvTitle,
        com.quavinor.customviews.TextViewOpenSansBold tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTitleText = llTitleText;
    this.llWidgetHeaderView = llWidgetHeaderView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }
}
