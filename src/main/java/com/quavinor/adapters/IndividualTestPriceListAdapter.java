/*
 * Fills a list with one row per lab in mData, showing the lab's name, its MRP and our price, each
 * as the rupee string followed by the amount with two decimals. getView inflates
 * row_price_list_item only when it is given no reusable view. The looked-up children are kept in a
 * ViewHolder stored as the view's tag, so a reused row skips findViewById.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.models.LabsListModel;
import com.renvovia.rxpal.R;

import java.util.Arrays;
import java.util.List;

/**
 * Rows of labs, each showing the test's MRP struck through and the lab's price beside it.
 */
public class IndividualTestPriceListAdapter extends ArrayAdapter<LabsListModel.Data> {
    private Context mContext;
    private List<LabsListModel.Data> mData;
    private LayoutInflater mInflater;

    public IndividualTestPriceListAdapter(Context context, List<LabsListModel.Data> data) {
        // Resource 0 is passed because getView inflates its own layout. No items are given to the
        // base class, so getCount is overridden to read mData instead.
        super(context, 0);
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Any exception while binding is logged at debug level. The price fields are cleared before
        // parsing, and the rest of the row keeps whatever content it held.
        try {
            final LabsListModel.Data lab = mData.get(position);
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.row_price_list_item, parent, false);
                mViewHolder = new ViewHolder();

                mViewHolder.txtName = (TextView) view.findViewById(R.id.txtName);
                mViewHolder.txtPrice = (TextView) view.findViewById(R.id.txtPrice);
                mViewHolder.textOurPrice = (TextView) view.findViewById(R.id.textOurPrice);
                mViewHolder.txtTurnAround = (TextView) view.findViewById(R.id.txtTurnAround);
                mViewHolder.add_test_selection = (CheckBox) view.findViewById(R.id.add_test_selection);

                mViewHolder.linear2 = (LinearLayout) view.findViewById(R.id.linear2);

                view.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) view.getTag();
            }

            mViewHolder.txtName.setText(lab.getName());
            mViewHolder.txtPrice.setText("");
            mViewHolder.textOurPrice.setText("");
            // For example, a value of 450 is shown as the rupee string followed by 450.00.
            // String.format uses the default locale, so the decimal separator can vary. A value
            // that cannot be parsed throws, and the catch below handles it.
            mViewHolder.txtPrice.setText(mContext.getResources()
                    .getString(R.string.rupee) + String.format("%.2f", Float.valueOf(lab.getMrp())));

            // OR-ing the strike-through flag keeps the other paint flags, and applying it again to
            // a reused row changes nothing.
            mViewHolder.txtPrice.setPaintFlags(mViewHolder.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            mViewHolder.textOurPrice.setText(mContext.getResources()
                    .getString(R.string.rupee) + String.format("%.2f", Float.valueOf(lab.getOur_price())));

            // The second section of the row is hidden on every bind.
            mViewHolder.linear2.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.d("Price List Adapter : ", Arrays.toString(e.getStackTrace()));
        }
        return view;
    }

    public class ViewHolder {
        public LinearLayout linear1;
        public TextView txtName;
        public TextView txtTurnAround;
        public TextView txtPrice;
        public CheckBox add_test_selection;
        public LinearLayout linear2;
        public TextView textOurPrice;
    }
}
