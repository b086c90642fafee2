/*
 * Shows a confirmation screen after an issue is submitted, filled entirely from intent extras.
 * onCreate calls init to look up the views before reading the bundle, because each extra either
 * fills a view or hides its section. Issues render as an HTML bullet list, while the order id and
 * the comment are shown as plain text. Each missing value hides its section. Both the OK button
 * and the Up arrow leave the screen.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.base.BaseActivity;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class IssueSubimissionSuccessActivity extends BaseActivity {

    private TextView mTxtOrder_text, mTxtIssueList, mTxtAdditionalComment;
    private LinearLayout mLlIssueslist, mLlAdditionalComments;
    private String orderId = null;
    /**
     * Starts empty, but getStringArrayList returns null for a missing key and overwrites this
     * field. That is why the display check below tests for null as well as size.
     */
    private ArrayList<String> arrayIssuesSubmit = new ArrayList<>();
    private String additionalComments = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_submission_success);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_issue_has_been_submitted));
        // Must run before the extras are applied, because the branches below dereference the view
        // fields that init assigns.
        init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If reading the list throws, the failure is only logged and the field keeps its empty
            // initial value, so the issues section is hidden.
            try {
                arrayIssuesSubmit = bundle.getStringArrayList("arrayIssueList");
            } catch (Exception e) {
                Log.d("Issue", "Issue List not fetched properly!");
            }
            orderId = bundle.getString("orderID");
            additionalComments = bundle.getString("additionalComment");
        }
        ((TextView) findViewById(R.id.activity_issue_submission_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A null list and an empty list are treated alike: the whole issues container is hidden,
        // not just the text view.
        if (arrayIssuesSubmit != null && arrayIssuesSubmit.size() > 0) {
            String issuesList = "";
            for (String issue: arrayIssuesSubmit) {
                // Each issue becomes one bullet line. ["Late", "Damaged"] gives "&#8226;
                // Late<br/>&#8226; Damaged<br/>".
                issuesList += "&#8226; "+issue +"<br/>";
            }
            // fromHtml turns each &#8226; entity into a bullet character and each br tag into a
            // line break.
            mTxtIssueList.setText(Html.fromHtml(issuesList));
        } else {
            mLlIssueslist.setVisibility(View.GONE);
        }
        if (orderId != null) {
            mTxtOrder_text.setText(" "+orderId);
        } else {
            // Unlike the other two sections, a missing order id hides only the text view and not a
            // surrounding container.
            mTxtOrder_text.setVisibility(View.GONE);
        }
        if (additionalComments != null) {
            mTxtAdditionalComment.setText(additionalComments);
        } else {
            // A missing comment hides the whole comments container, including any label inside it.
            mLlAdditionalComments.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            success = true;
        } else {
            success = super.onOptionsItemSelected(item);
        }
        return success;
    }

    private void init() {
        mLlAdditionalComments = (LinearLayout) findViewById(R.id.llAdditionalComments);
        mLlIssueslist = (LinearLayout) findViewById(R.id.llIssuesList);
        mTxtOrder_text = (TextView) findViewById(R.id.order_text);
        mTxtAdditionalComment = (TextView) findViewById(R.id.activity_issue_additional_comments);
        mTxtIssueList = (TextView) findViewById(R.id.activity_issue_txtissueslist);
    }
}
