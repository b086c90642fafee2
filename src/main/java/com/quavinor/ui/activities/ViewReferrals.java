/*
 * Lists the user's referrals, passed in as the "referral" parcelable list extra, or shows a
 * no-referrals view when that list is empty. onCreate copies the extra into arrReferalls, then
 * setAdapter binds it and toggles which view is visible. Up and Back both finish the screen.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.quavinor.adapters.AllReferralsAdapter;
import com.quavinor.base.BaseActivity;
import com.quavinor.models.UserReferralsModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class ViewReferrals extends BaseActivity {

	private ListView listView;
	private AllReferralsAdapter allReferralAdapter;
	private ArrayList<UserReferralsModel> arrReferalls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_referrals);
		init();
		// If the extras or the list are missing, addAll throws, the exception is only logged, and
		// setAdapter never runs, so this code sets the visibility of neither the list nor the
		// empty view.
		try {
			arrReferalls = new ArrayList<UserReferralsModel>();
			arrReferalls.addAll(getIntent().getExtras().getParcelableArrayList("referral"));
			setAdapter();

		} catch (Exception e) {
			Log.i("ViewReferrals", "null check");
		}
	}

	private void init() {
		listView = (ListView) findViewById(R.id.activity_viewreferrals_listview);
		Toolbar mToolBar = (Toolbar) findViewById(R.id.toolBar);
		setSupportActionBar(mToolBar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    setTitle(getResources().getString(R.string.title_my_referrals));		
	}

	@Override
	public void onBackPressed() {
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
	

	private void setAdapter() {
		// The adapter is built once around arrReferalls. Later calls only notify it, since it
		// holds the same list.
		if (allReferralAdapter == null) {
			allReferralAdapter = new AllReferralsAdapter(this, R.layout.row_view_referral, arrReferalls);
			listView.setAdapter(allReferralAdapter);
		} else
			allReferralAdapter.notifyDataSetChanged();
		// For example, zero referrals hides the list and shows the no-referrals view.
		if (arrReferalls.size() > 0) {
			listView.setVisibility(View.VISIBLE);
			findViewById(R.id.activity_viewreferrals_noreferrals).setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			findViewById(R.id.activity_viewreferrals_noreferrals).setVisibility(View.VISIBLE);
		}
	}
}
