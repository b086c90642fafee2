/*
 * Renders a row of filter headers in which the selected header gets a white background and a bold
 * name. The headers just above and below it get grey backgrounds with a rounded bottom-right or
 * top-right corner. A click goes through the ViewHolder's onHeaderClicked, which moves the
 * selected flag on the models, works out the two neighbour positions, refreshes the old and new
 * row ranges and tells the listener. bindData reads selectedPos and the four curve positions, so
 * every rebind reflects whatever those fields hold at that moment.
 */
package com.quavinor.otc.view;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.otc.model.AllCategoriesModel;
import com.quavinor.otc.model.FilterItemModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FilterHeaderItemBinding;

import java.util.ArrayList;

/**
 * This adapter notifies the changes in filter header to listener and updates the views accordingly whenever any of filter header is selected.
 */
public class FilterHeaderAdapter extends RecyclerView.Adapter<FilterHeaderAdapter.ViewHolder> {

    public final FilterHeaderChangedListener listener;
    public ArrayList<FilterItemModel> filters;
    /**
     * Starts at 0, so the first header is selected and row 1 is drawn with the top-right curve
     * until a click or setSelectedPosition changes it.
     */
    public int selectedPos = 0;
    /**
     * Row drawn with a rounded bottom-right corner, the one just above the selected row; -1 when
     * there is none.
     */
    public int bottomRightCurveItemPos = -1;
    public int topRightCurveItemPos = -1;
    /**
     * Curve positions from the last click, kept so the next click can refresh exactly the rows
     * that were curved before.
     */
    public int prevBottomRightCurveItemPos = -1;
    public int prevTopRightCurveItemPos = -1;
    public final AllCategoriesModel allCategoriesModel;

    public FilterHeaderAdapter(final ArrayList<FilterItemModel> filters, final AllCategoriesModel allCategoriesModel, final FilterHeaderChangedListener listener) {
        this.filters = filters;
        this.allCategoriesModel = allCategoriesModel;
        this.listener = listener;
    }

    public void setFilters(final ArrayList<FilterItemModel> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    /**
     * Selects a header from code, not from a tap: it clears every curve position and rebinds all
     * rows, but leaves the model selected flags as they are and does not call the listener.
     */
    public void setSelectedPosition(int selectedPos) {
        this.selectedPos = selectedPos;
        bottomRightCurveItemPos = -1;
        topRightCurveItemPos = -1;
        prevBottomRightCurveItemPos = -1;
        prevTopRightCurveItemPos = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final FilterHeaderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_header_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final FilterHeaderItemBinding binding;

        public ViewHolder(@NonNull final FilterHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final int position) {
            binding.setData(filters.get(position));
            binding.setPosition(position);
            binding.setCallback(this);

            // Row 0 is marked category-selected only when a category is set and some other header
            // is selected; with a null model the binding flag is not touched.
            if (allCategoriesModel != null) {
                binding.setCategorySelected(allCategoriesModel.isCategorySet()
                        && selectedPos > 0 && (position == 0));
            }

            // Each bind restarts the animated count icon unless it is already running.
            final Drawable drawable = binding.tvCount.getDrawable();
            if (drawable instanceof AnimatedVectorDrawable) {
                AnimatedVectorDrawable animatable = (AnimatedVectorDrawable) drawable;
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            }

            // The checks run in order, so a curve position beats selection styling; with
            // selectedPos 0, row 1 gets the top-right curve even while topRightCurveItemPos is -1.
            if (topRightCurveItemPos == position || (selectedPos == 0 && position == 1)) {
                binding.rlFilterType.setBackgroundResource(R.drawable.rect_rounded_corner_top_right_grey_filled);
                Commons.setTypeface(binding.tvName, R.font.open_sans);
            } else if (bottomRightCurveItemPos == position) {
                binding.rlFilterType.setBackgroundResource(R.drawable.rect_rounded_corner_bottom_right_grey_filled);
                Commons.setTypeface(binding.tvName, R.font.open_sans);
            } else if (position == selectedPos) {
                binding.rlFilterType.setBackgroundResource(R.drawable.rect_white_filled);
                Commons.setTypeface(binding.tvName, R.font.open_sans_bold);
            } else {
                binding.rlFilterType.setBackgroundResource(R.drawable.rect_grey_filled);
                Commons.setTypeface(binding.tvName, R.font.open_sans);
            }
            binding.executePendingBindings();
        }

        public void onHeaderClicked(final View view, final FilterItemModel item, final int position) {
            if (selectedPos != position) {
                int filtersSize = getItemCount();
                bottomRightCurveItemPos = -1;
                topRightCurveItemPos = -1;
                filters.get(selectedPos).setSelected(false);
                // Refreshes the previous band before the fields change: a previous selection at 3
                // with curves at 2 and 4 refreshes rows 2 to 4, while no previous bottom curve
                // refreshes the old selected row and the row after it.
                notifyItemRangeChanged(prevBottomRightCurveItemPos == -1 ? selectedPos : prevBottomRightCurveItemPos, prevBottomRightCurveItemPos == -1 || prevTopRightCurveItemPos == -1 ? 2 : 3);
                prevBottomRightCurveItemPos = -1;
                prevTopRightCurveItemPos = -1;
                item.setSelected(true);

                // The first row gets only a top curve below it, the last only a bottom curve above
                // it, and middle rows get both; with 5 headers, clicking 2 sets the curves to 1
                // and 3 and refreshes rows 1 to 3.
                if (position == 0 && filtersSize > 0) {
                    topRightCurveItemPos = position + 1;
                } else if (position == (filtersSize - 1) && filtersSize > 1) {
                    bottomRightCurveItemPos = position - 1;
                } else if (filtersSize > 2) {
                    bottomRightCurveItemPos = position - 1;
                    topRightCurveItemPos = position + 1;
                }
                notifyItemRangeChanged(bottomRightCurveItemPos == -1 ? position : bottomRightCurveItemPos, bottomRightCurveItemPos == -1 || topRightCurveItemPos == -1 ? 2 : 3);
                prevBottomRightCurveItemPos = bottomRightCurveItemPos;
                prevTopRightCurveItemPos = topRightCurveItemPos;

                // The listener is told only when a view is passed, so a call with a null view
                // updates the styling silently.
                if (view != null) {
                    listener.onFilterHeaderChanged(position);
                }
                // Set last so that the deselect and the first range refresh above still target the
                // old row.
                selectedPos = position;
            }
        }
    }

    // listens when any of filter header is selected.
    public interface FilterHeaderChangedListener {
        void onFilterHeaderChanged(int selectedFilterPosition);
    }
}
