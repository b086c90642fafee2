package com.quavinor.selectcity.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base adapter of the city rows (row_select_city), which take it as their callback; it
 * declares no members of its own.
 */
public abstract class CityListAdapter extends RecyclerView.Adapter {
}
