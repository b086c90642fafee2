/*
 * Binds the views of ActivityPanCardDetails in the ButterKnife style. The constructor looks up
 * each required view by id under source, casts it, and stores it on the target. It also wires
 * clicks on the date row to onDateSelected through a debouncing listener. unbind reverses all of
 * this, nulling every bound field and the click listener, and may run only once per binding.
 */
package com.quavinor.ui.activities;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class ActivityPanCardDetails_ViewBinding<T extends ActivityPanCardDetails> implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what detects a second call.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewLlDateValue;

  @UiThread
  public ActivityPanCardDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so the layout and these fields must stay in step.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'spGender'", Spinner.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etPhnNo = Utils.findRequiredViewAsType(source, R.id.et_phn_no, "field 'etPhnNo'", EditText.class);
    target.etPanNo = Utils.findRequiredViewAsType(source, R.id.et_pan_no, "field 'etPanNo'", EditText.class);
    target.etAddressLine1 = Utils.findRequiredViewAsType(source, R.id.et_address_line1, "field 'etAddressLine1'", EditText.class);
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.et_address_line2, "field 'etAddressLine2'", EditText.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.spState = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'spState'", Spinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'spCity'", Spinner.class);
    // The date row is fetched once and serves as both field and click source, which is why its
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_date_value, "field 'llDateValue' and method 'onDateSelected'");
    target.llDateValue = Utils.castView(view, R.id.ll_date_value, "field 'llDateValue'", LinearLayout.class);
    viewLlDateValue = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateSelected(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of failing later on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFirstName = null;
    target.spGender = null;
    target.etLastName = null;
    target.etPhnNo = null;
    target.etPanNo = null;
    target.etAddressLine1 = null;
    target.etAddressLine2 = null;
    target.etDay = null;
    target.spState = null;
    target.spCity = null;
    target.llDateValue = null;

    // Removing the listener drops the listener's hold on target, since the anonymous class
    // captured it.
    viewLlDateValue.setOnClickListener(null);
    viewLlDateValue = null;

    this.target = null;
  }
}
