package com.quavinor.models;

// SKELETON
public class DiagnosticSearchResultsModel {
}
