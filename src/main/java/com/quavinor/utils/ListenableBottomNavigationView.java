package com.quavinor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : A bottom navigation bar that tells several listeners about the item the user
 * selects, for example the screen and the {@link BottomNavigationViewIndicator} under the bar.
 */
public class ListenableBottomNavigationView extends BottomNavigationView {

    private final List<OnItemSelectedListener> listeners = new ArrayList<>();

    public ListenableBottomNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public ListenableBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.bottomNavigationStyle);
    }

    public ListenableBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnItemSelectedListener(this::dispatchItemSelected);
    }

    /**
     * Adds the listener to the others instead of replacing them.
     */
    @Override
    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        addOnItemSelectedListener(listener);
    }

    public void addOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        listeners.remove(listener);
    }

    /**
     * The item is selected unless a listener refuses it.
     */
    private boolean dispatchItemSelected(@NonNull MenuItem item) {
        boolean selected = true;
        for (OnItemSelectedListener listener : new ArrayList<>(listeners)) {
            selected &= listener.onNavigationItemSelected(item);
        }
        return selected;
    }
}
