/*
 * Declares an abstract raw-typed RecyclerView adapter with no members.
 */
package com.quavinor.selectcity.view;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CityGridRecyclerAdapter extends RecyclerView.Adapter {
}
