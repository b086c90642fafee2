package com.quavinor.models;

import e.g.d.x.a;
import e.g.d.x.c_2;
import e.i.h.k_2;

import java.util.List;

public class HelpStepsModel extends k_2<HelpStepsModel> {
    @a
    @c_2("data")
    public List<Data> data = null;
    @a
    @c_2("time")
    public Integer time;

    /**
     * Data and Step have getters only; their fields are public and there are no setters.
     */
    public class Data {
        @a
        @c_2("header")
        public String header;
        @a
        @c_2("steps")
        public List<Step> steps = null;

        public Data() {
        }

        public String getHeader() {
            return this.header;
        }

        public List<Step> getSteps() {
            return this.steps;
        }
    }

    public class Step {
        @a
        @c_2("description")
        public String description;
        @a
        @c_2("header")
        public String header;
        @a
        @c_2("iconUrl")
        public String iconUrl;

        public Step() {
        }

        public String getDescription() {
            return this.description;
        }

        public String getHeader() {
            return this.header;
        }

        public String getIconUrl() {
            return this.iconUrl;
        }
    }

    public List<Data> getData() {
        return this.data;
    }
}
