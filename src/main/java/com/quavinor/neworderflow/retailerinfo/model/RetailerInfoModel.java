package com.quavinor.neworderflow.retailerinfo.model;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The pharmacies that fill the user's orders, with the licence each one sells under.
 */
public class RetailerInfoModel extends BaseResponse<RetailerInfoModel> {

    private List<Retailer> data;

    public List<Retailer> getData() {
        return data;
    }

    public static class Retailer {
        private String name;
        private String address;
        private String licenseNumber;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }
    }
}
