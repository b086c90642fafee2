/*
 * ButterKnife binder that assigns the return screen's list, order id, placed-on date, return
 * button and heading label from a root view. Each of the five lookups is required, so a layout
 * that lacks any of these ids fails at bind time. unbind nulls the same five fields and throws if
 * it is called a second time.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class OtcOrderReturnFragment_ViewBinding implements Unbinder {
    private OtcOrderReturnFragment target;

    @UiThread
    public OtcOrderReturnFragment_ViewBinding(OtcOrderReturnFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // its message names the field given here.
        target.mListMedicineNotes = Utils.findRequiredViewAsType(source, R.id.list_medicine_notes, "field 'mListMedicineNotes'", ListView.class);
        target.mTextOrderId = Utils.findRequiredViewAsType(source, R.id.return_order_id, "field 'mTextOrderId'", TextView.class);
        target.mTextPlacedOn = Utils.findRequiredViewAsType(source, R.id.return_placed_on, "field 'mTextPlacedOn'", TextView.class);
        target.mBtnTextReturn = Utils.findRequiredViewAsType(source, R.id.btn_text_return, "field 'mBtnTextReturn'", TextView.class);
        target.txt_digitization = Utils.findRequiredViewAsType(source, R.id.txt_digitization, "field 'txt_digitization'", TextView.class);
    }

    @Override
    public void unbind() {
        OtcOrderReturnFragment target = this.target;
        // target is set to null below, so this check stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListMedicineNotes = null;
        target.mTextOrderId = null;
        target.mTextPlacedOn = null;
        target.mBtnTextReturn = null;
        target.txt_digitization = null;
    }
}
