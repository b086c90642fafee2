/*
 * Lists the issues under a topic in a RecyclerView, using data-bound issue_row_item rows. On each
 * bind, the row takes a TopicIssues.IssueData from the adapter's current list and receives that
 * issue, the callback and the position, then its bindings are flushed. Taps are reported through
 * TopicListAdapter's ISelectTopicCallback.
 */
package com.quavinor.selfserve.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.selfserve.model.TopicIssues;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.IssueRowItemBinding;

import java.util.ArrayList;

public class TopicsIssueAdapter extends RecyclerView.Adapter<TopicsIssueAdapter.TopicArticlesViewHolder>{

    public ArrayList dataList;

    public final TopicListAdapter.ISelectTopicCallback iSelectTopicCallback;

    public TopicsIssueAdapter(ArrayList dataList, TopicListAdapter.ISelectTopicCallback iSelectTopicCallback) {
        this.dataList = dataList;
        this.iSelectTopicCallback = iSelectTopicCallback;
    }

    public void setTopicList(ArrayList dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicArticlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IssueRowItemBinding issueRowItemBinding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.issue_row_item,parent, false
                );
        return new TopicArticlesViewHolder(issueRowItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicArticlesViewHolder holder, int position) {
        holder.bindIssue(position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Non-static, so bindIssue reads the enclosing adapter's dataList directly; after
     * setTopicList, rebinding reads the new list.
     */
    public class TopicArticlesViewHolder extends RecyclerView.ViewHolder{

        public IssueRowItemBinding binding;
        public TopicArticlesViewHolder(@NonNull IssueRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindIssue(int position){
            // The cast assumes every list element is a TopicIssues.IssueData.
            binding.setIssue((TopicIssues.IssueData)dataList.get(position));
            binding.setCallback(iSelectTopicCallback);
            binding.setPosition(position);
            // Applies the bound values now instead of on the next frame, so a recycled row shows
            // the new issue before it is measured and drawn.
            binding.executePendingBindings();
        }
    }
}
