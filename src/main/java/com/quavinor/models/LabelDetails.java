package com.quavinor.models;

// SKELETON
public class LabelDetails {
}
