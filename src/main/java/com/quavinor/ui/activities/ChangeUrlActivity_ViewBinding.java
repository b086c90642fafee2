/*
 * Binds the URL text field and routes debounced clicks on the change button to the activity's
 * onClick. The button view is remembered so unbind can detach its listener.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class ChangeUrlActivity_ViewBinding implements Unbinder {
    private ChangeUrlActivity target;

    /**
     * Kept only so unbind can remove the click listener and drop the reference.
     */
    private View viewBtvChange;

    @UiThread
    public ChangeUrlActivity_ViewBinding(ChangeUrlActivity target, View source) {
        this.target = target;
        target.etvChangeUrl = Utils.findRequiredViewAsType(source, R.id.etv_change_url, "field 'etvChangeUrl'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btv_change, "method 'onClick'");
        viewBtvChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeUrlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etvChangeUrl = null;
        // The listener is detached so the button no longer calls into the released activity.
        viewBtvChange.setOnClickListener(null);
        viewBtvChange = null;
        this.target = null;
    }
}
