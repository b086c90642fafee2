package com.quavinor.models;

// SKELETON
public class HomeBrandCarousel {
    public static class BrandItems {}
}
