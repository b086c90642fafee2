/*
 * Lets the user pick one payment mode from a list fetched from the server, then either returns it
 * to the caller or moves on to order review. The activity is its own response, error, click and
 * selection listener. The response appends the modes to the list shared with the adapter,
 * selection marks one option and unmarks the previous one, and the next button forwards the chosen
 * option as the payment:mode extra. A reorder extra changes the button text to done and makes the
 * screen finish with RESULT_OK instead of starting ReviewOrderActivity.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.VolleyError;
import com.quavinor.adapters.PaymentModeAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.PaymentModeModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentOptionActivity extends BaseActivity implements com.android.volley.Response.ErrorListener, PeEntityRequest.PeListener, View.OnClickListener, PaymentModeAdapter.PaymodeSelectionListener {

    private TextView btnPayModeNext;
    private RecyclerView paymentModeRecycler;
    private PeEntityRequest<PaymentModeModel> paymodeRequest;
    private List<PaymentModeModel.PaymentOption> dataList = new ArrayList<>();
    private PaymentModeAdapter paymentModeAdapter;
    /**
     * Currently chosen option, null until the user selects one. The next button refuses to proceed
     * while it is null.
     */
    private PaymentModeModel.PaymentOption tempPaymentOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_select_payment_mode));
        init();

        // Called after init so the adapter and list exist before the response handler adds to
        // them.
        callPaymentModeApi();

    }

    private void init() {

        btnPayModeNext = (TextView) findViewById(R.id.btnPayModeNext);
        paymentModeRecycler = (RecyclerView) findViewById(R.id.paymentModeRecycler);

        paymentModeRecycler.setHasFixedSize(true);
        paymentModeRecycler.setLayoutManager(new LinearLayoutManager(this));
        paymentModeAdapter = new PaymentModeAdapter(this, dataList);
        paymentModeAdapter.setPaymodeSelectionListener(this);
        paymentModeRecycler.setAdapter(paymentModeAdapter);

        btnPayModeNext.setOnClickListener(this);


        // When opened for a reorder, the screen only changes the payment mode and returns it.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("reorder"))
            btnPayModeNext.setText(getString(R.string.done));
    }

    private void callPaymentModeApi() {
        mProgressDialog.setMessage(getString(R.string.loading_payment_mode));
        paymodeRequest = new PeEntityRequest<PaymentModeModel>(Method.GET, WebHelper.RequestUrl.serviceUrl("https://api.medshop.example/v2/payment-modes"), this, this,
                206, PaymentModeModel.class);

        try {
            // Progress is shown only when addRequestAndUpdate returns true; an exception leaves it
            // unchanged and is printed.
            if (VolleyRequest.addRequestAndUpdate(this, paymodeRequest))
                showProgress(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestType) {
        showProgress(false);
    }

    @Override
    public void onResponse(Object response, int requestType) {

        // A null response adds nothing, but progress is still hidden below.
        if (response != null) {
            PaymentModeModel paymentModeModel = (PaymentModeModel) response;
            dataList.addAll(paymentModeModel.getData());
            paymentModeAdapter.notifyDataSetChanged();
        }

        showProgress(false);

    }

    @Override
    public void onResponseHeaders(Map map, int requestType) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnPayModeNext:
                if (tempPaymentOption == null) {
                    Commons.toastLong(this, getString(R.string.error_payment_mode_not_selected));
                    return;
                }

                // In reorder mode the chosen option goes back to the caller in the result intent
                // instead of opening the review screen.
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("reorder")) {
                    Intent intent = new Intent();
                    intent.putExtra("payment:mode", tempPaymentOption);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                QuaviNor.getInstance().setAppsFlyerEvent(getString(R.string.click_payment_method_screen_next), null);
                startActivity(new Intent(this, ReviewOrderActivity.class).putExtra("payment:mode", tempPaymentOption));
                break;
        }
    }

    @Override
    public void onPayModeSelected(PaymentModeModel.PaymentOption paymentOption) {
        // Precondition: the option must be in dataList by equals; otherwise indexOf returns -1 and
        // get throws.
        int indexJustSelected = dataList.indexOf(paymentOption);
        dataList.get(indexJustSelected).setSelected(true);
        // Example: choosing A then B marks B and unmarks A. Choosing B again keeps B marked and
        // skips the unmark because the options are equal.
        if (tempPaymentOption != null && !paymentOption.equals(tempPaymentOption)) {
            int indexPrevSelected = dataList.indexOf(tempPaymentOption);
            dataList.get(indexPrevSelected).setSelected(false);
        }
        // A single refresh after both flags change redraws the old and new rows together.
        paymentModeAdapter.notifyDataSetChanged();
        tempPaymentOption = paymentOption;
    }
}
