/*
 * Shows an issue-submission form for one order. When the intent carries an order id, it titles the
 * screen with that id and requests the issue list for the order type. When the request succeeds it
 * adds CustomerIssueSubmissionFragment with the intent's extras; the response body itself is not
 * used. A failure shows an error view whose retry repeats the same request.
 */
package com.quavinor.ui.activities;

import com.quavinor.ui.fragments.CustomerIssueSubmissionFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.DiagIssuesListModel;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class CustomerIssueSubmissionActivity extends BaseActivity {
    /**
     * Read from "order:type:int" and appended to REQ_ISSUES to build the request URL;
     * Bundle.getInt gives 0 when the extra is absent.
     */
    public int orderType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an "order:id" extra nothing is requested, and the screen stays without a form.
        try {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("order:id")) {
                orderType = getIntent().getExtras().getInt("order:type:int");
                getSupportActionBar().setTitle("Order id: " + getIntent().getStringExtra("order:id"));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                execCustomerIssueListWS(WebHelper.RequestUrl.REQ_ISSUES + orderType);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public int getResId() {
        return R.layout.activity_sub;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows progress and enqueues the request asynchronously; either callback hides the progress
     * again.
     */
    private void execCustomerIssueListWS(final String issuesListUrl) {
        showProgress(true);

        Callback<DiagIssuesListModel> diagIssuesListModelCallback = new PeRetrofitCallback<DiagIssuesListModel>(getApplicationContext(),
                new PeRetrofitCallback.PeListener<DiagIssuesListModel>() {
                    @Override
                    public void onResponse(Call<DiagIssuesListModel> call, DiagIssuesListModel response) {
                        showProgress(false);
                        // The form reads the order's extras that the order's details put in the intent
                        CustomerIssueSubmissionFragment fragment = new CustomerIssueSubmissionFragment();
                        fragment.setArguments(getIntent().getExtras());
                        addFragment(0, fragment, R.id.subContainer, false);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {

                    }

                    @Override
                    public void onFailure(Call<DiagIssuesListModel> call, PeErrorModel errorModel) {
                        showProgress(false);
                        // Retry runs the base click handling first, then repeats the request with
                        // the same URL.
                        loadErrorView(errorModel, new ViewRetryListener() {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                execCustomerIssueListWS(issuesListUrl);
                            }
                        });
                    }
                });

        Call<DiagIssuesListModel> call = PeRetrofitService.getPeApiService().getCustomerIssueList(issuesListUrl);
        call.enqueue(diagIssuesListModelCallback);
    }
}
