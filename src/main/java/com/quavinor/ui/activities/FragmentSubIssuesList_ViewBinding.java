/*
 * Connects FragmentSubIssuesList's layout to its fields. Each id is looked up under the given view
 * and the result is assigned to the target. The submit and add-photo views get debounced listeners
 * that both call target.click with the clicked view. Those two views are kept in this object's
 * fields so that unbind() can remove their listeners after it clears the target's fields.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinor.customviews.EmailEditText;
import com.renvovia.rxpal.R;

public class FragmentSubIssuesList_ViewBinding implements Unbinder {
    public FragmentSubIssuesList target;

    @UiThread
    public FragmentSubIssuesList_ViewBinding(FragmentSubIssuesList target, View view) {
        this.target = target;
        target.rvListIssues = Utils.findRequiredViewAsType(view, R.id.rv_list_issues, "field 'rvListIssues'", RecyclerView.class);
        target.etAdditionalDetails = Utils.findRequiredViewAsType(view, R.id.et_additional_details, "field 'etAdditionalDetails'", EditText.class);
        target.rlAddPhotos = Utils.findRequiredViewAsType(view, R.id.rl_add_photos, "field 'rlAddPhotos'", RelativeLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(view, R.id.seekbar, "field 'seekBar'", SeekBar.class);
        target.rvPres = Utils.findRequiredViewAsType(view, R.id.rv_pres, "field 'rvPres'", RecyclerView.class);
        target.rlImageUploadProgressBar = Utils.findRequiredViewAsType(view, R.id.rlProgressView, "field 'rlImageUploadProgressBar'", RelativeLayout.class);
        View clickView;
        // Submit is both a field and a click source: the view found is cast into txtSumbit and
        // also kept as txtSubmitView.
        clickView = Utils.findRequiredView(view, R.id.txt_submit, "field 'txtSumbit' and method 'click'");
        target.txtSumbit = Utils.castView(clickView, R.id.txt_submit, "field 'txtSumbit'", TextView.class);
        txtSubmitView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Submit and add-photo share click(v), so that method can tell which one was
                // tapped from the view passed.
                target.click(v);
            }
        });
        target.txtUploadPrescription = Utils.findRequiredViewAsType(view, R.id.txtUploadPrescription, "field 'txtUploadPrescription'", TextView.class);
        target.etEmailInput = Utils.findRequiredViewAsType(view, R.id.edt_email_id, "field 'etEmailInput'", EmailEditText.class);
        target.tvEmailText = Utils.findRequiredViewAsType(view, R.id.tv_email_text, "field 'tvEmailText'", TextView.class);
        target.tvEmailSubText = Utils.findRequiredViewAsType(view, R.id.tv_email_subtext, "field 'tvEmailSubText'", TextView.class);
        // Add-photo has no target field; only its listener and its kept reference are set up.
        clickView = Utils.findRequiredView(view, R.id.tv_add_photo, "method 'click'");
        addPhotoView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Set in the constructor and used only to detach listeners in unbind(); Java allows a
     * constructor to use fields that are declared later in the class.
     */
    public View txtSubmitView;
    public View addPhotoView;

    @Override
    @CallSuper
    public void unbind() {
        FragmentSubIssuesList target = this.target;
        // A second unbind() throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListIssues = null;
        target.etAdditionalDetails = null;
        target.rlAddPhotos = null;
        target.seekBar = null;
        target.rvPres = null;
        target.rlImageUploadProgressBar = null;
        target.txtSumbit = null;
        target.txtUploadPrescription = null;
        target.etEmailInput = null;
        target.tvEmailText = null;
        target.tvEmailSubText = null;

        // Listeners are removed after the target's fields are nulled, and the kept views are then
        // released.
        txtSubmitView.setOnClickListener(null);
        txtSubmitView = null;
        addPhotoView.setOnClickListener(null);
        addPhotoView = null;
    }
}
