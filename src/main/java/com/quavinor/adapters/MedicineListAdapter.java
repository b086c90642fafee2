/*
 * Shows a flat list of MedicineListModel.Item in a RecyclerView, where entries flagged as headers
 * appear as section titles and all others as tappable medicine rows. getItemViewType chooses the
 * kind for each position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it in. Binding the last position also calls LazyLoadingListener, so the caller can fetch
 * more items and append them to the same list it passed in. A row tap reports only its position to
 * OnItemClickListener, and the caller looks the item up itself.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.models.MedicineListModel;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Adapter for medicine list item
 */
public class MedicineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType and compared in onCreateViewHolder; any type other than HEADER
     * is built as a medicine row.
     */
    private int HEADER = 0, ITEM = 1;
    private Context mContext = null;
    private List<MedicineListModel.Item> mData;
    private OnItemClickListener onItemClickListener;
    private LazyLoadingListener lazyLoadingListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface LazyLoadingListener {
        /**
         * Receives this adapter so the caller can append to the shared list and notify it.
         */
        void onLazyLoading(MedicineListAdapter adapter);
    }

    public MedicineListAdapter(Context context, List<MedicineListModel.Item> models, LazyLoadingListener lazyLoadingListener, OnItemClickListener onItemClickListener) {
        mContext = context;
        mData = models;
        this.lazyLoadingListener = lazyLoadingListener;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.section, parent, false);
            holder = new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_medicine_list_item, parent, false);
            holder = new MedicineHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Fires on every bind of the last position, including rebinds after scrolling away and
        // back; with 20 items that is position 19, so a listener that loads more data can be
        // called again for the same position.
        if (position >= getItemCount() - 1 && lazyLoadingListener != null)
            lazyLoadingListener.onLazyLoading(this);

        if (holder instanceof MedicineHolder) {
            MedicineHolder medicineHolder = (MedicineHolder) holder;
            medicineHolder.txtName.setText(mData.get(position).getBrand());
            // An id equal to "0", compared ignoring case, turns the name holo blue dark, while
            // every other row gets the primary text color; both branches set a color so a recycled
            // row never keeps the previous one. getId() must not return null here.
            if (mData.get(position).getId().equalsIgnoreCase("0")) {
                medicineHolder.txtName.setTextColor(mContext.getResources().getColor(android.R.color.holo_blue_dark));
            } else {
                medicineHolder.txtName.setTextColor(mContext.getResources().getColor(R.color.color_primary_text));
            }
            // The click reports the position captured at bind time.
            medicineHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // Header rows take their title from the same brand field as medicine rows.
            headerHolder.title.setText(mData.get(position).getBrand());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives ITEM here instead of throwing.
        MedicineListModel.Item data = mData.get(position);
        if (data != null && data.isHeader()) {
            return HEADER;
        } else
            return ITEM;
    }


    public class MedicineHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public RelativeLayout rootView;

        public MedicineHolder(View convertView) {
            super(convertView);
            txtName = (TextView) convertView.findViewById(R.id.txtName);
            rootView = (RelativeLayout) convertView.findViewById(R.id.rootView);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public HeaderHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.section_text);
        }
    }
}
