/*
 * Shows a list of topics in a RecyclerView. Each row is a data-bound topic_row_item layout that
 * receives its TopicList.Item, its position and the shared ISelectTopicCallback. setTopicList can
 * replace the list later, which redraws every row, but the callback stays fixed for the adapter's
 * life.
 */
package com.quavinor.selfserve.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.selfserve.model.TopicList;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.TopicRowItemBinding;

import java.util.ArrayList;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicsViewHolder>{

    /**
     * Raw list read by position. Every element must be a TopicList.Item or binding throws a
     * ClassCastException, and the list must be non-null before the RecyclerView asks for the
     * count.
     */
    public ArrayList dataList;
    public final ISelectTopicCallback iSelectTopicCallback;

    public TopicListAdapter(ArrayList dataList, ISelectTopicCallback iSelectTopicCallback) {
        this.dataList = dataList;
        this.iSelectTopicCallback = iSelectTopicCallback;
    }

    /**
     * Stores the given list reference without copying it, then rebinds every row, since
     * notifyDataSetChanged gives no finer change details.
     */
    public void setTopicList(ArrayList dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopicRowItemBinding topicRowItemBinding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.topic_row_item,parent, false
                );
        // The callback is attached once per created holder rather than at each bind; this works
        // because the field is final.
        topicRowItemBinding.setCallback(iSelectTopicCallback);
        return new TopicsViewHolder(topicRowItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicsViewHolder holder, int position) {
        TopicList.Item topic =
                (TopicList.Item) dataList.get(position);
        holder.bindTopic(topic,position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class TopicsViewHolder extends RecyclerView.ViewHolder{

        public TopicRowItemBinding binding;
        public TopicsViewHolder(@NonNull TopicRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTopic(TopicList.Item topic, int position){
            binding.setTopic(topic);
            binding.setPosition(position);
        }
    }

    /**
     * Receives the bound row position as an int. TopicsIssueAdapter reuses this same interface for
     * its rows.
     */
    public interface ISelectTopicCallback{
        void selectTopic(int position);
    }

}
