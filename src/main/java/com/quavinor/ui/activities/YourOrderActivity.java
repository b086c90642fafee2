/*
 * Hosts the orders list as a single fragment under a toolbar whose Up arrow behaves exactly like
 * the back key.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.YourOrdersFragment;
import com.renvovia.rxpal.R;

public class YourOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        // The toolbar was just installed as the action bar, so getSupportActionBar() returns it
        // here.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Puts a new YourOrdersFragment into subContainer of the activity_sub layout.
        fragmentTransaction(0, new YourOrdersFragment(),R.id.subContainer,true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled=false;
        switch (item.getItemId()){

            case android.R.id.home:
                // Up follows the same path as the back key rather than navigating to a declared
                // parent screen.
                onBackPressed();
                handled=true;
                break;

            default:
                handled=super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }
}
