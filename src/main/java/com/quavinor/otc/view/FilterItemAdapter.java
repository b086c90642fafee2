/*
 * Shows the options of one filter group as checkbox rows (type 2) or radio rows (any other type).
 * It keeps the chosen ids and display names in two parallel lists and posts a
 * FiltersItemSelectedEvent on the EventBus after each tap and after a non-clearing notifyData.
 * Each group is saved as JSON in a static map keyed by the group key, which every adapter instance
 * shares, so notifyData can restore it later. TextFilter narrows filteredList, so row positions
 * can differ from indexes into the full list in filtersItem.getData(), which is what
 * previousSelectedPos holds.
 */
package com.quavinor.otc.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavinor.enums.OtcFilterKeys;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.FiltersItemSelectedEvent;
import com.quavinor.otc.model.AllCategoriesModel;
import com.quavinor.otc.model.FilterItemModel;
import com.quavinor.otc.model.FilterTypeModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowMultiSelectionFilterBinding;
import com.renvovia.rxpal.databinding.RowSingleSelectionFilterBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterItemAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Static, so JSON snapshots of every group survive across adapter instances until
     * clearSavedFilters empties the whole map.
     */
    public static final HashMap savedFilters = new HashMap<>();
    /**
     * The rows actually shown: either the full option list or the subset left by the last text
     * search.
     */
    public final ArrayList filteredList = new ArrayList<>();
    public final String parentCategoryId;
    public FilterItemModel filtersItem;
    /**
     * For radio groups, the index in filtersItem.getData() of the chosen option, or -1 when none
     * is chosen.
     */
    public int previousSelectedPos = -1;
    public TextFilter textFilter;
    /**
     * Kept in step with listSelectedFilterNames; each entry is added or removed together with the
     * matching name.
     */
    public final ArrayList listSelectedIds = new ArrayList<>();
    public final ArrayList listSelectedFilterNames = new ArrayList<>();
    public boolean isFromSearch;

    /**
     * Seeds the rows and the selection lists from the options already flagged as selected, then
     * snapshots the group. A null item leaves both empty and saves nothing.
     */
    public FilterItemAdapter(final FilterItemModel item, String categoryId) {
        this.filtersItem = item;
        parentCategoryId = categoryId;
        if (item != null) {
            filteredList.addAll(item.getData());
            for (FilterTypeModel filterTypeModel : item.getData()) {
                if (filterTypeModel.getSelected()) {
                    listSelectedIds.add(filterTypeModel.getId());
                    listSelectedFilterNames.add(filterTypeModel.getText());
                }
            }
        }
        saveData();
    }

    public static void clearSavedFilters() {
        savedFilters.clear();
    }

    public static HashMap getSavedFilters() {
        return savedFilters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == 2) {
            final RowMultiSelectionFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_multi_selection_filter, parent, false);
            return new MultiSelectionViewHolder(binding);
        } else {
            final RowSingleSelectionFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_single_selection_filter, parent, false);
            return new SingleSelectionViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiSelectionViewHolder) {
            ((MultiSelectionViewHolder) holder).bindData(position);
        } else if (holder instanceof SingleSelectionViewHolder) {
            ((SingleSelectionViewHolder) holder).bindData(position);
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.isEmpty() ? 0 : filteredList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Every row shares the group's type, so a whole group is drawn either as checkboxes or as
        // radio buttons.
        return filtersItem.getType();
    }

    /**
     * Takes a new option list for the group, or restores the saved one, and rebuilds the selection
     * state. Whichever filter ends up non-null becomes the current group and replaces the rows.
     */
    public void notifyData(FilterItemModel filter, boolean clearFilters, boolean isSavedFilters, boolean isFromCategory, AllCategoriesModel data) {
        // Restore path: the JSON saved under the current key is parsed and the selections are
        // rebuilt only from the restored options' own selected flags.
        if (filter == null && isSavedFilters) {
            final Gson gson = new Gson();
            filter = gson.fromJson((String) savedFilters.get(filtersItem.getKey()), FilterItemModel.class);
            listSelectedIds.clear();
            listSelectedFilterNames.clear();
            previousSelectedPos = -1;
            if (filter != null && filter.getData() != null) {
                filtersItem = filter;
                for (FilterTypeModel filterTypeModel : filter.getData()) {
                    // Indexes here are looked up in the restored filter, made current above.
                    updateLocalSelectedIds(filterTypeModel, filter.getKey());
                }
            }
        } else if (filter != null) {
            listSelectedIds.clear();
            listSelectedFilterNames.clear();
            previousSelectedPos = -1;
            if (!clearFilters) {
                // When isFromCategory is true, only the category group carries over its old
                // selections; other groups start with none, though the event below is still
                // posted.
                if(!isFromCategory || filter.getKey().equals(OtcFilterKeys.CATEGORY_ID.getKey())) {
                    for (FilterTypeModel filterTypeModel : filter.getData()) {
                        // Options are matched between the old and new lists through contains and
                        // indexOf, so matching depends on FilterTypeModel equality, not on
                        // position.
                        if (filtersItem.getData().contains(filterTypeModel)) {
                            int index = filtersItem.getData().indexOf(filterTypeModel);
                            final FilterTypeModel filterTypeItem = filtersItem.getData().get(index);
                            // For the category key, the old selected state is written into the
                            // matching entry of the categories model, looked up by id as a string,
                            // and the new option's own flag is kept.
                            if(filter.getKey().equals(OtcFilterKeys.CATEGORY_ID.getKey())) {
                                if(data != null && data.getData().get(String.valueOf(filterTypeModel.getId())) != null) {
                                    data.getData().get(String.valueOf(filterTypeModel.getId())).getAttributes().setSelected(filterTypeItem.getSelected());
                                }
                            } else {
                                filterTypeModel.setSelected(filterTypeItem.getSelected());
                            }
                            updateLocalSelectedIds(filterTypeModel, filter.getKey());
                        }
                    }
                }
                // updateLocalSelectedIds stored an index into the old list; this maps it to the
                // same option's index in the new list, or -1 if indexOf finds no match.
                if (previousSelectedPos != -1) {
                    previousSelectedPos = filter.getData().indexOf(filtersItem.getData().get(previousSelectedPos));
                }
                // The event carries the chosen radio option's id, or null for the category group
                // or when no radio option is chosen.
                String id = filter.getKey().equals(OtcFilterKeys.CATEGORY_ID.getKey()) || previousSelectedPos == -1 ? null : filter.getData().get(previousSelectedPos).getId();
                EventBus.getBusInstance().post(new FiltersItemSelectedEvent(filter, id, listSelectedIds, true, null, false, listSelectedFilterNames, previousSelectedPos, isFromSearch, parentCategoryId, null));
            }
        }
        // Done after the event so the event's index lookup above still used the old filtersItem.
        if (filter != null) {
            filtersItem = filter;
            filteredList.clear();
            filteredList.addAll(filter.getData());
        }
        notifyDataSetChanged();
    }

    /**
     * Checkbox groups append the id and name; radio groups only record the option's index in the
     * current filtersItem list, which is the old list when called from the update path.
     */
    public final void updateLocalSelectedIds(final FilterTypeModel filterTypeModel, String key) {
        if (filterTypeModel.getSelected()) {
            if (filtersItem.getType() == 2) {
                listSelectedIds.add(filterTypeModel.getId());
                listSelectedFilterNames.add(filterTypeModel.getText());
            } else {
                previousSelectedPos = filtersItem.getData().indexOf(filterTypeModel);
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Created once and reused for every search.
        if (textFilter == null) {
            textFilter = new TextFilter();
        }
        return textFilter;
    }

    /**
     * Overwrites any earlier snapshot stored under the same group key.
     */
    public void saveData() {
        if (filtersItem != null) {
            final Gson gson = new Gson();
            savedFilters.put(filtersItem.getKey(), gson.toJson(filtersItem));
        }
    }

    /**
     * Replaces both selection lists; a null argument leaves that list empty.
     */
    public void setSelectedItemsList(final ArrayList selectedIds, final ArrayList selectedNames) {
        listSelectedIds.clear();
        listSelectedFilterNames.clear();
        if (selectedIds != null) {
            listSelectedIds.addAll(selectedIds);
        }
        if (selectedNames != null) {
            listSelectedFilterNames.addAll(selectedNames);
        }
    }

    public class MultiSelectionViewHolder extends RecyclerView.ViewHolder {
        public final RowMultiSelectionFilterBinding binding;

        public MultiSelectionViewHolder(@NonNull final RowMultiSelectionFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A row whose id is in listSelectedIds is flagged selected here, but binding never clears
         * a flag. The box shows a tick when the option is selected or marked pre-selected (value
         * 1).
         */
        public void bindData(final int position) {
            if (listSelectedIds.contains(((FilterTypeModel) filteredList.get(position)).getId())) {
                ((FilterTypeModel) filteredList.get(position)).setSelected(true);
            }
            final FilterTypeModel data = (FilterTypeModel) filteredList.get(position);
            setItemSelection(data.getSelected() || data.getIsPreSelected() == 1);
            binding.setData(data);
            binding.setPosition(position);
            binding.setKey(filtersItem.getKey());
            binding.setCallback(this);
            binding.executePendingBindings();
            // Skips the drawable transition so a recycled row shows its state at once.
            binding.cb.jumpDrawablesToCurrentState();
        }

        public void setItemSelection(final boolean isChecked) {
            binding.cb.setImageResource(isChecked ? R.drawable.ic_checkbox_green_tick : R.drawable.ic_checkbox_filter);
        }

        /**
         * Toggles the option's id and name in the selection lists, swaps the checkbox icon and
         * posts the full id list with whether this tap removed the option.
         */
        public void onItemSelected(final View view, final FilterTypeModel item, int previousSelectedPos) {
            // An option with no matching results shows a toast and changes nothing.
            if (item.getFilteredCount() == 0) {
                Commons.showCustomToast(view.getContext(), "This " + FilterItemAdapter.this.filtersItem.getTitle() + " is not available", 0);
                return;
            }
            final boolean isUnSelected;
            if (listSelectedIds.contains(item.getId())) {
                listSelectedIds.remove(item.getId());
                // Names are stored as the text, or as the id when the text is null, so removal
                // uses the same rule.
                listSelectedFilterNames.remove(item.getText() != null ? item.getText() : item.getId());
                item.setSelected(false);
                this.binding.cb.setImageResource(R.drawable.ic_checkbox_filter);
                isUnSelected = true;
            } else {
                listSelectedIds.add(item.getId());
                listSelectedFilterNames.add(item.getText() != null ? item.getText() : item.getId());
                item.setSelected(true);
                this.binding.cb.setImageResource(R.drawable.ic_checkbox_green_tick);
                isUnSelected = false;
            }
            // The int parameter shadows the adapter field, so this refreshes the row at the
            // position passed in by the caller.
            notifyItemChanged(previousSelectedPos);

            EventBus.getBusInstance().post(new FiltersItemSelectedEvent(FilterItemAdapter.this.filtersItem, null, listSelectedIds, false, item, isUnSelected, listSelectedFilterNames, previousSelectedPos, isFromSearch, parentCategoryId, null));
        }
    }

    public class SingleSelectionViewHolder extends RecyclerView.ViewHolder {

        public final RowSingleSelectionFilterBinding binding;

        public SingleSelectionViewHolder(@NonNull final RowSingleSelectionFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The row is flagged selected only when its id is in the list and the name list is
         * non-empty.
         */
        public void bindData(final int position) {
            if (listSelectedIds.contains(((FilterTypeModel) filteredList.get(position)).getId()) && !listSelectedFilterNames.isEmpty()) {
                ((FilterTypeModel) filteredList.get(position)).setSelected(true);
            }
            binding.setData((FilterTypeModel) filteredList.get(position));
            binding.setPosition(position);
            binding.setKey(filtersItem.getKey());
            binding.setCallback(this);
            binding.executePendingBindings();
        }

        /**
         * Handles a radio tap: tapping the chosen option clears it, tapping another moves the
         * choice, and the new choice or -1 ends up in the adapter's previousSelectedPos. The
         * parameter of the same name is a row position and only drives row refreshes.
         */
        public void onItemSelected(final View view, final FilterTypeModel item, int previousSelectedPos) {
            if (item.getFilteredCount() == 0) {
                return;
            }
            // Index in the full list, which can differ from the row position while a search is
            // active.
            final int fullPos = FilterItemAdapter.this.filtersItem.getData().indexOf(item);
            boolean isUnSelected = false;
            if (FilterItemAdapter.this.previousSelectedPos != fullPos) {

                // No known choice yet, so the first option already flagged selected is taken as
                // the current one.
                if (FilterItemAdapter.this.previousSelectedPos == -1) {

                    final ArrayList<FilterTypeModel> listItems = FilterItemAdapter.this.filtersItem.getData();
                    boolean isPreSelected = false;
                    for (int i = 0, listSize = listItems.size(); i < listSize; i++) {
                        isPreSelected = listItems.get(i).getSelected();
                        if (isPreSelected) {
                            FilterItemAdapter.this.previousSelectedPos = i;
                            break;
                        }
                    }

                    // With options A, B, C where B was flagged selected, tapping C (fullPos 2)
                    // finds B at 1, so B is deselected and the choice moves to 2; tapping B
                    // instead would clear it.
                    if (isPreSelected) {
                        if (FilterItemAdapter.this.previousSelectedPos == fullPos) {
                            // toggle if radio selected because we already know this index is selected
                            isUnSelected = true;
                            toggleRadioButton(item, previousSelectedPos);
                        } else {
                            // deselect previous one if any and select this one
                            selectUnselectRadioButtons(item, previousSelectedPos);
                        }
                    } else {
                        // select this one for first time
                        item.setSelected(true);
                        notifyItemChanged(previousSelectedPos);
                        FilterItemAdapter.this.previousSelectedPos = fullPos;
                    }

                } else {
                    // deselect previous one and select this one
                    selectUnselectRadioButtons(item, previousSelectedPos);
                }

            } else {
                isUnSelected = true;
                toggleRadioButton(item, previousSelectedPos);
            }

            // The sub-category group keeps no ids or names between taps.
            if(FilterItemAdapter.this.filtersItem.getKey().equals(OtcFilterKeys.SUB_CATEGORY_ID.getKey())) {
                listSelectedIds.clear();
                listSelectedFilterNames.clear();
            }

            // Sends the chosen option's id after the change, or null when this tap left nothing
            // chosen.
            EventBus.getBusInstance().post(new FiltersItemSelectedEvent(FilterItemAdapter.this.filtersItem, FilterItemAdapter.this.previousSelectedPos == -1 ?
                    null : FilterItemAdapter.this.filtersItem.getData().get(FilterItemAdapter.this.previousSelectedPos).getId(), null, false, item, isUnSelected, listSelectedFilterNames, previousSelectedPos, isFromSearch, parentCategoryId, null));
        }

        /**
         * Clears the tapped option completely, so the group has no choice until another option is
         * tapped.
         */
        public final void toggleRadioButton(final FilterTypeModel item, int previousSelectedPos) {
            this.binding.rb.toggle();
            item.setSelected(false);
            notifyItemChanged(previousSelectedPos);
            listSelectedIds.remove(item.getId());
            listSelectedFilterNames.remove(item.getText() != null ? item.getText() : item.getId());
            // mark as -1 since now there is no single chosen position, till some other position in same group is selected
            FilterItemAdapter.this.previousSelectedPos = -1;
        }
    }

    /**
     * Needs this.previousSelectedPos to be a valid index. Deselects that option, removes only its
     * name, refreshes that index and the passed row, then records the tapped option's full-list
     * index.
     */
    public final void selectUnselectRadioButtons(final FilterTypeModel item, int previousSelectedPos) {
        final FilterTypeModel prevItem = filtersItem.getData().get(this.previousSelectedPos);
        prevItem.setSelected(false);
        listSelectedFilterNames.remove(prevItem.getText() == null ? prevItem.getId() : prevItem.getText());
        notifyItemChanged(this.previousSelectedPos);
        item.setSelected(true);
        notifyItemChanged(previousSelectedPos);
        this.previousSelectedPos = filtersItem.getData().indexOf(item);
    }

    public class TextFilter extends Filter {

        @Override
        public FilterResults performFiltering(final CharSequence charSequence) {
            // Runs off the UI thread and builds a new list without touching the shown rows. A
            // non-empty query keeps options whose text contains it, ignoring case, and drops
            // options with no text; an empty query keeps every option.
            final ArrayList<FilterTypeModel> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            if (!TextUtils.isEmpty(charSequence)) {
                for (FilterTypeModel model : filtersItem.getData()) {
                    if (model.getText() != null && model.getText().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(model);
                    }
                }
            } else {
                filteredList.addAll(filtersItem.getData());
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
            // Runs on the UI thread; a non-empty query sets isFromSearch, which is then passed
            // along in every event posted afterwards.
            isFromSearch = !TextUtils.isEmpty(charSequence);
            filteredList.clear();
            filteredList.addAll((ArrayList<FilterTypeModel>) filterResults.values);
            notifyDataSetChanged();
        }
    }
}
