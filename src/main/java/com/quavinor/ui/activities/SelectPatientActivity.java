/*
 * Hosts SelectPatientFragment and passes it the diag:order:type extra when one is present. Each
 * time the back stack changes, the toolbar title is set to match the fragment in the container.
 * Activity results go on to whichever fragment currently holds that container.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.Toolbar;

import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.MultiplePatientPrescFragment;
import com.quavinor.ui.fragments.SelectPatientFragment;
import com.renvovia.rxpal.R;

public class SelectPatientActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_name);
		init();
	}
	
	private void init(){
		Toolbar mToolbar=(Toolbar)findViewById(R.id.toolBar);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		setTitle(getResources().getString(R.string.title_patients_name));
		
		SelectPatientFragment mSelectPatientFragment = new SelectPatientFragment();
		// Only this one extra is copied into new fragment arguments; other intent extras are not
		// passed on.
		if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("diag:order:type")){
			Bundle extras=new Bundle();
			extras.putString("diag:order:type", getIntent().getExtras().getString("diag:order:type"));
			mSelectPatientFragment.setArguments(extras);
		}
		fragmentTransaction(1, mSelectPatientFragment, R.id.subContainer, false);
		


		// The title follows the container's top fragment after each back stack change; any other
		// fragment type keeps whatever title was last set.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			
			@Override
			public void onBackStackChanged() {
				
				Fragment mTopFragment = getSupportFragmentManager().findFragmentById(R.id.subContainer);
				
				if(mTopFragment!=null && mTopFragment instanceof SelectPatientFragment){
					getSupportActionBar().setTitle(getString(R.string.select_patient_small));
				}else if(mTopFragment!=null && mTopFragment instanceof MultiplePatientPrescFragment){
					getSupportActionBar().setTitle(getString(R.string.title_upload_prescription));
				}
				
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Fragment mFragment=getSupportFragmentManager().findFragmentById(R.id.subContainer);
		// The container must hold a fragment here, since the result is passed straight on to it
		// with no null check.
		mFragment.onActivityResult(requestCode, resultCode, data);
		
	}
}
