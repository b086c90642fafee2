/*
 * A row view for one order stage that inflates one of two row layouts, binds its child views and
 * fills them from an OrderStatusMap. Callers create it, then call setData. setData sets whether
 * the connecting status line shows, then calls startAnimation. startAnimation sets the header,
 * description and status icon, then notifies the OrderStageCompleteListener if one is set.
 */
package com.quavinor.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavinor.models.OrderStatusMap;
import com.renvovia.rxpal.R;

public class OrderTrackingView extends FrameLayout {
    /**
     * Used by init() to get the layout inflater; every constructor sets it before calling init().
     */
    private final Context mContext;
    @BindView(R.id.ordertracking_icon)
    public ImageView mImageView;
    @BindView(R.id.status_line)
    public View mView;
    @BindView(R.id.ordertracking_text)
    public TextView mTextView;
    @BindView(R.id.ordertracking_subtext)
    public TextView mTextViewSub;
    @BindView(R.id.root)
    public RelativeLayout mLinear;
    /**
     * Only the two-argument constructor assigns this, and it does so before init(). With the
     * attribute-based constructors getData() returns null, so setData does nothing.
     */
    private OrderStatusMap mOrderStatusMap;
    private OrderStageCompleteListener mOrderStageCompleteListener;

    public OrderTrackingView(Context context, OrderStatusMap orderStatusMap) {
        super(context);
        mContext = context;
        mOrderStatusMap = orderStatusMap;
        init();
    }

    public OrderTrackingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @SuppressLint("NewApi")
    public OrderTrackingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    public OrderTrackingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = null;
        // The layout is chosen once, here: completed data gets the complete layout, and null or
        // unfinished data gets the plain one.
        if (getData() != null && getData().isCompleted()) {
            mainView = inflater.inflate(R.layout.order_status_complete_view, null);
        } else {
            mainView = inflater.inflate(R.layout.order_status_view, null);
        }
        // Binding has to happen before mLinear is used below, because the annotated fields are
        // filled from mainView at this point.
        ButterKnife.bind(this, mainView);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.LEFT;
        mLinear.setLayoutParams(params);
        this.addView(mainView);
    }

    /**
     * With showService true, the line follows the data's isShowStatusLine flag; with false, it is
     * always shown. It dereferences getData(), so it relies on the null check in setData.
     */
    private void setStatusLine(boolean showService) {
        if (showService) {
            if (getData().isShowStatusLine()) {
                mView.setVisibility(VISIBLE);
            } else {
                mView.setVisibility(GONE);
            }
        } else {
            mView.setVisibility(VISIBLE);
        }
    }

    public OrderStatusMap getData() {
        return mOrderStatusMap;
    }

    public OrderStageCompleteListener getOrderStageCompleteListener() {
        return mOrderStageCompleteListener;
    }

    public void setData(int index, boolean showService, int itemcount, int delayMills) {
        if (getData() != null) {
            setStatusLine(showService);
            // This overrides the choice above: when index equals itemcount, for example index 5
            // with itemcount 5, the line is hidden whatever showService said.
            if (index == itemcount) {
                mView.setVisibility(GONE);
            }
            startAnimation(delayMills);
        }
    }

    public void setOrderStageCompleteListener(OrderStageCompleteListener orderStageCompleteListener) {
        this.mOrderStageCompleteListener = orderStageCompleteListener;
    }

    public void startAnimation(int delayMills) {
        // The stage is shown at once; delayMills is not used.
        mTextView.setText(getData().getHeader());
        mTextViewSub.setText(getData().getDescription());
        // Completed stages get the done icon; the current stage and all other stages get the same
        // circle icon.
        if (getData().isCompleted()) {
            mImageView.setImageResource(R.drawable.status_done);
        } else if (getData().isCurrentState()) {
            mImageView.setImageResource(R.drawable.circle_status_complete);
        } else {
            mImageView.setImageResource(R.drawable.circle_status_complete);
        }
        // The listener runs synchronously, after the text and icon are set, and it receives this
        // view.
        if (mOrderStageCompleteListener != null) {
            mOrderStageCompleteListener.onOrderStageComplete(OrderTrackingView.this);
        }
    }

    public interface OrderStageCompleteListener {
        void onOrderStageComplete(OrderTrackingView orderTrackingView);
    }
}
