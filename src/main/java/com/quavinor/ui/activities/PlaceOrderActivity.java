/*
 * Starts the prescription upload flow for the patients chosen on the previous screen. On first
 * creation it clears the app-wide patient map, gives each passed patient a fresh prescription
 * detail, and adds MultiplePatientPrescFragment with the same extras. Plain activity results are
 * forwarded to whichever fragment occupies subContainer.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.models.PatientModel;
import com.quavinor.ui.fragments.MultiplePatientPrescFragment;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class PlaceOrderActivity extends BaseActivity {

	 private MultiplePatientPrescFragment multiPrescriptionFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_order);
		setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.title_upload_prescription));

		// Skipped on recreation, so the shared patient map and the restored fragment are not reset
		// or added twice. A missing selected:patients extra also skips all setup.
		if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("selected:patients")) {

			QuaviNor.getInstance().getHashMapPatients().clear();

			for (PatientModel patientModel : getIntent().getExtras().<PatientModel>getParcelableArrayList("selected:patients")) {
				QuaviNor.getInstance().getHashMapPatients().put(patientModel, Commons.getPrescriptionDetail());
			}

			if (multiPrescriptionFragment == null) {
				multiPrescriptionFragment = new MultiplePatientPrescFragment();
				multiPrescriptionFragment.setArguments(getIntent().getExtras());
				fragmentTransaction(1, multiPrescriptionFragment, R.id.subContainer, false);
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes with any upper 16 bits set are the ones the support FragmentActivity
		// encodes for requests started from fragments. super has already delivered those, so they
		// are not forwarded again.
		if ((requestCode & 0xffff0000) != 0) {
			return;
		}

		Fragment frag = getSupportFragmentManager().findFragmentById(R.id.subContainer);
		if (frag == null) {
			return;
		}
		frag.onActivityResult(requestCode, resultCode, data);

	}

}
