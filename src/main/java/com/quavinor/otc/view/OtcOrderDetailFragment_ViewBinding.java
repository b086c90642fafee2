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

import com.quavinor.customviews.AddressView;
import com.renvovia.rxpal.R;

import d.b.b_2;
import d.b.c_2;

/**
 * Binds the fragment's view fields from the inflated layout and wires three click handlers. It
 * must run on the UI thread, as annotated.
 */
public class OtcOrderDetailFragment_ViewBinding implements Unbinder {
  public OtcOrderDetailFragment target;

  public View viewCancelOrder, viewEmail, viewCall;

  @UiThread
  public OtcOrderDetailFragment_ViewBinding(final OtcOrderDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rvOtcProductList = c_2.c(source, R.id.otcproduct_list, "field 'rvOtcProductList'", RecyclerView.class);
    target.tvOtcOrderNo = c_2.c(source, R.id.otc_order_no, "field 'tvOtcOrderNo'", TextView.class);
    target.estimatedDelivery = c_2.c(source, R.id.est, "field 'estimatedDelivery'", TextView.class);
    // The same view is used for both the field and the click listener. Its reference is kept in
    // viewCancelOrder so it stays reachable after construction.
    view = c_2.b(source, R.id.cvCancelOrder, "field 'cvCancelOrder' and method 'execCancelOrderWS'");
    target.cvCancelOrder = c_2.a(view, R.id.cvCancelOrder, "field 'cvCancelOrder'", CardView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        // The listener captures the final target parameter, so clicks always go to the fragment
        // passed to this constructor.
        target.execCancelOrderWS();
      }
    });
    target.cvReturnOrder = c_2.c(source, R.id.cvReturnOrder, "field 'cvReturnOrder'", CardView.class);
    target.llBottomPanel = c_2.c(source, R.id.llBottomPanel, "field 'llBottomPanel'", LinearLayout.class);
    target.t1 = c_2.c(source, R.id.maintable, "field 't1'", TableLayout.class);
    target.mAddressView = c_2.c(source, R.id.addressView, "field 'mAddressView'", AddressView.class);
    target.txtNext = c_2.c(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.rootView = c_2.c(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // llEmail is bound to R.id.cvEmail as a CardView. The field name and the id differ, so
    // renaming either one needs the matching string updated.
    view = c_2.b(source, R.id.cvEmail, "field 'llEmail' and method 'raiseIssue'");
    target.llEmail = c_2.a(view, R.id.cvEmail, "field 'llEmail'", CardView.class);
    viewEmail = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.raiseIssue();
      }
    });
    view = c_2.b(source, R.id.cvCall, "field 'cvCall' and method 'callUs'");
    target.cvCall = c_2.a(view, R.id.cvCall, "field 'cvCall'", CardView.class);
    viewCall = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.callUs();
      }
    });
    target.tvCallUsNote = c_2.c(source, R.id.tv_call_us_note, "field 'tvCallUsNote'", TextView.class);
  }
}
