package com.quavinor.models;

// SKELETON
public class EstimatedDeliveryModel {
    public static class EstimatedData {}
}
