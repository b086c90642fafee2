/*
 * Declares an abstract RecyclerView adapter with no members of its own.
 */
package com.quavinor.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterSubIssueList extends RecyclerView.Adapter {
}
