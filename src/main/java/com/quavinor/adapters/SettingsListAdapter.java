/*
 * Builds the settings menu from AccountsPageModel items. An item whose name equals
 * ListOptions.BLANK's string, ignoring case, is drawn as a separator instead of an icon and label.
 * Every row, separators included, passes its bind-time position to the ItemClickListener when
 * tapped. The caller maps that position back to its own list. getCount returns the same value as
 * getItemCount.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.enums.ListOptions;
import com.quavinor.models.AccountsPageModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class SettingsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AccountsPageModel> mData;
    private Context mContext;
    private ItemClickListener mItemClickListener;

    public SettingsListAdapter(Context mContext, List<AccountsPageModel> list, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.mData = list;
        this.mItemClickListener = itemClickListener;
    }

    /**
     * RecyclerView itself calls getItemCount, and this method only gives callers the same count
     * under another name.
     */
    public int getCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_settings_page, parent, false);
        return new SettingsListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AccountsPageModel data = mData.get(position);
        SettingsListHolder settingsListHolder = (SettingsListHolder) holder;
        // getName must not be null here, or equalsIgnoreCase throws a NullPointerException.
        if (data.getName().equalsIgnoreCase(ListOptions.BLANK.toString())) {
            // Each branch sets both visibilities because a holder can be recycled between
            // separator rows and content rows.
            settingsListHolder.llContent.setVisibility(View.GONE);
            settingsListHolder.blankView.setVisibility(View.VISIBLE);
        } else {
            settingsListHolder.llContent.setVisibility(View.VISIBLE);
            settingsListHolder.blankView.setVisibility(View.GONE);
            settingsListHolder.name.setText(data.getName());
            // getIcon is used as a drawable resource id.
            settingsListHolder.icon.setImageResource(data.getIcon());
        }
        // The listener is attached to separator rows too, and it reports the position captured at
        // bind time.
        settingsListHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }




    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SettingsListHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;
        public View blankView;
        public RelativeLayout llContent;
        public RelativeLayout rootView;

        public SettingsListHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            blankView = itemView.findViewById(R.id.view_separator);
            llContent = (RelativeLayout) itemView.findViewById(R.id.llContent);
            rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
