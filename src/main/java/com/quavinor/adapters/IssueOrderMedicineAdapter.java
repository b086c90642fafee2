/*
 * Shows a list of orders, one row each, with the order number, a status line styled by its level
 * and a placed-time text. Tapping a row opens CustomerIssueSubmissionActivity for that order. The
 * constructor stores the caller's list as is, and every row uses one layout whatever the item.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinor.models.OrderDetailsModel;
import com.quavinor.ui.activities.CustomerIssueSubmissionActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.List;

public class IssueOrderMedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrderDetailsModel> mData;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView lblOrderNO ,lblOrderStatus, lblPlace;
        public TextView btnReOrder;
        public View rootView;
        public ImageView orderStatusIcon;

        public SimpleViewHolder(View convertView) {
            super(convertView);

            lblOrderNO = (TextView) convertView.findViewById(R.id.lblOrderNO);
            lblOrderStatus = (TextView) convertView.findViewById(R.id.lblOrderStatus);
            lblPlace = (TextView) convertView.findViewById(R.id.lblPlace);
            btnReOrder = (TextView) convertView.findViewById(R.id.btnReorder);
            orderStatusIcon=(ImageView) convertView.findViewById(R.id.order_status_icon);
            rootView= convertView.findViewById(R.id.rootView);

        }
    }

    public IssueOrderMedicineAdapter(Context context, List<OrderDetailsModel> orderDetailsModel) {
        mContext = context;
        mData = orderDetailsModel;

    }

    private int MEDICAL = 0, PATHLAB = 1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // Every row uses row_your_orders_details whatever the viewType, so the only holder created
        // is a SimpleViewHolder and the cast in onBindViewHolder holds.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.row_your_orders_details, parent, false);
        viewHolder = new SimpleViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        // data is final so the click listener below keeps the order bound at this moment, not
        // whatever sits at this position later.
        final OrderDetailsModel data = mData.get(position);
        viewHolder.lblOrderNO.setText(data.getDetail().getOrderNumber());
        // The status line appears only when a status object exists and its message is non-empty.
        // Commons.setOrderStatusColors then styles both the label and the icon from the status
        // level.
        if (data.getDetail().getStatus() != null && !TextUtils.isEmpty(data.getDetail().getStatus().getMessage())) {
            viewHolder.lblOrderStatus.setVisibility(View.VISIBLE);
            viewHolder.orderStatusIcon.setVisibility(View.VISIBLE);
            viewHolder.lblOrderStatus.setText(data.getDetail().getStatus().getMessage());
            Commons.setOrderStatusColors(data.getDetail().getStatus().getLevel(),viewHolder.lblOrderStatus,viewHolder.orderStatusIcon,mContext);
        } else {
            // A recycled holder may still show an earlier order's status, so the text is cleared.
            // INVISIBLE rather than GONE keeps the row's layout space.
            viewHolder.lblOrderStatus.setText("");
            viewHolder.lblOrderStatus.setVisibility(View.INVISIBLE);
            viewHolder.orderStatusIcon.setVisibility(View.INVISIBLE);
        }
        // The reorder button is hidden on every row of this list.
        viewHolder.btnReOrder.setVisibility(View.GONE);

        try {
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The extras carry the order id, its delivery date and the item's type under
                    // plain string keys, so any change to a key must match wherever it is read.
                    Intent nextIntent = new Intent(mContext, CustomerIssueSubmissionActivity.class);
                    nextIntent.putExtra("order:id", data.getDetail().getId());
                    nextIntent.putExtra("order_time_stamp", data.getDetail().getDeliveryDate());
                    nextIntent.putExtra("order:type:int", data.getType());
                    mContext.startActivity(nextIntent);

                }
            });
            // Formatting the timestamp may throw. The catch then shows the raw timestamp instead;
            // the click listener above is already set for this row's order.
            viewHolder.lblPlace.setText( Commons.getPlacedText(data.getDetail().getTimestamp()));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.lblPlace.setText(data.getDetail().getTimestamp());
        }
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

}
