/*
 * Declares the binding for a diagnostics row that shows an image and two text views. The
 * constructor receives the image view and the two text views, already located, and keeps them in
 * final fields. The row's model sits in a mutable field, and the abstract setReportModel leaves it
 * to a subclass to move that model into the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsUspModel;

public abstract class RowDiagnosticsReportsBinding extends ViewDataBinding {
  public RowDiagnosticsReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogoIcon, TextViewOpenSansRegular tvUspDescription, TextViewOpenSansBold tvUspName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoIcon = ivLogoIcon;
    this.tvUspDescription = tvUspDescription;
    this.tvUspName = tvUspName;
  }

  public final ImageView ivLogoIcon;

  public final TextViewOpenSansRegular tvUspDescription;

  public final TextViewOpenSansBold tvUspName;

  /**
   * The last model given to the row; the setter's annotation allows it to be null.
   */
  public DiagnosticsUspModel mReportModel;

  public abstract void setReportModel(@Nullable DiagnosticsUspModel reportModel);
}
