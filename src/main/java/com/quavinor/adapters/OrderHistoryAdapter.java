/*
 * Renders a list of OrderDetailsModel orders in a RecyclerView, using each order's getType() value
 * directly as its view type: types 0 and 1 share the order row layout, and type 2 uses the
 * subscription row layout. Order rows show number, status, placed time and a reorder button, and
 * send taps to OrderDetailsActivity or ReviewOrderActivity depending on the type; subscription
 * rows show id, status and next delivery date and open OrderDetailsActivity as a subscription.
 * Binding the last position calls LazyLoadingListener so the caller can append more orders to the
 * list passed in. Taps also record event names through QuaviNor.getInstance().setEventName before
 * navigating.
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

import com.quavinor.app.QuaviNor;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.ui.activities.ReviewOrderActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These equal the values of OrderDetailsModel.getType(); a type outside 0 to 2 matches no case
     * in onCreateViewHolder, which then returns null.
     */
    private final int MEDICAL = 0, DIAGNSOTICS = 1, SUBSCRIPTION = 2;
    private List<OrderDetailsModel> mData;
    private Context mContext;
    private LazyLoadingListener lazyLoadingListener;

    public OrderHistoryAdapter(Context context, List<OrderDetailsModel> orderDetailsModel, LazyLoadingListener lazyLoadingListener) {
        mContext = context;
        this.mData = orderDetailsModel;
        this.lazyLoadingListener = lazyLoadingListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case MEDICAL:
            // Medical and diagnostic orders fall through to the same layout and holder.
            case DIAGNSOTICS:
                View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_your_orders_details, parent, false);
                holder = new SimpleViewHolder(convertView);
                break;
            case SUBSCRIPTION:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.row_subscription_orders, parent, false);
                holder = new SubscriptionHolder(convertView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fires on every bind of the last position, including rebinds, so a listener that loads
        // more data can be called more than once for the same end of the list.
        if (position >= getItemCount() - 1 && lazyLoadingListener != null)
            lazyLoadingListener.onLazyLoading(this);
        if (holder instanceof SimpleViewHolder) {
            final SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            final OrderDetailsModel data = mData.get(position);
            viewHolder.lblOrderNO.setText(data.getDetail().getOrderNumber());
             // Status text and colors are only set when the status has a non-empty message;
             // otherwise the label and icon are cleared and hidden.
             if (data.getDetail().getStatus() != null && !TextUtils.isEmpty(data.getDetail().getStatus().getMessage())) {
                 viewHolder.lblOrderStatus.setVisibility(View.VISIBLE);
                 viewHolder.orderStatusIcon.setVisibility(View.VISIBLE);
                 viewHolder.lblOrderStatus.setText(data.getDetail().getStatus().getMessage());
                 // The status level decides the label and icon colors through
                 // Commons.setOrderStatusColors.
                 Commons.setOrderStatusColors(data.getDetail().getStatus().getLevel(),viewHolder.lblOrderStatus,viewHolder.orderStatusIcon,mContext);
            } else {
                // INVISIBLE rather than GONE keeps the row's layout space; clearing the text
                // matters because the holder may be recycled from an order that had a status.
                viewHolder.lblOrderStatus.setText("");
                viewHolder.lblOrderStatus.setVisibility(View.INVISIBLE);
                viewHolder.orderStatusIcon.setVisibility(View.INVISIBLE);
            }

             // Only a null message is checked here, unlike the label's empty check above, so an
             // empty message hides the status label but can still show the reorder button when
             // isCanReorder() is true.
             if (data.getDetail().getStatus() != null&&data.getDetail().getStatus().getMessage()!=null) {
                 if (data.getDetail().isCanReorder()) {
                     viewHolder.btnReOrder.setVisibility(View.VISIBLE);
                 } else {
                     viewHolder.btnReOrder.setVisibility(View.GONE);
                 }
            } else {
                viewHolder.btnReOrder.setVisibility(View.GONE);
            }



            // If Commons.getPlacedText throws, the raw timestamp is shown; both click
            // listeners are attached before it runs.
            try {

                viewHolder.btnReOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.orders_Reorder));
                        // Type 1 reorders open the details screen with "Reorder" as a boolean flag
                        // and DIAGNOSTIC_TYPE; any other type opens ReviewOrderActivity, where
                        // "Reorder" carries the order id instead.
                        if (data.getType()==1) {
                            Intent orderDetailsIntent = new Intent(mContext, OrderDetailsActivity.class);
                            orderDetailsIntent.putExtra("KEY_ORDER_ID", data.getDetail().getId());
                            orderDetailsIntent.putExtra("Reorder", data.getDetail().isCanReorder());
                            orderDetailsIntent.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);

                            mContext.startActivity(orderDetailsIntent);

                        }else{
                            // Medicine reorders record a second event name after the home one set
                            // above.
                            QuaviNor.getInstance().setEventName(mContext.getString(R.string.medicine_order_history), mContext.getString(R.string.medicineorderhistory_Reorder));
                            Intent intent = new Intent(mContext, ReviewOrderActivity.class);
                            intent.putExtra("Reorder", data.getDetail().getId());
                            mContext.startActivity(intent);
                        }
                    }
                });
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.orders_Orderdetails));

                        // A row tap always opens details; type 1 is sent as DIAGNOSTIC_TYPE and
                        // any other type as MEDICAL_ORDER_TYPE.
                        Intent orderDetailsIntent = new Intent(mContext, OrderDetailsActivity.class);
                        orderDetailsIntent.putExtra("KEY_ORDER_ID", data.getDetail().getId());
                        orderDetailsIntent.putExtra("Reorder", data.getDetail().isCanReorder());
                        if(data.getType()==1) {
                            orderDetailsIntent.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);
                        }else{
                            orderDetailsIntent.putExtra("order:type", Commons.MEDICAL_ORDER_TYPE);
                        }
                        mContext.startActivity(orderDetailsIntent);
                    }
                });
                viewHolder.lblPlace.setText(Commons.getPlacedText(data.getDetail().getTimestamp()));
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback shows the timestamp string as received.
                viewHolder.lblPlace.setText(data.getDetail().getTimestamp());
            }
        } else if (holder instanceof SubscriptionHolder) {
            final SubscriptionHolder viewHolder = (SubscriptionHolder) holder;
             final OrderDetailsModel data = mData.get(position);

            // Subscription rows show the order id, not an order number, prefixed with a space.
            viewHolder.lblOrderNO.setText(" " + data.getDetail().getId());
            try {
                // Opens details with SUBSCRIPTION_TYPE and, unlike order rows, no "Reorder" extra.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent orderDetailsIntent = new Intent(mContext, OrderDetailsActivity.class);
                        orderDetailsIntent.putExtra("KEY_ORDER_ID", data.getDetail().getId());
                        orderDetailsIntent.putExtra("order:type", Commons.SUBSCRIPTION_TYPE);
                        mContext.startActivity(orderDetailsIntent);
                    }
                });
                if (data.getDetail().getStatus() != null && !TextUtils.isEmpty(data.getDetail().getStatus().getMessage())) {
                    viewHolder.lblOrderStatus.setVisibility(View.VISIBLE);
                    viewHolder.orderStatusIcon.setVisibility(View.VISIBLE);
                    viewHolder.lblOrderStatus.setText(data.getDetail().getStatus().getMessage());
                    Commons.setOrderStatusColors(data.getDetail().getStatus().getLevel(),viewHolder.lblOrderStatus,viewHolder.orderStatusIcon,mContext);
                } else {
                    viewHolder.lblOrderStatus.setText("");
                    viewHolder.lblOrderStatus.setVisibility(View.INVISIBLE);
                    viewHolder.orderStatusIcon.setVisibility(View.INVISIBLE);
                }

                // The "next" caption and the date are shown or collapsed together, depending on
                // whether a next delivery date exists.
                if (data.getDetail().getNextDeliveryDate() != null) {
                    viewHolder.lblPlace.setVisibility(View.VISIBLE);
                    viewHolder.labelNext.setVisibility(View.VISIBLE);
                    // Commons.getTimeText formats the date; if it throws, control jumps to the
                    // catch below.
                    viewHolder.lblPlace.setText(" " + Commons.getTimeText(data.getDetail().getNextDeliveryDate()));
                } else {
                    viewHolder.lblPlace.setVisibility(View.GONE);
                    viewHolder.labelNext.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If anything in the try throws, lblPlace gets the unformatted date string, which
                // may be null, and its visibility is not changed here.
                viewHolder.lblPlace.setText(data.getDetail().getNextDeliveryDate());
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // No mapping is applied; the model's type is the view type.
        return mData.get(position).getType();
    }

    /**
     * labelNext is the caption hidden and shown together with lblPlace.
     */
    public static class SubscriptionHolder extends RecyclerView.ViewHolder {
        public TextView lblOrderNO;
        public TextView lblPlace;
        public View rootView;
        public TextView lblOrderStatus;
        public ImageView orderStatusIcon;
        public TextView labelNext;
        public SubscriptionHolder(View convertView) {
            super(convertView);
            lblOrderNO = (TextView) convertView
                    .findViewById(R.id.lblOrderNO);
            lblPlace = (TextView) convertView
                    .findViewById(R.id.lblPlace);
            rootView = convertView
                    .findViewById(R.id.rootView);
            orderStatusIcon = (ImageView) convertView
                    .findViewById(R.id.order_status_icon);
            lblOrderStatus = (TextView) convertView
                    .findViewById(R.id.lblOrderStatus);
            labelNext = (TextView) convertView
                    .findViewById(R.id.labelNext);
        }

    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView lblOrderNO;
        public TextView lblOrderStatus;
        public TextView lblPlace;
        /**
         * A TextView used as the reorder button.
         */
        public TextView btnReOrder;
        public ImageView orderStatusIcon;
        public View rootView;

        public SimpleViewHolder(View convertView) {
            super(convertView);
            lblOrderNO = (TextView) convertView
                    .findViewById(R.id.lblOrderNO);
            lblOrderStatus = (TextView) convertView
                    .findViewById(R.id.lblOrderStatus);
            lblPlace = (TextView) convertView
                    .findViewById(R.id.lblPlace);
            btnReOrder = (TextView) convertView
                    .findViewById(R.id.btnReorder);
            orderStatusIcon = (ImageView) convertView
                    .findViewById(R.id.order_status_icon);
            rootView = convertView
                    .findViewById(R.id.rootView);
        }
    }

    /**
     * Called during bind of the last position and given this adapter so the caller can append
     * orders and notify it.
     */
    public interface LazyLoadingListener {
        void onLazyLoading(OrderHistoryAdapter adapter);
    }

}
