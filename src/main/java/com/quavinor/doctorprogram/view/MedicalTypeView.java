/*
 * A tappable chip for one medical condition name. A tap toggles its selected flag, switches it
 * between a plain grey look and a filled, bold primary look, and sends an analytics event
 * recording the new state. setData writes the chip's text and getData reads it back trimmed.
 * updateStyle is the one place that maps the flag to a look, and setTypeSelected changes the flag
 * and then reapplies the look.
 */
package com.quavinor.doctorprogram.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.doctorprogram.model.MedicalTypeModel;
import com.renvovia.rxpal.R;

import java.util.HashMap;

public class MedicalTypeView extends FrameLayout {
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * This field is public, so it can be set without restyling; setTypeSelected is the path that
     * keeps the look in step with the flag.
     */
    public boolean selected = false;

    public MedicalTypeView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Both branches style for the state after the tap. If selected is false, the event records
     * true and the filled bold look is applied; setTypeSelected(true) then flips the flag and
     * updateStyle applies the same look again.
     */
    private void onItemClick(View v) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put(getContext().getString(R.string.ct_source), getContext().getString(R.string.p_medical_detail));
        if (selected) {
            tvName.setBackgroundResource(R.drawable.shape_rectangle_grey);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary_text));
            tvName.setTypeface(Typeface.DEFAULT);
            eventProperties.put(getContext().getString(R.string.ct_medical_condition_selected), false);

        } else {
            tvName.setBackgroundResource(R.drawable.shape_rectangle_primary_filled);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            eventProperties.put(getContext().getString(R.string.ct_medical_condition_selected), true);
        }

        AnalyticsManager.getInstance().trackEvent(eventProperties, getContext().getString(R.string.i_medical_condition));
        setTypeSelected(!selected);
        updateStyle();
    }

    public final void initView() {
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.row_medical_type, null);
        ButterKnife.bind(this, mainView);
        // The click listener is attached to the text view, not to this frame, so only taps on the
        // name itself toggle the chip.
        tvName.setOnClickListener(this::onItemClick);
        addView(mainView);
    }

    public boolean isTypeSelected() {
        return selected;
    }

    public final void updateStyle() {
        if (!selected) {
            tvName.setBackgroundResource(R.drawable.shape_rectangle_grey);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary_text));
            tvName.setTypeface(Typeface.DEFAULT);
        } else {
            tvName.setBackgroundResource(R.drawable.shape_rectangle_primary_filled);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public String getData() {
        // Returns the shown name trimmed, which matches the trimmed value that setData writes.
        return tvName.getText().toString().trim();
    }

    public void setData(MedicalTypeModel medicalTypeModel) {
        // The name is trimmed before it is shown; this call does not change the selected flag or
        // the style.
        tvName.setText(medicalTypeModel.getName().trim());
    }

    public void setTypeSelected(boolean selected) {
        this.selected = selected;
        updateStyle();
    }

}
