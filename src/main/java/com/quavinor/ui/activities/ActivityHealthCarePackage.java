/*
 * Shows a health-care campaign screen. The campaign id arrives in a nested bundle, loadCampaign
 * fetches the campaign details, and the response fills the web view, the action bar title and the
 * bottom button. Tapping the button runs clickNext and then proceedToPayment. When the campaign
 * has payment details, that opens the payment gateway with request code 211; otherwise it posts
 * the campaign id to the campaign's own API path and returns home. The gateway's result comes back
 * through onActivityResult, and showPaymentStatus holds the status in pendingPaymentStatus until
 * campaignDetails has loaded.
 */
package com.quavinor.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CampaignDetailsModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.OrderDataModel;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.onlinepayment.PaymentGatewayActivity;
import com.renvovia.rxpal.R;

import com.quavinor.base.BaseActivity;
import app.core.utils.AnalyticsData;
import com.quavinor.utils.Commons;
import app.core.utils.DialogHelper;
import app.core.utils.validation.ProceedValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import retrofit2.Call;

public class ActivityHealthCarePackage extends BaseActivity {

    /**
     * Package-private so the generated binding class can assign it during ButterKnife.bind.
     */
    WebView wvContent;
    TextView txtNext;
    /**
     * Stays null when the launching intent carries no nested "campaign_id" bundle.
     */
    private String campaignId;
    /**
     * Null until the first successful campaign response; showPaymentStatus treats null as "details
     * not loaded yet".
     */
    private CampaignDetailsModel campaignDetails;
    /**
     * Boxed so that null can mean no payment status is waiting to be shown.
     */
    private Integer pendingPaymentStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_care_pkg;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> getScreenAttributes() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills wvContent and txtNext, which the next lines use, and attaches the button's
        // click listener.
        ButterKnife.bind(this);
        // The id sits two levels deep: the intent extra "campaign_id" is itself a Bundle holding a
        // "campaign_id" string.
        Bundle bundle = getIntent().getBundleExtra("campaign_id");
        if (bundle != null) {
            campaignId = bundle.getString("campaign_id");
        }
        // This must come after binding, because setting a click listener makes a view clickable
        // again; the button stays inert until the campaign response enables it, so
        // proceedToPayment never runs before campaignDetails is set.
        txtNext.setClickable(false);
        loadCampaign(campaignId);
    }


    private void loadCampaign(String campaignId) {

        // The id is appended directly to the request path, e.g. id "17" gives the campaign URL
        // ending in "17".
        String url = WebHelper.RequestUrl.REQ_HEALTH_CARE_CAMPAIGN + campaignId;


        PeRetrofitCallback retrofitCallback = new PeRetrofitCallback(getApplicationContext(), new PeRetrofitCallback.PeListener<CampaignDetailsModel>() {
            @Override
            public void onResponse(Call<CampaignDetailsModel> call, CampaignDetailsModel model) {
                showProgress(false);
                campaignDetails = model;
                // The amount label is used only when payment details exist and showPayButton
                // equals 1; any other case shows the server-supplied button text.
                if (campaignDetails.getData().getPaymentDetails() != null && campaignDetails.getData().getPaymentDetails().getShowPayButton() == 1) {
                    showPayAmount(campaignDetails);
                } else {
                    updateButtonText();
                }
                txtNext.setClickable(true);
                // Wide viewport plus overview mode make the page scale to the web view's width.
                wvContent.getSettings().setUseWideViewPort(true);
                wvContent.getSettings().setLoadWithOverviewMode(true);
                wvContent.loadUrl(campaignDetails.getData().getInfoUrl());
                wvContent.getSettings().setJavaScriptEnabled(true);
                wvContent.setWebViewClient(new WebViewClient());
                if (campaignDetails != null) {
                    getSupportActionBar().setTitle(campaignDetails.getData().getTitle());
                }
                // Replays a payment status that arrived before the details loaded; the field is
                // cleared first so the dialog is shown only once.
                if (pendingPaymentStatus != null) {
                    int status = pendingPaymentStatus;
                    pendingPaymentStatus = null;
                    showPaymentStatus(status);
                }
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {

            }

            @Override
            public void onFailure(Call<CampaignDetailsModel> call, PeErrorModel errorModel) {

                showProgress(false);

                // The retry click calls loadCampaign again with the same id, which re-shows the
                // progress dialog.
                showError(errorModel, new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        loadCampaign(campaignId);
                    }
                });
            }
        });

        showProgress(true);
        progressDialog.setMessage(getString(R.string.loadingData));
        PeRetrofitService.getPeApiService().getCampaignData(url).enqueue(retrofitCallback);
    }

    private void updateButtonText() {
        txtNext.setText(campaignDetails.getData().getButtonText());
    }

    private void showPayAmount(CampaignDetailsModel campaignDetails) {
        // For an amount of 499 the label reads "Pay", the currency string, then "499", separated
        // by spaces.
        txtNext.setText("Pay " + getString(R.string.cur_ruppee) + " " + campaignDetails.getData().getPaymentDetails().getAmount());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_walletinfo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_info) {
            Intent intent = new Intent(this, StaticPagesActivity.class);
            // Opens the static-pages screen with type 6.
            intent.putExtra(StaticPagesActivity.TYPE, 6);
            startActivity(intent);
            return true;
        } else if (id == android.R.id.home) {
            // Routing the toolbar home button through onBackPressed gives it the same deep-link
            // handling as the back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Wired to txtNext by the binding class; records the analytics screen names before starting
     * checkout.
     */
    public void clickNext(View v) {
        AnalyticsData.currentScreen = getString(R.string.p_healthcare_package);
        AnalyticsData.checkoutScreen = getString(R.string.p_healthcare_package);


        proceedToPayment();

    }

    private void proceedToPayment() {


        ProceedValidator validator = new ProceedValidator(this);
        // If the validator refuses, nothing happens on this tap.
        if (validator.canProceed(true, false)) {
            if (campaignDetails.getData().getPaymentDetails() != null) {

                // The order type is set on the shared checkout singleton before the gateway opens.
                MedicineOtcCheckoutFlowModel.INSTANCE.setOrderType("2");
                // The order model only carries the payment details, from which the order id,
                // amount and customer id are copied into extras.
                OrderDataModel orderdataModel = new OrderDataModel();
                orderdataModel.setPaymentDetails(campaignDetails.getData().getPaymentDetails());
                Intent intentPayment = new Intent(this, PaymentGatewayActivity.class);
                intentPayment.putExtra("OrderDetails", "");
                intentPayment.putExtra("order_id", orderdataModel.getPaymentDetails().getOrderId());
                intentPayment.putExtra("order_amount", orderdataModel.getPaymentDetails().getAmount());
                intentPayment.putExtra("customer_id", orderdataModel.getPaymentDetails().getCustomerId());
                // Request code 211 is the value onActivityResult checks for.
                startActivityForResult(intentPayment, 211);


            } else {


                // Campaigns without payment details are submitted by posting only the campaign id
                // to the campaign's apiUrl, joined to the base URL and version.
                String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + campaignDetails.getData().getApiUrl();
                Map<String, String> params = new HashMap();
                params.put("campaignId", String.valueOf(campaignId));

                PeRetrofitCallback retrofitCallback = new PeRetrofitCallback(this, new PeRetrofitCallback.PeListener<SubmitIssueModel>() {
                    @Override
                    public void onResponse(Call<SubmitIssueModel> call, SubmitIssueModel model) {
                        showProgress(false);
                        Commons.showToast(ActivityHealthCarePackage.this, model.getData());
                        Intent intent = new Intent(ActivityHealthCarePackage.this, HomeActivity.class);
                        // With CLEAR_TOP, an existing HomeActivity in the back stack is brought
                        // forward and the activities above it are removed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {

                    }

                    @Override
                    public void onFailure(Call<SubmitIssueModel> call, PeErrorModel errorModel) {
                        showProgress(false);
                        showErrorDialog(errorModel, new DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                super.onClick(dialog, which);
                                // The retry re-runs the whole of proceedToPayment, including the
                                // validator check.
                                proceedToPayment();//retry
                            }
                        });
                    }
                });
                showProgress(true);
                progressDialog.setTitle(getString(R.string.submittingRequest));
                PeRetrofitService.getPeApiService().postSubmitIssue(url, params).enqueue(retrofitCallback);


            }
        }
    }

    @Override
    public void onBackPressed() {//Show home page when opened from a deep link
        // When launched with the "from:deeplink" extra there may be nothing behind this screen, so
        // back opens home instead.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink"))
            Commons.openHome(this);
        else
            super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            // Bundle.getInt returns 0 when "payment_status" is absent.
            int paymentStatus = data.getExtras().getInt("payment_status");

            // Result code 212 shows the status and hides the button; 213 shows the status but
            // leaves the button; other codes are ignored.
            if (requestCode == 211 && resultCode == 212) {
                showPaymentStatus(paymentStatus);
                txtNext.setVisibility(View.GONE);
            } else if (requestCode == 211 && resultCode == 213) {
                showPaymentStatus(paymentStatus);
            }
        }

    }

    /**
     * Builds a non-cancelable status dialog carrying the status, the campaign's order id and the
     * "HEALTHCARE" source tag.
     */
    private void showPaymentStatus(int paymentStatus) {
        if (campaignDetails == null) {
            pendingPaymentStatus = paymentStatus;
            return;
        }
        DialogHelper.PaymentStatusDialog newFragment = new DialogHelper.PaymentStatusDialog();
        newFragment.setCancelable(false);

        Bundle bundle = new Bundle();
        bundle.putInt("STATUS", paymentStatus);
        bundle.putString("KEY_ORDER_ID", campaignDetails.getData().getPaymentDetails().getOrderId());
        bundle.putString("fragment", "HEALTHCARE");
        newFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // where a plain commit would throw.
        fragmentManager.beginTransaction().add(newFragment, "dialogPaymentStatus").commitAllowingStateLoss();
    }
}
