/*
 * Wraps another RecyclerView adapter and inserts title rows between its items. setSections turns
 * each section's base-item position into a position in the combined list. Every other method maps
 * a combined position back to a base position by counting the titles at or before it, then hands
 * the work to the wrapped adapter, which is the item source.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Puts section titles into another adapter's list: each Section names the item its title goes
 * before. Item positions of the wrapped adapter shift by the titles before them.
 */
public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header rows report this view type, which onCreateViewHolder uses to build a header holder
     * instead of asking the wrapped adapter.
     */
    private static final int SECTION_TYPE = Integer.MIN_VALUE;

    private final Context mContext;
    private final RecyclerView.Adapter baseAdapter;
    private final SparseArray<Section> sections = new SparseArray<>();

    public SimpleSectionedRecyclerViewAdapter(Context context, RecyclerView.Adapter baseAdapter) {
        this.mContext = context;
        this.baseAdapter = baseAdapter;
        // A full refresh of the wrapped adapter triggers a full refresh here, so the row count and
        // mapped positions are recomputed.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Titles are placed in the order of their first positions.
     */
    public void setSections(List<Section> sectionList) {
        sections.clear();
        Section[] sorted = sectionList.toArray(new Section[0]);
        Arrays.sort(sorted, Comparator.comparingInt(section -> section.firstPosition));
        // offset counts the titles already placed, so each title moves down by one per earlier
        // title: firstPositions 0 and 3 give sectionedPositions 0 and 4.
        int offset = 0;
        for (Section section : sorted) {
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    private boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    /**
     * Subtracts one for every title at or above the given position, so with titles at 0 and 4,
     * combined position 5 maps to base item 3. Callers pass only positions that are not titles.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new SectionViewHolder(view);
        }
        return baseAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders come only from the SECTION_TYPE branch, so the cast holds at title
        // positions.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(sections.get(position).title);
        } else {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount() {
        return baseAdapter.getItemCount() + sections.size();
    }

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
