/*
 * Feeds a ListView with the user's referral offers, one row each, showing the extra discount
 * percentage and a reformatted expiry date. Rows are recycled through a ViewHolder stored in the
 * row view's tag.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavinor.models.UserReferralsModel;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class AllReferralsAdapter extends ArrayAdapter<UserReferralsModel> {

    private Context mContext;
    public class ViewHolder {
        public TextView txtDiscount;
        public TextView txtExpiryDate;
    }

    /**
     * The row count and the row data come from this list, not from the ArrayAdapter's own storage,
     * because super receives no items.
     */
    ArrayList<UserReferralsModel> arrReferral;
    public AllReferralsAdapter(Context context, int resource, ArrayList<UserReferralsModel> arrReferral) {
        super(context, resource);
        this.arrReferral = arrReferral;
        mContext=context;
    }

    @Override
    public int getCount() {
        return arrReferral.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UserReferralsModel userReferral = arrReferral.get(position);

        ViewHolder viewHolder;

        // A new row is inflated and tagged with its holder only when there is no recycled view to
        // reuse.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_view_referral,parent,false);

            viewHolder = new ViewHolder();
            viewHolder.txtDiscount = (TextView) convertView.findViewById(R.id.row_view_referral_txtDiscount);
            viewHolder.txtExpiryDate = (TextView) convertView.findViewById(R.id.row_view_referral_txtExpDate);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The expiry timestamp is converted from the YYYY_MM_DD_HH_MM_SS pattern to the
        // DD_MMM_YYYY pattern before "Expires on " is prefixed.
        viewHolder.txtExpiryDate.setText("Expires on "+Utility.convertDatFormat(userReferral.getExpiryTimestamp(), Utility.YYYY_MM_DD_HH_MM_SS_FORMAT, Utility.DD_MMM_YYYY_FORMAT));

        // For example, a discount percent of 10 shows "Additional 10% discount".
        viewHolder.txtDiscount.setText("Additional "+userReferral.getDiscountPercent()+"% discount");

        return convertView;
    }


}
