package com.quavinor.diagnostics.model.homemodel;

/**
 * The loyalty-programme banner an order summary may carry. Nothing reads its content.
 */
public class DiagnosticsLPBannerData {
}
