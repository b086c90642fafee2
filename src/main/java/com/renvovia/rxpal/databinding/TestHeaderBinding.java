/*
 * Declares the two variables of a diagnostic test header layout, the test details and whether it
 * is shown from order details, with abstract setters that subclasses provide; it adds no view
 * fields to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.diagnostics.model.ReviewDiagnosticModel;

public abstract class TestHeaderBinding extends ViewDataBinding {
  public ReviewDiagnosticModel.DiagnosticTestDetails mHeader;

  public boolean mIsFromOrderDetails;

  public TestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(ReviewDiagnosticModel.DiagnosticTestDetails header);

  public abstract void setIsFromOrderDetails(boolean isFromOrderDetails);
}
