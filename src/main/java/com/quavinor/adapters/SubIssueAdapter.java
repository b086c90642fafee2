/*
 * Binds each sub-issue row and flips its selection when the check box or the row is tapped. toggle
 * changes the isSelected flag on the shared SubIssue objects and then redraws the whole list, so
 * every check box is set from those flags on the next bind. With single selection it clears every
 * item before ticking the new one.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.SubIssue;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.SubIssueItemBinding;

import java.util.List;

/**
 * The sub-issues of a support topic, each with a check box. A medicine issue may have several
 * ticked; any other issue keeps one at a time. The ticks are kept on the SubIssue items.
 */
public class SubIssueAdapter extends AdapterSubIssueList {

    private final Context mContext;
    private final List<SubIssue> subIssues;
    private final boolean multipleSelection;

    public SubIssueAdapter(Context context, List<SubIssue> subIssues, boolean isMedsIssue) {
        this.mContext = context;
        this.subIssues = subIssues;
        this.multipleSelection = isMedsIssue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubIssueItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sub_issue_item, parent, false);
        return new SubIssueHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final SubIssueHolder holder = (SubIssueHolder) viewHolder;
        SubIssue subIssue = subIssues.get(position);
        holder.binding.setSubIssue(subIssue);
        holder.binding.setCallback(this);
        holder.binding.executePendingBindings();
        // Set after the pending bindings run so the box shows the item's own flag, also on a
        // recycled row.
        holder.binding.cbIssue.setChecked(subIssue.isSelected());
        // The position is read at tap time, since the row may have moved after it was bound.
        holder.binding.cbIssue.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
        holder.binding.rlSubissueRoot.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
    }

    private void toggle(int position) {
        // A row being removed or not yet laid out has no position, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        SubIssue subIssue = subIssues.get(position);
        boolean select = !subIssue.isSelected();
        // Clearing happens only when ticking; unticking in single mode clears just that item and
        // leaves none selected.
        if (select && !multipleSelection) {
            for (SubIssue other : subIssues) {
                other.setSelected(false);
            }
        }
        subIssue.setSelected(select);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subIssues == null ? 0 : subIssues.size();
    }

    static class SubIssueHolder extends RecyclerView.ViewHolder {
        final SubIssueItemBinding binding;

        SubIssueHolder(SubIssueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
