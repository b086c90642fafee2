/*
 * Lists medicine guide entries in a RecyclerView. Each row is a collapsible "substitutes" section
 * whose body is a LinearListView, filled by a SubstituteListAdapter built from that entry's
 * substitutes. Tapping the title switches the body between VISIBLE and GONE and swaps the end
 * arrow to match. The row count is 0 when the list is null.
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

public class SubstituteRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    List<MedGuideModel.MedData> mList;
    private ItemClickListener mItemClickListener;

    public SubstituteRecyclerAdapter(Context context, List<MedGuideModel.MedData> list, ItemClickListener mItemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_medcine_guide_detail, parent, false);
        SampleHolder vh = new SampleHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One MedData maps to one row, and its getSubstitutes list becomes the body of that
        // section.
        MedGuideModel.MedData medData = mList.get(position);

        SampleHolder sampleHolder = (SampleHolder) holder;
        // Every bind sets the "expand less" arrow and shows the list, so a reused holder always
        // starts expanded.
        sampleHolder.title.setText(mContext.getString(R.string.substitutes));
        sampleHolder.substitutesList.setVisibility(View.VISIBLE);
        sampleHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_substitute, 0, R.drawable.med_guide_expand_less_arrow, 0);
        // A new SubstituteListAdapter is built on every bind, so a recycled holder shows the
        // current entry's substitutes rather than the previous one's.
        sampleHolder.substitutesList.setList(new SubstituteListAdapter(mContext, medData.getSubstitutes()));
        sampleHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the list's visibility when clicked, not a stored flag, so no
                // per-row state is kept. A collapsed section comes back expanded when the row is
                // rebound.
                if (sampleHolder.substitutesList.getVisibility() == View.VISIBLE) {
                    sampleHolder.substitutesList.setVisibility(View.GONE);
                    sampleHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_substitute, 0, R.drawable.med_guide_expand_more_arrow, 0);
                } else {
                    sampleHolder.substitutesList.setVisibility(View.VISIBLE);
                    sampleHolder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_substitute, 0, R.drawable.med_guide_expand_less_arrow, 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the title and the substitutes list for one row, looked up once per inflated layout.
     */
    public static class SampleHolder extends RecyclerView.ViewHolder {
        LinearListView substitutesList;
        TextView title;

        public SampleHolder(View itemView) {
            super(itemView);
            substitutesList = (LinearListView) itemView.findViewById(R.id.list);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    public interface ItemClickListener {
        void onItemClicked(MedGuideModel.Substitutes data);
    }
}
