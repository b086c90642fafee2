/*
 * Hosts SelectPackageFragment in the sub container under a toolbar whose home button acts as back;
 * the lab picker opens it for packages.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.SelectPackageFragment;
import com.renvovia.rxpal.R;

public class SelectPackageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub);

		Toolbar mToolbar=(Toolbar)findViewById(R.id.toolBar);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SelectPackageFragment mSelectPackageFragment=new SelectPackageFragment();
		fragmentTransaction(0,mSelectPackageFragment, R.id.subContainer,false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;

		// The home arrow goes through onBackPressed, so it behaves exactly like the back key;
		// other items fall through to the base class.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;

	}
}
