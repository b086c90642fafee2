package com.quavinor.managers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.customviews.OrderTrackingView;
import com.quavinor.models.Data;
import com.quavinor.models.OrderStatusMap;
import com.quavinor.utils.Commons;

import java.util.List;

/**
 * Description : Draws an order's tracker on its detail screen: one OrderTrackingView a stage in the
 * graph container, and the status message as the summary. Without stages the tracker is hidden.
 * Diagnostics orders let each stage say whether its status line shows; medicine orders always show
 * it.
 */
public class OrderTrackerManager {

    private final Context context;
    private final Data order;
    private final LinearLayout graphContainer;
    private final TextView statusSummary;
    private final LinearLayout trackingContainer;
    private String moduleType;

    public OrderTrackerManager(Context context, Data order, LinearLayout graphContainer, TextView statusSummary, LinearLayout trackingContainer) {
        this.context = context;
        this.order = order;
        this.graphContainer = graphContainer;
        this.statusSummary = statusSummary;
        this.trackingContainer = trackingContainer;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setOrderTrackerView() {
        List<OrderStatusMap> stages = order == null ? null : order.getOrderStatusMap();
        if (stages == null || stages.isEmpty()) {
            trackingContainer.setVisibility(View.GONE);
            return;
        }
        trackingContainer.setVisibility(View.VISIBLE);
        String summary = order.getStatus() == null ? null : order.getStatus().getMessage();
        statusSummary.setText(summary);
        statusSummary.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        boolean showService = Commons.DIAGNOSTIC_TYPE.equals(moduleType);
        graphContainer.removeAllViews();
        for (int i = 0; i < stages.size(); i++) {
            OrderTrackingView stageView = new OrderTrackingView(context, stages.get(i));
            graphContainer.addView(stageView);
            // The last stage (index equals count) draws no line below it.
            stageView.setData(i + 1, showService, stages.size(), 0);
        }
    }
}
