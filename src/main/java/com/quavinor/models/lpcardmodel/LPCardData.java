package com.quavinor.models.lpcardmodel;

// SKELETON
public class LPCardData {
}
