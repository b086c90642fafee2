/*
 * Lays out each row of an adapter as a real child view of a LinearLayout, building them all at
 * once with no recycling. Each set call clears the children and rebuilds them from the adapter.
 * showDividerLine only affects rows built afterwards, so it must run before setRecyclerAdapter.
 * setList never adds dividers.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class LinearListView extends LinearLayout implements View.OnClickListener {


    private OnClickListener mListener;

    private boolean hideLineAtLastItem;

    /**
     * Starts at 1 pixel; showDividerLine replaces it with 1dp converted to pixels.
     */
    private int lineHeight = 1;
    /**
     * Colour resource id for the dividers; a value of 0 or below selects the default _dfe3e6
     * colour.
     */
    private int color_2;
    private boolean showDividerLine;

    public LinearListView(Context context) {
        super(context);

    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LinearListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null)
            mListener.onClick(v);
    }

    public void setList(ArrayAdapter adapter) {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView and parent makes the adapter produce a new view for
                // every row.
                addView(adapter.getView(i, null, null));
            }
        }
    }

    public void showDividerLine(int color,boolean hideLineAtLastItem) {
        showDividerLine = true;
        this.hideLineAtLastItem=hideLineAtLastItem;
        color_2 = color;
        lineHeight = (int) Commons.dpToPx(1, getResources());
    }

    public void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        // -1 means no forced view type, so every item is built with its own type.
        setRecyclerAdapter(adapter, -1);
    }

    public void setRecyclerAdapter(RecyclerView.Adapter adapter, int viewType) {
        removeAllViews();
        if (adapter != null && adapter.getItemCount() > 0) {
            // Example: 5 items with viewType 2 build 4 rows, each created as type 2 and bound to
            // positions 0 to 3.
            int adapterCount = adapter.getItemCount() - (viewType != -1 ? 1 : 0); // if in case used for placeholder..avoid loading last not visible item.
            for (int i = 0; i < adapterCount; i++) {
                // Without a viewType, each row is built as the adapter's view type for it.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, viewType != -1 ? viewType : adapter.getItemViewType(i));
                addView(holder.itemView);
                // The holder's view is added before binding, so it already has this layout as its
                // parent when the adapter fills it.
                adapter.bindViewHolder(holder, i);

                // Compares i with the last built row, adapterCount - 1.
                if (showDividerLine && (i!=adapterCount-1 || !hideLineAtLastItem)) {
                    // With 4 rows, hideLineAtLastItem set to true gives 3 dividers between rows;
                    // set to false, it gives 4, one after each row.
                    View divider = new View(LinearListView.this.getContext());
                    divider.setBackgroundColor(ContextCompat.getColor(getContext(), color_2 > 0 ? color_2 : R.color._dfe3e6));
                    // Each divider's id is the index of the row above it.
                    divider.setId(i);
                    addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
                }
            }

        }
    }

    public void setListOrientation(int orientation){
        setOrientation(orientation);
    }
}
