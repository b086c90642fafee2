package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.CongratsFragment;
import com.quavinor.ui.fragments.SubscriptionCongratsFragment;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

/**
 * The order-placed screen the review screens open. It shows SubscriptionCongratsFragment for a
 * subscription ("order:type") and CongratsFragment otherwise, with the intent's extras as arguments.
 */
public class CongratsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub);

		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolBar);
		setSupportActionBar(mToolbar);

		if (savedInstanceState == null) {
			Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
			androidx.fragment.app.Fragment fragment = Commons.SUBSCRIPTION_TYPE.equalsIgnoreCase(args.getString("order:type"))
					? new SubscriptionCongratsFragment() : new CongratsFragment();
			fragment.setArguments(args);
			fragmentTransaction(0, fragment, R.id.subContainer, false);
		}
	}

	/**
	 * Starts the app afresh on the home screen, closing this screen and the order flow below it.
	 */
	public void restartApp() {
		Intent intent = new Intent(this, HomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}
}
