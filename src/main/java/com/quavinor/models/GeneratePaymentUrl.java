package com.quavinor.models;

// SKELETON
public class GeneratePaymentUrl {
    public static class Data {}
}
