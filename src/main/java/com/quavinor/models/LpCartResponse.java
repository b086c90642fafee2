package com.quavinor.models;

// SKELETON
public class LpCartResponse {
    public static class LpCartResponseModel {
        public static class Details {
            public static class ListBenefits {}
        }
        public static class Variant {}
    }
}
