package com.quavinor.models.lpcardmodel;

// SKELETON
public class LoyaltyPlusModel {
    public static class Variant {}
}
