/*
 * Holds non-null references to three views of an add-diagnostic-test row: a text, an add icon and
 * their RelativeLayout container. A subclass supplies them from the inflated layout; no binding
 * variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class BookDiagnosticTestBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold addDiagnosticPatient;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlAddDiagnosticTest;

  /**
   * Passes the field count straight to ViewDataBinding and only stores the views.
   */
  public BookDiagnosticTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold addDiagnosticPatient, ImageView ivAdd,
      RelativeLayout rlAddDiagnosticTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDiagnosticPatient = addDiagnosticPatient;
    this.ivAdd = ivAdd;
    this.rlAddDiagnosticTest = rlAddDiagnosticTest;
  }
}
