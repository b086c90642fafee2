/*
 * Shows a personal-details form with names, gender, phone, PAN number, two address lines, state,
 * city and a day field, all bound through ButterKnife. The form sits under a toolbar with an up
 * button and the payment-mode title. Tapping the date row opens a Commons date picker tied to
 * etDay. The implemented Volley error, response and header callbacks all have empty bodies, so no
 * server reply reaches the form.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.Map;

public class ActivityPanCardDetails extends BaseActivity implements Response.ErrorListener, PeEntityRequest.PeListener {
    /**
     * Fields are left package-private so the generated ActivityPanCardDetails_ViewBinding can
     * assign them directly.
     */
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_gender)
    Spinner spGender;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_phn_no)
    EditText etPhnNo;
    @BindView(R.id.et_pan_no)
    EditText etPanNo;
    @BindView(R.id.et_address_line1)
    EditText etAddressLine1;
    @BindView(R.id.et_address_line2)
    EditText etAddressLine2;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.sp_state)
    Spinner spState;
    @BindView(R.id.sp_city)
    Spinner spCity;
    @BindView(R.id.ll_date_value)
    LinearLayout llDateValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan_card_details);
        // Binding must follow setContentView, because every bound id is looked up in the layout
        // inflated there.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar only after setSupportActionBar above has
        // installed it.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.title_select_payment_mode));
    }

    @OnClick({R.id.ll_date_value})
    public void onDateSelected(View v) {

        Commons.DatePickerFragment dialogFragment = new Commons.DatePickerFragment();
        // The picker is built with this activity and etDay as its target field, then shown at
        // once.
        dialogFragment.createDatePickerDialog(this, etDay).show();


    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {

    }

    @Override
    public void onResponse(Object response, int tag) {

    }

    @Override
    public void onResponseHeaders(Map headers, int tag) {

    }
}
