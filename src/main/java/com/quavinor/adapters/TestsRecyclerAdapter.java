/*
 * Shows a price list of tests that mixes section headers and test rows in one RecyclerView.
 * getItemViewType returns HEADER for items whose getHeader() is true, and onCreateViewHolder
 * inflates the matching layout. Test rows show the name, a struck-through MRP, our price, the
 * turnaround time and a checkbox that mirrors the item's isSelected flag. add and remove change
 * the shared list and notify the exact position. Taps report the holder's current adapter position
 * to TestClickedListener, and binding the last row asks LazyLoadingListener for more data.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.models.TestListModel;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Price listing adapter containing all tests
 */
public class TestsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Overwritten on every test-row bind, so it refers only to the most recently bound test row.
     */
    SimpleViewHolder simpleViewHolder;
    Map<String, Boolean> getCheckedItem;
    private Context mContext;
    private List<TestListModel.Item> mData;
    /**
     * HEADER and ITEM are the values getItemViewType returns. Any view type other than HEADER
     * creates a test-row holder.
     */
    private int HEADER = 0;
    private int ITEM = 1;
    private LazyLoadingListener lazyLoadingListener;
    private boolean showAddIcons;
    private TestClickedListener mTestClickedListener;

    public TestsRecyclerAdapter(Context context, List<TestListModel.Item> mItemList, LazyLoadingListener lazyLoadingListener,
                                boolean showAddIcons, TestClickedListener testClickedListener) {
        mContext = context;
        mData = mItemList;
        this.lazyLoadingListener = lazyLoadingListener;
        this.showAddIcons = showAddIcons;
        mTestClickedListener = testClickedListener;
        getCheckedItem = new HashMap<>();
    }

    /**
     * An index of -1 appends. With 5 items, add(m, -1) inserts at 5 and notifies position 5. Any
     * other index goes straight to List.add, which shifts later items down by one.
     */
    public void add(TestListModel.Item m, int index) {
        int insertIndex = index;
        if (index == -1)
            insertIndex = getItemCount();
        mData.add(insertIndex, m);
        notifyItemInserted(insertIndex);
    }

    public void remove(int position) {
        // Positions at or past the end are ignored. With 5 items, remove(5) does nothing.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as a test row, not a header.
        TestListModel.Item item = mData.get(position);
        if (item != null && item.getHeader())
            return HEADER;
        return ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.section, parent, false);
            holder = new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_price_list_item, parent, false);
            holder = new SimpleViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Fires on every bind of the last row. Passing this adapter lets the caller append through
        // add.
        if (position >= getItemCount() - 1 && lazyLoadingListener != null)
            lazyLoadingListener.onLazyLoading(this);
        if (viewHolder instanceof SimpleViewHolder) {

            simpleViewHolder = (SimpleViewHolder) viewHolder;
            simpleViewHolder.txtName.setText(mData.get(position).getParam_name());

            simpleViewHolder.txtPrice.setText(mContext.getResources().getString(R.string.rupee) + mData.get(position).getMrp());
            // OR-ing keeps the existing paint flags and adds strike-through. Nothing clears that
            // flag, so every test row shows the MRP struck through.
            simpleViewHolder.txtPrice.setPaintFlags(simpleViewHolder.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            simpleViewHolder.textOurPrice.setText(mContext.getResources().getString(R.string.rupee) + mData.get(position).getOurPrice());

            simpleViewHolder.txtTurnAround.setText(" " + mData.get(position).getTurnAroundTime());


            /**
             * getting saved value of checked items and setting the flag according to it
             */
            if (mData.get(position).isSelected()) {
                // Both branches set the checkbox explicitly, so a recycled holder never keeps the
                // previous item's check state.
                simpleViewHolder.add_test_selection.setChecked(true);
            } else {
                simpleViewHolder.add_test_selection.setChecked(false);
            }


            // This only ever sets VISIBLE. When showAddIcons is false, the checkbox keeps the
            // visibility given in the layout.
            if (showAddIcons) {
                simpleViewHolder.add_test_selection.setVisibility(View.VISIBLE);
            }
            // linear1 is hidden on every bind, whatever the item.
            simpleViewHolder.linear1.setVisibility(View.GONE);
            // The listener reads the holder's current adapter position at click time, so it stays
            // correct after add or remove.
            final RecyclerView.ViewHolder clickedHolder = viewHolder;
            simpleViewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = clickedHolder.getAdapterPosition();
                    if (mTestClickedListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        mTestClickedListener.onTestClicked(currentPosition);
                    }
                }
            });

        } else if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            // Headers use getParam_name as their section title.
            headerHolder.title.setText(mData.get(position).getParam_name());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;
        public TextView txtPrice;
        public TextView textOurPrice;
        public TextView txtTurnAround;
        public CheckBox add_test_selection;
        public LinearLayout linear1;
        public RelativeLayout mRoot;

        public SimpleViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtPrice = (TextView) view.findViewById(R.id.txtPrice);
            textOurPrice = (TextView) view.findViewById(R.id.textOurPrice);
            txtTurnAround = (TextView) view.findViewById(R.id.txtTurnAround);
            add_test_selection = (CheckBox) view.findViewById(R.id.add_test_selection);
            linear1 = (LinearLayout) view.findViewById(R.id.linear1);
            mRoot = (RelativeLayout) view.findViewById(R.id.rootView);
        }
    }

    /**
     * Holds the section_text view of a header row.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public HeaderHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.section_text);
        }
    }

    public interface LazyLoadingListener {
        void onLazyLoading(TestsRecyclerAdapter testsRecyclerAdapter);
    }

    public interface TestClickedListener {
        /**
         * Gets the adapter position at click time, never RecyclerView.NO_POSITION.
         */
        void onTestClicked(int position);
    }

}
