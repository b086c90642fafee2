/*
 * Inflates its data-bound layout once at construction. The setters only store the icon colour,
 * origin key and native-display flag, and initValueProposition reads the last two, so it must run
 * after them to pick the right state. The four rows come from the layout and are filled in index
 * order from two parallel resource arrays, notes and icons, chosen together by the origin key.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutValuePropositionViewBinding;

/**
 * Up to four icon-and-note rows that tell what the app offers, shown on the login screen. The
 * origin key picks the set (diagnostics has its own), the icon colour the palette (green for the
 * dark header). When the login screen shows a native display unit instead, this view stays hidden.
 */
public class ValuePropositionView extends FrameLayout {

    /**
     * Compared with equals against viewOriginKey, so a null or any other key selects the default
     * arrays.
     */
    private static final String ORIGIN_DIAGNOSTICS = "diagnostics";

    private LayoutValuePropositionViewBinding binding;
    private String viewOriginKey;
    private boolean nativeDisplayEnabledOnLogIn;

    public ValuePropositionView(Context context) {
        super(context);
        init();
    }

    public ValuePropositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValuePropositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_value_proposition_view, this, true);
    }

    /**
     * Takes a colour code such as IconColor.getIconColor() and flushes the binding at once so the
     * icons recolour straight away.
     */
    public void setIconColor(Integer iconColor) {
        binding.setIconTypeColor(iconColor);
        binding.executePendingBindings();
    }

    public void setViewOriginKey(String viewOriginKey) {
        this.viewOriginKey = viewOriginKey;
    }

    public void setNativeDisplayEnabledOnLogIn(boolean nativeDisplayEnabledOnLogIn) {
        this.nativeDisplayEnabledOnLogIn = nativeDisplayEnabledOnLogIn;
    }

    /**
     * Fills the rows from the notes of the origin key; rows beyond the notes are hidden.
     */
    public void initValueProposition() {
        // Checked first: with the native display on, no rows are filled at all.
        if (nativeDisplayEnabledOnLogIn) {
            setVisibility(GONE);
            return;
        }
        boolean diagnostics = ORIGIN_DIAGNOSTICS.equals(viewOriginKey);
        String[] notes = getResources().getStringArray(diagnostics
                ? R.array.value_proposition_notes_diagnostics : R.array.value_proposition_notes);
        TypedArray icons = getResources().obtainTypedArray(diagnostics
                ? R.array.value_proposition_icons_diagnostics : R.array.value_proposition_icons);
        // Parallel arrays over the layout's row, text and image views, so index i addresses the
        // three parts of one row.
        LinearLayout[] rows = {binding.layout1, binding.layout2, binding.layout3, binding.layout4};
        TextView[] texts = {binding.note1, binding.note2, binding.note3, binding.note4};
        ImageView[] images = {binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4};
        for (int i = 0; i < rows.length; i++) {
            // Example: three notes fill rows 0 to 2 and hide row 3; notes beyond the fourth are
            // never shown.
            if (i < notes.length) {
                texts[i].setText(notes[i]);
                // 0 is the fallback when the icon array has no resource at i, and then the row
                // keeps the image it already had.
                int icon = icons.getResourceId(i, 0);
                if (icon != 0) {
                    images[i].setImageResource(icon);
                }
                rows[i].setVisibility(VISIBLE);
            } else {
                rows[i].setVisibility(GONE);
            }
        }
        // Released after the loop; it must not be read afterwards.
        icons.recycle();
        // An empty notes array hides the whole view.
        setVisibility(notes.length > 0 ? VISIBLE : GONE);
    }

    /**
     * Codes passed to setIconColor: 0 selects the default palette and 1 the green one.
     */
    public enum IconColor {
        DEFAULT(0), GREEN(1);

        private final int iconColor;

        IconColor(int iconColor) {
            this.iconColor = iconColor;
        }

        public int getIconColor() {
            return iconColor;
        }
    }
}
