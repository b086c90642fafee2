/*
 * Shows subscription benefits behind a "Got it" button. For a logged-in user, the button switches
 * the app singleton to the subscription section and moves to patient selection. When no patients
 * are stored locally, PatientDetailsActivity is opened first, and its result decides whether
 * selection follows. This screen finishes once that result returns.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;

public class WhySubscriptionActivity extends BaseActivity implements View.OnClickListener {
    private TextView mGotIt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_why_subscription);
        QuaviNor.getInstance().setScreenName(getString(R.string.subscriptionBenefits));
        init();
    }
    private void init()
    {
        mGotIt = (TextView) findViewById(R.id.txtOK);
        mGotIt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.txtOK:
                QuaviNor.getInstance().setEventName(getString(R.string.subscriptionBenefits), getString(R.string.subscriptionbenefits_Gotit));
                // When this returns false nothing else happens here, and the screen stays open.
                boolean isLoggedIn = new LoginActivityValidation(this).isUserLoggedIn(true);
                if (isLoggedIn) {
                    // Module value 4 with only the subscription section flag true marks
                    // subscription as the active section for later screens.
                    PreferenceHelper.addInteger("moduleselected", 4);
                    QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.home_Medicine));
                    QuaviNor.getInstance().setMedicalOrderSection(false);
                    QuaviNor.getInstance().setDiagnosticSection(false);
                    QuaviNor.getInstance().setPackageSection(false);
                    QuaviNor.getInstance().setSubscriptionSection(true);
                    int patientCountFromDb = PatientDbManager.getInstance().getPatientsCountFromDb();
                    // With stored patients the user goes straight to selection and this screen
                    // finishes. Otherwise details are requested with code 10011, and this screen
                    // waits for the result.
                    if (patientCountFromDb > 0) {
                        Intent intent = new Intent(this, SelectPatientActivity.class);
                        startActivity(intent);
                        finish();
                    } else{
                        startActivityForResult(new Intent(this, PatientDetailsActivity.class), 10011);
                    }
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Only RESULT_OK with a logged-in user leads to patient
        // selection.
        if(resultCode == RESULT_OK){
            boolean isLoggedIn = new LoginActivityValidation(this).isUserLoggedIn(true);
            if (isLoggedIn) {
                PreferenceHelper.addInteger("moduleselected", 4);
                QuaviNor.getInstance().setMedicalOrderSection(false);
                QuaviNor.getInstance().setDiagnosticSection(false);
                QuaviNor.getInstance().setPackageSection(false);
                QuaviNor.getInstance().setSubscriptionSection(true);
                Intent intent = new Intent(this, SelectPatientActivity.class);
                startActivity(intent);

            }
        }
        // Finishes for every result, including a cancelled details screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already asked to finish, but the event is still recorded because
        // finish does not stop this method.
        QuaviNor.getInstance().setEventName(getString(R.string.subscriptionBenefits), getString(R.string.subscriptionbenefits_Back));

    }
}
