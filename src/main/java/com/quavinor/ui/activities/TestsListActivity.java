/*
 * Hosts TestsListFragment below a toolbar titled with the price-list string. When the launching
 * intent carries the fragment's INTENT_EXTRA_KEY, the fragment gets that key with the value
 * "hideBottom", whatever the original extra held. Both Up and Back finish the activity.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.TestsListFragment;
import com.renvovia.rxpal.R;

public class TestsListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pricelist);
		init();
	}
	
	private void init() {
		Toolbar mToolBar = (Toolbar) findViewById(R.id.toolBar);
		setSupportActionBar(mToolBar);
		getSupportActionBar().setHomeButtonEnabled(true);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    setTitle(getResources().getString(R.string.title_pricelist));
	    Bundle extras=getIntent().getExtras();
	    TestsListFragment mTestsListFragment = new TestsListFragment();
	    if(extras!=null && extras.containsKey(TestsListFragment.INTENT_EXTRA_KEY)){
	    	Bundle mBundle=new Bundle();
	    	mBundle.putString(TestsListFragment.INTENT_EXTRA_KEY,"hideBottom");
	    	// Arguments must be attached before the transaction below adds the fragment.
	    	mTestsListFragment.setArguments(mBundle);
	    }
	    // The fragment is placed into subContainer once, during creation.
	    fragmentTransaction(1, mTestsListFragment, R.id.subContainer, false);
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
		finish();
	}
}
