/*
 * Opens AddressActivity for a result when a non-empty "AUTHTOKEN" preference exists, and finishes
 * at once otherwise. Result code 123 from the address screen is passed back to this screen's
 * caller, and any result with this request code closes the screen.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavinor.address.ui.AddressActivity;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.renvovia.rxpal.R;

public class YesActivity extends BaseActivity {
	
	private String accessToken;
	private final int reqCode = 101;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub);
		Toolbar mToolBar = (Toolbar) findViewById(R.id.toolBar);
		setSupportActionBar(mToolBar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		accessToken=PreferenceHelper.getString("AUTHTOKEN");	
		// A null or empty token finishes without setting a result, so the caller receives the
		// default cancelled result.
		if(accessToken!=null && accessToken.length()!=0) {
			startActivityForResult(new Intent(YesActivity.this, AddressActivity.class), reqCode);
		} else
			finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == reqCode){
			// Only 123 is forwarded. Every other result leaves the caller with the default
			// cancelled result.
			if(resultCode == 123)
				setResult(123);
			finish();
		}
	}
}
