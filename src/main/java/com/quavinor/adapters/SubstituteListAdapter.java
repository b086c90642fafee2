/*
 * Builds ListView-style rows for drug substitutes, one per MedGuideModel.Substitutes, using the
 * view-holder pattern so recycled rows skip the view lookups. getCount and getItem read the list
 * given to the constructor, not ArrayAdapter's own storage, which super(context, 0) leaves empty.
 * Each row shows the name, manufacturer, per-form price and a cheaper or costlier percentage.
 * Tapping a row opens MedGuideDetailActivity for that substitute.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.models.MedGuideModel;
import com.quavinor.ui.activities.MedGuideDetailActivity;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Adapter for substitute listing
 */
public class SubstituteListAdapter extends ArrayAdapter<MedGuideModel.Substitutes> {
    private List<MedGuideModel.Substitutes> mData;
    private Context mContext;

    public SubstituteListAdapter(Context context, List<MedGuideModel.Substitutes> list) {
        // Resource id 0 is never used, because getView inflates its own layout.
        super(context, 0);
        mContext = context;
        mData = list;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // Inflation and the findViewById lookups happen only for a new row. The holder is stored
        // as the view's tag and read back when a row is recycled.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout_ attributes on the row's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.row_know_your_meds, null);

            viewHolder = new ViewHolder();
            viewHolder.txtHeader = (TextView) convertView
                    .findViewById(R.id.txtHeader);
            viewHolder.manufacturer = (TextView) convertView
                    .findViewById(R.id.manufacturer);
            viewHolder.strips = (TextView) convertView
                    .findViewById(R.id.strips);
            viewHolder.txtPrice = (TextView) convertView
                    .findViewById(R.id.txtPrice);
            viewHolder.txtPercentage = (TextView) convertView
                    .findViewById(R.id.txtPercentage);
            viewHolder.rootView = (RelativeLayout) convertView
                    .findViewById(R.id.rootView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MedGuideModel.Substitutes substitutes = mData.get(position);
        viewHolder.txtHeader.setText(Utility.toCamelCase(substitutes.getName()));
        viewHolder.manufacturer.setText("by " + substitutes.getManufacturer());
        // Gives the currency string followed by a space and the value, e.g. for a value 12.5 the
        // currency text then " 12.5".
        viewHolder.txtPrice.setText(mContext.getString(R.string.cur_ruppee) + String.format(" %s", substitutes.getuPricePerForm()));
        // isCostly is 0 for cheaper, 1 for costlier and 2 to hide the percentage. Visibility is
        // set back to VISIBLE for 0 and 1. Any other value
        // leaves the previous text in place.
        if (substitutes.getIsCostly() == 0) {
            viewHolder.txtPercentage.setVisibility(View.VISIBLE);
            viewHolder.txtPercentage.setText(mContext.getString(R.string.substitutes_cheeper_string) + " " + substitutes.getPercent() + "%");
            viewHolder.txtPercentage.setTextColor(ContextCompat.getColor(mContext, R.color.color_in_process));
        } else if (substitutes.getIsCostly() == 1) {
            viewHolder.txtPercentage.setVisibility(View.VISIBLE);
            viewHolder.txtPercentage.setText(mContext.getString(R.string.substitutes_costly_string) + " " + substitutes.getPercent() + "%");
            viewHolder.txtPercentage.setTextColor(ContextCompat.getColor(mContext, R.color.color_in_rejected_cancel));
        } else if (substitutes.getIsCostly() == 2) {
            viewHolder.txtPercentage.setVisibility(View.GONE);
        }

        // The listener is set on every getView call, replacing the one left by the row's previous
        // item, so a tap always uses the substitute currently shown.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MedGuideDetailActivity.class);
                // Concatenating with "" sends the id as a String extra, not a number.
                intent.putExtra("med:object", substitutes.getId() + "");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Holds the looked-up views of one row and lives in that row view's tag between getView calls.
     */
    static class ViewHolder {
        private TextView txtHeader;
        private TextView manufacturer;
        private TextView strips;
        private TextView txtPrice;
        private TextView txtPercentage;
        private RelativeLayout rootView;
    }

    @Nullable
    @Override
    public MedGuideModel.Substitutes getItem(int position) {
        // Positions index the constructor's list, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // mData must not be null, since the row count comes straight from it.
        return mData.size();
    }

}
