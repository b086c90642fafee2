/*
 * Order-information screen that checks each selected patient's note choice before moving on.
 * onCreate reads the optional "selected:patients" list from the extras and, when it is present,
 * puts a PrescriptionSelectionView into the llPrecription container. On Next outside the
 * diagnostic section, every patient in QuaviNor's app-wide map is validated, and AddressActivity
 * opens only if all pass. In the diagnostic section, the selected tests are cleared and
 * SelectLabsActivity opens instead. The analytics screen name depends on whether the medical-order
 * or the subscription section is active.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavinor.address.ui.AddressActivity;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class AddNotesActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout mProgress;
    /**
     * Filled only from the intent extras and null when they lack the key; a null value makes
     * setPrescriptionView add nothing.
     */
    private ArrayList<PatientModel> arrSelectedPatients;
    PrescriptionSelectionView prescriptionSelectionView;

    /**
     * Activity requests
     */

    private final int reqCode = 101;
    private RelativeLayout llPrecription;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_multiple_patient_presc);
        QuaviNor.getInstance().setScreenName(getScreenName());

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("selected:patients")) {
                arrSelectedPatients = getIntent().getExtras().getParcelableArrayList("selected:patients");
            }
        }
        // init must run first, because it finds llPrecription, which setPrescriptionView then
        // uses.
        init();

        setPrescriptionView();
    }


    private void setPrescriptionView() {
        if (arrSelectedPatients != null) {
            // Clearing first keeps exactly one selection view in the container if this method runs
            // again.
            llPrecription.removeAllViews();
            prescriptionSelectionView = new PrescriptionSelectionView(AddNotesActivity.this, false, false, true, false);
            llPrecription.addView(prescriptionSelectionView.createPatient());
        }
    }


    private void init() {
        mProgress = (LinearLayout) findViewById(R.id.progress);
        llPrecription = (RelativeLayout) findViewById(R.id.llPrecription);
        findViewById(R.id.txtNext).setOnClickListener(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is fixed, while the analytics screen name is chosen separately by
        // getScreenName.
        setTitle(getResources().getString(R.string.order_information));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtNext:
                QuaviNor.getInstance().setEventName(getScreenName(), getString(R.string.orderinformation_Next));
                if (QuaviNor.getInstance().isMedicalOrderSection()) {
                    // AppsFlyer is told about the tap only in the medical-order section; the plain
                    // event above is logged every time.
                    QuaviNor.getInstance().setAppsFlyerEvent(getString(R.string.click_order_info_screen_next), null);
                }
                if (!QuaviNor.getInstance().isDiagnosticSection()) {
                    // Each patient in the app-wide map is checked on its own, so one tap can show
                    // several toasts; AddressActivity starts once, only when every patient passes.
                    boolean allValid = true;
                    Iterator it = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<PatientModel, PatientPrescDetails> pair = (Map.Entry) it.next();
                        // A note type of -2 fails with the select-option toast. Type 2 fails when
                        // the comments are null or blank after trimming; for example, "  " trims
                        // to "" and fails. Every other type passes unchecked.
                        if (pair.getValue().getNoteType() == -2) {
                            Commons.toastShort(AddNotesActivity.this, getString(R.string.error_select_not_option));
                            allValid = false;
                        } else if (pair.getValue().getNoteType() == 2) {
                            if (pair.getValue().getNoteComments() == null || pair.getValue().getNoteComments().trim().equalsIgnoreCase("")) {
                                Commons.toastShort(AddNotesActivity.this, getString(R.string.error_blank_note));
                                allValid = false;
                            }
                        }
                    }
                    // An empty map raises no toast and leaves allValid true, so this emptiness
                    // check alone keeps the screen from advancing with no patients.
                    if (allValid && !QuaviNor.getInstance().getHashMapPatients().isEmpty()) {
                        Intent intent = new Intent(AddNotesActivity.this, AddressActivity.class);
                        startActivityForResult(intent, RESULT_OK);
                    }
                } else {
                    startNextActivity();
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void startNextActivity() {
        QuaviNor.getInstance().setEventName(getString(R.string.more_pathlab_prescription_photos), getString(R.string.pathlabprescriptionmore_Next));
        // The app-wide selected-test list is emptied so SelectLabsActivity opens with nothing
        // chosen.
        QuaviNor.getInstance().getListTestSelected().clear();
        Intent intent = new Intent(AddNotesActivity.this, SelectLabsActivity.class);
        intent.putExtra(Commons.BUNDLE_DAIGNSOTIC_IMAGE_SELECTION, true);
        intent.putExtra(Commons.BUNDLE_PACKAGE_MARKETPLACE_SELECTION, true);
        intent.putExtra("test:not:selected", "Yes");
        intent.putExtra("show:footer", "Yes");
        // Started for a result under reqCode, which is 101.
        startActivityForResult(intent, reqCode);
    }

    /**
     * Returns null when neither the medical-order nor the subscription section is active, for
     * example in the diagnostic section. That null is then passed on to setScreenName and
     * setEventName.
     */
    public String getScreenName() {
        String screenName = null;
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            screenName = getString(R.string.Order_information_Medicine);
        } else if (QuaviNor.getInstance().isSubscriptionSection()) {
            screenName = getString(R.string.Order_information_Subscribe);
        }
        return screenName;
    }
}
