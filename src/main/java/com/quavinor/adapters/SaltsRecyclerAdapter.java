/*
 * Shows each MedData entry as a collapsible "medicine content" section. The section body is a
 * LinearListView filled by a SaltsListAdapter holding that entry's salts. Each bind resets the
 * section to collapsed with the expand-more arrow. Tapping the title toggles the list and swaps
 * the arrow to match. getItemViewType returns the superclass value, so all rows share one layout
 * and one holder type.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.customviews.LinearListView;
import com.quavinor.models.MedGuideModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class SaltsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER = 0;
    public static final int ROWS = 1;
    private Context mContext;
    List<MedGuideModel.MedData> mList;


    public SaltsRecyclerAdapter(Context mContext, List<MedGuideModel.MedData> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_medcine_guide_detail, parent, false);
        SampleHolder vh = new SampleHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MedGuideModel.MedData medData = mList.get(position);
        final SampleHolder sampleHolder = (SampleHolder) holder;
        // The title text is the same for every row, and only the salts list differs between
        // entries.
        sampleHolder.title.setText(mContext.getString(R.string.medicine_content));

        sampleHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medicine_content, 0, R.drawable.med_guide_expand_more_arrow, 0);
        // A fresh SaltsListAdapter is built on each bind, so a recycled holder always lists the
        // salts of the entry now bound to it.
        sampleHolder.saltsList.setList(new SaltsListAdapter(mContext, medData.getExtra()));
        // The expanded state is not stored per entry, so a section that scrolls out and is rebound
        // comes back collapsed.
        sampleHolder.saltsList.setVisibility(View.GONE);

        sampleHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle goes by the list's current visibility. The left icon stays the same,
                // and the right drawable switches between the expand-more and expand-less arrows.
                if (sampleHolder.saltsList.getVisibility() == View.VISIBLE) {
                    sampleHolder.saltsList.setVisibility(View.GONE);
                    sampleHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medicine_content, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    sampleHolder.saltsList.setVisibility(View.VISIBLE);
                    sampleHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medicine_content, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class SampleHolder extends RecyclerView.ViewHolder {
        LinearListView saltsList;
        TextView title;


        public SampleHolder(View v) {
            super(v);
            saltsList = (LinearListView) v.findViewById(R.id.list);
            title = (TextView) v.findViewById(R.id.title);
        }
    }


}
