package com.quavinor.models;

// SKELETON
public class GenerateS3UrlsModel {
    public static class Data {}
}
