/*
 * Shows a paged list of subscription orders in a RecyclerView, one row per OrderDetailsModel in
 * the list passed to the constructor, which the adapter holds by reference. Binding a row fills in
 * the order id, an optional status message coloured by its level, and an optional next delivery
 * date. Each row gets a tap handler that opens OrderDetailsActivity for that order as a
 * subscription. Binding the last row calls the LazyLoadingListener, so the caller can append to
 * the same list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.models.OrderDetailsModel;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.List;

public class SubscriptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderDetailsModel> mData;
    private Context mContext;
    private LazyLoadingListener lazyLoadingListener;

    public SubscriptionHistoryAdapter(Context c, List<OrderDetailsModel> data, LazyLoadingListener lazyLoadingListener) {
        mContext = c;
        mData = data;
        this.lazyLoadingListener = lazyLoadingListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_subscription_orders, parent, false);
        RecyclerView.ViewHolder holder = new SubscriptionHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This fires every time the last row is bound, not once per page. With 10 items it fires
        // for position 9 on each rebind of that row, so the listener sees repeated calls for the
        // same page.
        if (position >= getItemCount() - 1 && lazyLoadingListener != null)
            lazyLoadingListener.onLazyLoading();

        SubscriptionHolder viewHolder = (SubscriptionHolder) holder;

        final OrderDetailsModel data = mData.get(position);

        viewHolder.lblOrderNO.setText(" " + data.getDetail().getId());
        try {
            // The listener captures this position's model and is replaced on every bind, so a
            // recycled row always opens the order it currently shows.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("KEY_ORDER_ID", data.getDetail().getId());
                    intent.putExtra("order:type", Commons.SUBSCRIPTION_TYPE);
                    // The activity is started straight from the adapter's context without
                    // FLAG_ACTIVITY_NEW_TASK, which a non-Activity context would need.
                    mContext.startActivity(intent);
                }
            });

            // Status text and colours are set only when a non-empty message exists. Otherwise the
            // status label and icon are cleared and hidden.
            if (data.getDetail().getStatus() != null && !TextUtils.isEmpty(data.getDetail().getStatus().getMessage())) {
                viewHolder.lblOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.orderStatusIcon.setVisibility(View.VISIBLE);
                viewHolder.lblOrderStatus.setText(data.getDetail().getStatus().getMessage());

                Commons.setOrderStatusColors(data.getDetail().getStatus().getLevel(), viewHolder.lblOrderStatus,
                        viewHolder.orderStatusIcon, mContext);
            } else {
                viewHolder.lblOrderStatus.setText("");
                viewHolder.lblOrderStatus.setVisibility(View.INVISIBLE);
                viewHolder.orderStatusIcon.setVisibility(View.INVISIBLE);
            }

            // When there is no date, both the date and its "next" label become GONE and the row
            // collapses that space. The status label above uses INVISIBLE instead, so its space
            // stays.
            if (data.getDetail().getNextDeliveryDate() != null) {
                viewHolder.lblPlace.setVisibility(View.VISIBLE);
                viewHolder.labelNext.setVisibility(View.VISIBLE);
                viewHolder.lblPlace.setText(" " + Commons.getTimeText(data.getDetail().getNextDeliveryDate()));
            } else {
                viewHolder.lblPlace.setVisibility(View.GONE);
                viewHolder.labelNext.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception thrown above lands here. The row then shows the raw next-delivery
            // value without Commons.getTimeText formatting, and any visibility changes made before
            // the failure stay in place.
            e.printStackTrace();
            viewHolder.lblPlace.setText(data.getDetail().getNextDeliveryDate());
        }
    }

    @Override
    public int getItemCount() {
        // mData must not be null. Its size sets the row count and also the position that triggers
        // lazy loading.
        return mData.size();
    }

    /**
     * Caches the six row views, looked up once per inflated row_subscription_orders layout.
     */
    public static class SubscriptionHolder extends RecyclerView.ViewHolder {

        public TextView lblOrderStatus;
        public TextView lblOrderNO;
        public TextView lblPlace;
        public RelativeLayout rootView;
        public ImageView orderStatusIcon;
        public TextView labelNext;

        public SubscriptionHolder(View view) {
            super(view);
            lblOrderNO = (TextView) view.findViewById(R.id.lblOrderNO);
            lblPlace = (TextView) view.findViewById(R.id.lblPlace);
            rootView = (RelativeLayout) view.findViewById(R.id.rootView);
            orderStatusIcon = (ImageView) view.findViewById(R.id.order_status_icon);
            lblOrderStatus = (TextView) view.findViewById(R.id.lblOrderStatus);
            labelNext = (TextView) view.findViewById(R.id.labelNext);
        }
    }


    /**
     * Called from onBindViewHolder on the UI thread whenever the last row binds.
     */
    public interface LazyLoadingListener {
        void onLazyLoading();
    }
}
