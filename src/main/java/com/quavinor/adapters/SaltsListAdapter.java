/*
 * Renders a numbered list of salt names from MedGuideModel extras, one TextView per row. Each row
 * view is reused through a holder stored in its tag. The count and items come from the list passed
 * in. The superclass is given no objects, so ArrayAdapter's own storage is not used for them.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavinor.models.MedGuideModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class SaltsListAdapter extends ArrayAdapter<MedGuideModel.Extra> {

    private Context mContext;
    private List<MedGuideModel.Extra> mData;


    public SaltsListAdapter(Context context, List<MedGuideModel.Extra> objects) {
        // Resource id 0 is passed because getView inflates layout_salts itself.
        super(context, 0);
        mContext = context;
        mData = objects;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // The first use of a row inflates it and caches its TextView in the tag, and later reuse
        // reads the holder back instead of calling findViewById again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_salts, null);
            mViewHolder = new ViewHolder();
            mViewHolder.salts = (TextView) convertView.findViewById(R.id.salts);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        MedGuideModel.Extra extra = mData.get(position);
        // Numbering starts at 1, so position 0 with salt name "X" shows "1. X".
        mViewHolder.salts.setText((position + 1) + ". " + extra.getSaltName());
        return convertView;
    }

    @Nullable
    @Override
    public MedGuideModel.Extra getItem(int position) {
        // Overridden to read mData so that getItem agrees with getCount.
        return mData.get(position);
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    static class ViewHolder {
        private TextView salts;
    }
}
