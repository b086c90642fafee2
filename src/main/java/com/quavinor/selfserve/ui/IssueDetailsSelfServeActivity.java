/*
 * Reads the extras of its intent for the toolbar title (topic_name) and the issue id, then loads
 * the issue's details through SelfServeIssueDetailsViewModel. The observer hands each result to
 * onIssueDetailsLoaded, which binds the model and renders the description as HTML, or shows an
 * error view whose retry runs loadIssueDetails again. onCtaClick builds the bundle for
 * IssueSubmissionActivity from the same extras.
 */
package com.quavinor.selfserve.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quavinor.base.BaseActivity;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.SelfServeIssueDetailModel;
import com.quavinor.selfserve.viewmodel.SelfServeIssueDetailsViewModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivitySelfServeIssueDetailsBinding;

import java.util.HashMap;

/**
 * The answer to one self-serve issue ("issue_id"): its title, and its text in the web view. Its
 * call to action raises the issue with support, carrying the topic and the issue's title on to the
 * submission screen.
 */
public class IssueDetailsSelfServeActivity extends BaseActivity<ActivitySelfServeIssueDetailsBinding> {

    /**
     * Never null after onCreate: a launch without extras gets an empty bundle, so later getString
     * calls return null instead of throwing.
     */
    private Bundle extras;

    /**
     * A null bundle yields an intent with no extras.
     */
    public static Intent makeIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, IssueDetailsSelfServeActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getResId() {
        return R.layout.activity_self_serve_issue_details;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_need_help_answer);
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getString(R.string.p_need_help_view_issues));
        return source;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        setupToolbar(getBinding().layoutToolBar.toolBar, extras.getString("topic_name"));
        getBinding().layoutToolBar.rlSearchAndCart.setVisibility(View.GONE);
        getBinding().setCallBack(this);
        getBinding().setNoContactMethod(false);
        loadIssueDetails();
    }

    public final void loadIssueDetails() {
        showProgress(true);
        // A ViewModelProvider scoped to this activity returns the same view model on every retry.
        new ViewModelProvider(this).get(SelfServeIssueDetailsViewModel.class)
                .getSelfServeIssueDetails(extras.getString("issue_id"))
                .observe(this, model -> onIssueDetailsLoaded((CombinedModel) model));
    }

    public final void onIssueDetailsLoaded(CombinedModel model) {
        if (model == null) return;
        showProgress(false);
        if (model.getResponse() != null) {
            hideError();
            SelfServeIssueDetailModel details = (SelfServeIssueDetailModel) model.getResponse();
            getBinding().setSelfServeIssueDetailModel(details);
            getBinding().executePendingBindings();
            if (details.getData() != null && details.getData().getDescription() != null) {
                // The description is rendered as HTML markup with a null base URL; nothing is
                // loaded when the data or its description is null.
                getBinding().webview.loadDataWithBaseURL(null, details.getData().getDescription(), "text/html", "UTF-8", null);
            }
        } else {
            // super.onClick runs the base listener's own handling before the reload.
            loadErrorView(model.getErrorModel(), new ViewRetryListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    loadIssueDetails();
                }
            });
        }
    }

    public void onCtaClick(View view, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("topic_name", extras.getString("topic_name"));
        // The title passed in from the layout wins; when it is null, the title from the incoming
        // extras is used.
        bundle.putString("issue_title", title != null ? title : extras.getString("issue_title"));
        // The issue id is forwarded under the key categoryId.
        bundle.putString("categoryId", extras.getString("issue_id"));
        IssueSubmissionActivity.makeIntent(this, bundle);
    }
}
