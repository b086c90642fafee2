/*
 * Declares the abstract data-binding base for the view-reports layout. It stores the view-reports
 * button text, a LinearListView of reports and the root RelativeLayout. It also exposes three
 * bindable variables for a generated subclass to set and bind: the available report, its position
 * and a DiagnosticViewReportAdapter listener.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.model.view_reports.Available;
import com.quavinor.diagnostics.ui.orderdetails.DiagnosticViewReportAdapter;

public abstract class LayoutViewReportsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold btViewReports;

  @NonNull
  public final LinearListView llReports;

  @NonNull
  public final RelativeLayout rootRlLayout;

  @Bindable
  public Available mAvailableReport;

  /**
   * A boxed Integer, so it can be null until a position is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public DiagnosticViewReportAdapter.DiagnosticViewReportListener mViewReportListener;

  public LayoutViewReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold btViewReports, LinearListView llReports,
      RelativeLayout rootRlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewReports = btViewReports;
    this.llReports = llReports;
    this.rootRlLayout = rootRlLayout;
  }
}
