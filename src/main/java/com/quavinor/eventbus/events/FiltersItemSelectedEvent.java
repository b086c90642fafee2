/*
 * Event describing one change to a filter selection. It carries the filter item and the id just
 * selected, plus the full lists of selected ids and names. It also records whether the change was
 * a removal, where it came from and the selected ranges as kotlin Pairs. Every field is final and
 * set only by the single constructor. The lists are stored by reference, though, so changes the
 * sender or a receiver makes to them show through the getters.
 */
package com.quavinor.eventbus.events;

import com.quavinor.otc.model.FilterItemModel;
import com.quavinor.otc.model.FilterTypeModel;

import java.util.ArrayList;

import kotlin.Pair;

public class FiltersItemSelectedEvent {
    private final FilterItemModel filterItemModel;
    private final String selectedId;
    private final ArrayList<String> listSelectedIds;
    private final boolean fromAutoSelect;
    private final FilterTypeModel modifiedItem;
    private final boolean isRemoved;
    private final ArrayList<String> listSelectedFilterNames;
    private final int position;
    private final boolean isFromSearch;
    private final String categoryId;
    /**
     * Uses the raw Pair type, so the element types are not checked at compile time and readers
     * must cast first and second themselves.
     */
    private final ArrayList<Pair> listSelectedFilterRange;

    /**
     * Stores all eleven arguments in parameter order with no checks, so nulls and empty lists pass
     * through exactly as given.
     */
    public FiltersItemSelectedEvent(FilterItemModel filterItemModel, String selectedId, ArrayList<String> listSelectedIds, boolean fromAutoSelect, FilterTypeModel modifiedItem, boolean isRemoved, ArrayList<String> listSelectedFilterNames, int position, boolean isFromSearch, String categoryId, ArrayList<Pair> listSelectedFilterRange) {
        this.filterItemModel = filterItemModel;
        this.selectedId = selectedId;
        this.listSelectedIds = listSelectedIds;
        this.fromAutoSelect = fromAutoSelect;
        this.modifiedItem = modifiedItem;
        this.isRemoved = isRemoved;
        this.listSelectedFilterNames = listSelectedFilterNames;
        this.position = position;
        this.isFromSearch = isFromSearch;
        this.categoryId = categoryId;
        this.listSelectedFilterRange = listSelectedFilterRange;
    }

    /**
     * The getter name differs from the field name: this returns listSelectedIds.
     */
    public ArrayList<String> getSelectedItemsList() {
        return listSelectedIds;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public boolean isFromAutoSelect() {
        return fromAutoSelect;
    }

    public FilterTypeModel getModifiedItem() {
        return modifiedItem;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public ArrayList<String> getListSelectedFilterNames() {
        return listSelectedFilterNames;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public FilterItemModel getFilterItemModel() {
        return filterItemModel;
    }

    public ArrayList<Pair> getListSelectedFilterRange() {
        return listSelectedFilterRange;
    }
}
