/*
 * Response wrapper whose data holds the FilterItemModel groups, reached through
 * getData().getFilters().
 */
package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class FiltersModel extends BaseResponse<FiltersModel> {
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private ArrayList<FilterItemModel> filters;

        public ArrayList<FilterItemModel> getFilters() {
            return filters;
        }
    }

}
