/*
 * Connects views in an inflated layout to fields of an OtcOrderDetailFragment and routes clicks on
 * three cards to fragment methods. The constructor looks up each view by id and stores it on the
 * target; for the cancel, email and call cards it also keeps the view here and sets a click
 * listener. unbind is called once after construction to null those fields and detach the
 * listeners, and a second call throws.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinor.customviews.AddressView;
import com.renvovia.rxpal.R;


public class OtcOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public OtcOrderDetailFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  public View viewCancelOrder, viewEmail, viewCall;

  @UiThread
  public OtcOrderDetailFragment_ViewBinding(final OtcOrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout change fails here instead of later.
    target.rvOtcProductList = Utils.findRequiredViewAsType(source, R.id.otcproduct_list, "field 'rvOtcProductList'", RecyclerView.class);
    target.tvOtcOrderNo = Utils.findRequiredViewAsType(source, R.id.otc_order_no, "field 'tvOtcOrderNo'", TextView.class);
    target.estimatedDelivery = Utils.findRequiredViewAsType(source, R.id.est, "field 'estimatedDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvCancelOrder, "field 'cvCancelOrder' and method 'execCancelOrderWS'");
    target.cvCancelOrder = Utils.castView(view, R.id.cvCancelOrder, "field 'cvCancelOrder'", CardView.class);
    viewCancelOrder = view;
    // The debouncing listener ignores a click that arrives before it re-enables after the previous
    // one, so a quick double tap calls execCancelOrderWS once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.execCancelOrderWS();
      }
    });
    target.cvReturnOrder = Utils.findRequiredViewAsType(source, R.id.cvReturnOrder, "field 'cvReturnOrder'", CardView.class);
    target.llBottomPanel = Utils.findRequiredViewAsType(source, R.id.llBottomPanel, "field 'llBottomPanel'", LinearLayout.class);
    target.paymentTable = Utils.findRequiredViewAsType(source, R.id.maintable, "field 'paymentTable'", TableLayout.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'mAddressView'", AddressView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cvEmail, "field 'llEmail' and method 'raiseIssue'");
    target.llEmail = Utils.castView(view, R.id.cvEmail, "field 'llEmail'", CardView.class);
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.raiseIssue();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvCall, "field 'cvCall' and method 'callUs'");
    target.cvCall = Utils.castView(view, R.id.cvCall, "field 'cvCall'", CardView.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callUs();
      }
    });
    target.tvCallUsNote = Utils.findRequiredViewAsType(source, R.id.tv_call_us_note, "field 'tvCallUsNote'", TextView.class);
  }

  @Override
  public void unbind() {
    OtcOrderDetailFragment target = this.target;
    // Nulling target first makes any later call take this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOtcProductList = null;
    target.tvOtcOrderNo = null;
    target.estimatedDelivery = null;
    target.cvCancelOrder = null;
    target.cvReturnOrder = null;
    target.llBottomPanel = null;
    target.paymentTable = null;
    target.mAddressView = null;
    target.txtNext = null;
    target.rootView = null;
    target.llEmail = null;
    target.cvCall = null;
    target.tvCallUsNote = null;

    // The listeners capture target, so removing them stops the views from holding the fragment.
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
