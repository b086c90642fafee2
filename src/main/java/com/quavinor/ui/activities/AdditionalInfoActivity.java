/*
 * Hosts AdditionalInfoFragment in the subContainer of a toolbar layout, placed through
 * BaseActivity.fragmentTransaction. A tap on the toolbar's home button is handled as a back press,
 * and every other menu item goes to the superclass.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.AdditionalInfoFragment;
import com.renvovia.rxpal.R;

public class AdditionalInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fragmentTransaction(0, new AdditionalInfoFragment(), R.id.subContainer, true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the home tap as consumed, so no other handler receives it.
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
