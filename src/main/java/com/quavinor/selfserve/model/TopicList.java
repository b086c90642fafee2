/*
 * Holds the self-serve topics response, read through getData().getList(), where each Item gives an
 * id and a display name. No field is assigned in this class, so each stays null unless the
 * response fills it.
 */
package com.quavinor.selfserve.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response of the self-serve topics: data.list holds the topics in the order shown.
 */
public class TopicList extends BaseResponse<TopicList> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<Item> list;

        public ArrayList<Item> getList() {
            return list;
        }
    }

    public static class Item {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
