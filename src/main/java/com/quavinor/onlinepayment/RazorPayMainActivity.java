/*
 * Runs an online payment for one order through Razorpay Checkout in three server round trips, each
 * tagged with a request key that onResponse switches on. Key 207 fetches the gateway list: several
 * gateways are listed for the user to pick, while a single razorpay gateway is used at once. Key
 * 208 asks the server for a gateway order id, after which Checkout opens, and a Checkout success
 * posts the payment id, signature and order id under key 209. paymentCategoryDetail and
 * generatedOrderId carry state between steps, and the flow ends by setting PAYMENT_SUCCESS or
 * PAYMENT_FAILED and finishing.
 */
package com.quavinor.onlinepayment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.Data;
import com.quavinor.models.GenerateOrder;
import com.renvovia.rxpal.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RazorPayMainActivity extends BaseActivity implements PaymentResultWithDataListener, Response.ErrorListener, PeEntityRequest.PeListener, PaymentModeListAdapter.IPaymentSelected {

    String orderId, email, mobile;
    int orderAmount;
    /**
     * The amount in the currency's smallest unit, computed separately from orderAmount so that the
     * fractional part is kept.
     */
    private long orderAmountInPaise;
    Data orderDetails;
    ProgressBar mProgressBar;
    private PaymentCategoryDetail paymentCategoryDetail;
    private String generatedOrderId;

    RecyclerView paymentModeRecyclerView;
    PaymentModeListAdapter paymentModeAdapter;
    RecyclerView.LayoutManager recylerViewLayoutManager;

    /**
     * Result codes read by the caller of this activity; PAYMENT_FAILED is also set on network and
     * parsing errors.
     */
    public static final int PAYMENT_SUCCESS = 2;
    public static final int PAYMENT_FAILED = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_options);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        QuaviNor.getInstance().setScreenName(getString(R.string.online_payment));
        setTitle(getString(R.string.online_payment));
        Bundle b = getIntent().getExtras();
        if (b != null) {
            orderId = b.getString("orderId");
            // This truncates, so "499.75" gives 499. A missing or non-numeric extra throws here in
            // onCreate, where no catch surrounds the call.
            orderAmount = Double.valueOf(b.getString("orderAmount")).intValue();
            // Scaling before rounding keeps the fraction, so "499.75" becomes 49975, and
            // Math.round absorbs binary-fraction error so that "199.99" yields 19999.
            orderAmountInPaise = Math.round(Double.valueOf(b.getString("orderAmount")) * 100);
            email = b.getString("email");
            mobile = b.getString("mobile");
        }
        // The list request is queued before init finds the recycler view, and setAdapter, reached
        // from onResponse, depends on init having run.
        fetchPaymentOptions();
        init();
    }

    ArrayList<String> paymentList = new ArrayList<>();

    private void fetchPaymentOptions() {
        try {

            PeEntityRequest<PaymentCategories> request = new PeEntityRequest<>(Request.Method.GET, WebHelper.RequestUrl.serviceUrl("https://api.medshop.example/v2/payments/payment-gateways"), this, this, 207, PaymentCategories.class);
            // The spinner appears only when addRequestAndUpdate reports true.
            if (VolleyRequest.addRequestAndUpdate(this, request))
                mProgressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void generateOrderId() {
        try {

            String url = WebHelper.RequestUrl.serviceUrl("https://api.medshop.example/v2/payments/generate-order-id");
            Map<String, String> params = new HashMap<>();
            params.put("orderId", orderId);
            // paymentCategoryDetail must already be set, either by a row tap or by the
            // single-gateway path in onResponse; otherwise this line throws and the catch only
            // logs it.
            params.put("paymentGatewayId", paymentCategoryDetail.getId());
            PeEntityRequest<GenerateOrder> request = new PeEntityRequest<>(Request.Method.POST, url, this, this, 208, GenerateOrder.class);
            request.setParams(params);
            if (VolleyRequest.addRequestAndUpdate(this, request))
                mProgressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int apiKey) {
        onPaymentError(0, null, null);
    }

    private void init() {
        paymentModeRecyclerView = (RecyclerView) findViewById(R.id.paymentModeRecyclerView);
        // The layout manager is created here but attached to the recycler view only in setAdapter.
        recylerViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Builds the Checkout options from the chosen gateway's params and the key-208 order id, then
     * opens Checkout; the outcome returns through onPaymentSuccess or onPaymentError.
     */
    public void startPayment() {
        final Checkout checkout = new Checkout();

        checkout.setImage(R.drawable.applogo);
        try {

            JSONObject options = new JSONObject();
            options.put("name", paymentCategoryDetail.getParams().getMerchantName());
            options.put("image", "http://medshop.example/assets/images/logope.png");
            options.put("description", paymentCategoryDetail.getParams().getDescription());
            options.put("currency", paymentCategoryDetail.getParams().getCurrency());
            // Checkout takes the amount in the smallest currency unit, which is why this passes
            // orderAmountInPaise and not orderAmount.
            options.put("amount", orderAmountInPaise);
            // Binds the checkout to the server-created order, so generatedOrderId must be set
            // before this method runs.
            options.put("order_id", generatedOrderId);
            options.put("reciept", orderId);
            JSONObject preFill = new JSONObject();
            // The prefill values come from stored preferences, not from the intent extras read in
            // onCreate.
            preFill.put("email", PreferenceHelper.getString("userEmail"));
            preFill.put("contact", PreferenceHelper.getString("userMobile"));
            options.put("prefill", preFill);
            JSONObject theme = new JSONObject();
            theme.put("color", paymentCategoryDetail.getParams().getThemeColor());
            options.put("theme", theme);

            checkout.open(this, options);
        } catch (Exception e) {
            // A failure while building the options or opening Checkout is only logged, and the
            // activity stays open with no result set.
            Log.e("TAG", "Error in starting Razorpay Checkout", e);
        }
    }

    @Override
    public void onPayModeOptionSelected(PaymentCategoryDetail paymentCategoryDetail) {
        this.paymentCategoryDetail = paymentCategoryDetail;
        // Only a gateway named exactly "RazorPay" starts an order, and this check is
        // case-sensitive, unlike the lowercase slug check in onResponse. A tap on any other row
        // stores the selection and does nothing more.
        if (paymentCategoryDetail.getName().equals("RazorPay")) {
            generateOrderId();
        }
    }

    public void setAdapter(List<PaymentCategoryDetail> paymentCategoryDetailList) {
        paymentModeAdapter = new PaymentModeListAdapter(getApplicationContext(), paymentCategoryDetailList, this);
        paymentModeRecyclerView.setAdapter(paymentModeAdapter);
        paymentModeRecyclerView.setLayoutManager(recylerViewLayoutManager);
    }

    @Override
    public void onResponse(Object response, int apiKey) {
        try {
            if (apiKey == 207) {
                PaymentCategories paymentResponse = (PaymentCategories) response;
                // With two or more gateways the user picks one; with exactly one, its slug
                // decides. An empty list makes get(0) throw, and the catch turns that into
                // PAYMENT_FAILED.
                if (paymentResponse.getData().size() > 1) {
                    mProgressBar.setVisibility(View.GONE);
                    setAdapter(paymentResponse.getData());
                } else {
                    if (paymentResponse.getData().get(0).getSlug().equals("paytm")) {

                    } else if (paymentResponse.getData().get(0).getSlug().equals("razorpay")) {
                        paymentCategoryDetail = paymentResponse.getData().get(0);
                        generateOrderId();
                    }
                }


            } else if (apiKey == 208) {
                mProgressBar.setVisibility(View.GONE);
                GenerateOrder generatedOrder = (GenerateOrder) response;
                // pgOrderId becomes Checkout's order_id, and the spinner is already hidden when
                // Checkout opens.
                generatedOrderId = generatedOrder.getData().getPgOrderId();
                startPayment();
            } else if (apiKey == 209) {
                mProgressBar.setVisibility(View.GONE);
                ProcessPayment processPayment = (ProcessPayment) response;
                // A status of 1 sets PAYMENT_SUCCESS and any other value sets PAYMENT_FAILED; both
                // branches finish the activity.
                if (processPayment.getStatus() == 1) {
                    mProgressBar.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    setResult(PAYMENT_SUCCESS, intent);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    setResult(PAYMENT_FAILED, intent);
                }
                finish();
            }
        } catch (Exception e) {
            // Any exception while handling a response, such as a failed cast or null data, ends
            // with PAYMENT_FAILED.
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
            onPaymentError(0, null, null);
        }
    }

    @Override
    public void onResponseHeaders(Map map, int i) {

    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // A Checkout success is not reported to the caller directly: the result waits for the
        // key-209 server response, and the spinner stays up until that response or an error.
        mProgressBar.setVisibility(View.VISIBLE);
        callServerForPaymentResponse(paymentData);
    }

    private void callServerForPaymentResponse(final PaymentData paymentData) {
        try {

            String url = WebHelper.RequestUrl.serviceUrl("https://api.medshop.example/v2/payments/process-payment");
            Map<String, String> params = new HashMap<>();
            // The server receives Checkout's payment id, signature and order id together with the
            // chosen gateway's id.
            params.put("razorpay_payment_id", paymentData.getPaymentId());
            params.put("razorpay_signature", paymentData.getSignature());
            params.put("razorpay_order_id", paymentData.getOrderId());
            params.put("paymentGatewayId", paymentCategoryDetail.getId());
            PeEntityRequest<ProcessPayment> request = new PeEntityRequest<>(Request.Method.POST, url, this, this, 209, ProcessPayment.class);
            request.setParams(params);
            if (VolleyRequest.addRequestAndUpdate(this, request))
                mProgressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
            onPaymentError(0, null, null);
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Intent intent = new Intent();
        setResult(PAYMENT_FAILED, intent);
        finish();
    }

}
