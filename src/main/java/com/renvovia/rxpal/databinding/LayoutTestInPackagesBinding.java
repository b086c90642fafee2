/*
 * Holds direct references to the views of a test-in-package layout: a close icon, a logo, the root
 * container, a RecyclerView of test names and a package name label. It declares no bindable
 * variables, so the binding keeps no state beyond these view references.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutTestInPackagesBinding extends ViewDataBinding {

  // views
  public final ImageView ivClose;
  public final ImageView ivLogo;
  public final ConstraintLayout rlRootTestInPackages;
  /**
   * Only the view reference is held here. Its adapter and items are supplied elsewhere.
   */
  public final RecyclerView rvTestNames;
  public final TextViewOpenSansBold tvPackageName;

  public LayoutTestInPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLogo, ConstraintLayout rlRootTestInPackages,
      RecyclerView rvTestNames, TextViewOpenSansBold tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rlRootTestInPackages = rlRootTestInPackages;
    this.rvTestNames = rvTestNames;
    this.tvPackageName = tvPackageName;
  }

}
