/*
 * Shows one header text row for each CardHeaderModel in the supplied list, using the
 * cards_orders_header layout.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.models.CardHeaderModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class CardsHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, so the caller must call the adapter's notify methods after
     * changing it.
     */
    private List<CardHeaderModel> headerList;

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView txtHeader;

        public HeaderHolder(View v) {
            super(v);
            txtHeader = (TextView) v.findViewById(R.id.txtHeader);
        }
    }

    public CardsHeaderAdapter(Context mContext, List<CardHeaderModel> headerList) {
        this.mContext = mContext;
        this.headerList = headerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated from the parent's context, not from the stored mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cards_orders_header,
                parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderHolder headerHolder = (HeaderHolder) holder;
        // The text is looked up again by position on each bind, so a recycled holder shows the
        // current item.
        headerHolder.txtHeader.setText(headerList.get(position).getHeaderName());
    }

    @Override
    public int getItemCount() {
        return headerList.size();
    }
}
