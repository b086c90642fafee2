package com.quavinor.models;

// SKELETON
public class DosageInfo {
}
