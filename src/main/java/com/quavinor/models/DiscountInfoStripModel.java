package com.quavinor.models;

// SKELETON
public class DiscountInfoStripModel {
    public static class DiscountStripItem {}
}
