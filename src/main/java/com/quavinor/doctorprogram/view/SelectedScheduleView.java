/*
 * Shows the chosen slot text with an edit link, and passes taps on that link to the single
 * registered EditClickListener, which the scheduling activity uses to reopen its date picker.
 */
package com.quavinor.doctorprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.databinding.SelectedScheduleViewBinding;

public class SelectedScheduleView extends FrameLayout {

    public SelectedScheduleViewBinding binding;
    public EditClickListener editClickListener;

    public SelectedScheduleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Inflated without a parent and added by hand, so the layout root becomes this
        // FrameLayout's child; elevation 10 is in pixels.
        binding = SelectedScheduleViewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        binding.tvEdit.setOnClickListener(v -> onEditClicked(v));
        addView(binding.getRoot());
        setElevation(10);
    }

    public final void onEditClicked(View v) {
        // Taps made before a listener is set are ignored.
        if(editClickListener != null) {
            editClickListener.onEditClick(this);
        }
    }

    public EditClickListener getEditClickListener() {
        return editClickListener;
    }

    public void setEditClickListener(EditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public void setScheduleText(String s) {
        binding.tvScheduleText.setText(s);
    }

    public interface EditClickListener {
        void onEditClick(SelectedScheduleView view);

    }
}
