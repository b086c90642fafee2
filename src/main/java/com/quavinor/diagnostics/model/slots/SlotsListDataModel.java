/*
 * Wraps a slot-list response whose data object holds a list of slots; both getters return the
 * parsed values as stored, possibly null.
 */
package com.quavinor.diagnostics.model.slots;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class SlotsListDataModel extends BaseResponse<SlotsListDataModel> {

    private SlotsListData data;

    public SlotsListData getData() {
        return data;
    }

    public class SlotsListData {


        private List<SlotsItem> slots;

        public List<SlotsItem> getSlots() {
            return slots;
        }
    }
}
