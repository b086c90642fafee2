package com.quavinor.selfserve.model;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response of the issues under one self-serve topic: data.list holds them in the order shown.
 */
public class TopicIssues extends BaseResponse<TopicIssues> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<IssueData> list;

        public ArrayList<IssueData> getList() {
            return list;
        }
    }

    public static class IssueData {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
