/*
 * Holds typed references to the order-history screen's views: the scroll container, the order
 * list, a progress container, and two included layouts for previous orders and the empty state.
 * The constructor only stores the references it receives and passes the binding component, root
 * and local field count to ViewDataBinding. This class declares no variables or setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDiagnosticsOrderHistoryBinding extends ViewDataBinding {
  public final LayoutOldDiagnosticsOrderHistoryBinding layoutPreviousOrders;

  public final NestedScrollView nsvDiagnosticOrders;

  public final LinearLayout progress;

  public final RecyclerView rvOrderHistory;

  /**
   * Holds the included no-records layout binding, not a single text view.
   */
  public final FragmentNoPatientRecordsBinding tvEmptyText;

  public FragmentDiagnosticsOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOldDiagnosticsOrderHistoryBinding layoutPreviousOrders,
      NestedScrollView nsvDiagnosticOrders, LinearLayout progress, RecyclerView rvOrderHistory,
      FragmentNoPatientRecordsBinding tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPreviousOrders = layoutPreviousOrders;
    this.nsvDiagnosticOrders = nsvDiagnosticOrders;
    this.progress = progress;
    this.rvOrderHistory = rvOrderHistory;
    this.tvEmptyText = tvEmptyText;
  }
}
