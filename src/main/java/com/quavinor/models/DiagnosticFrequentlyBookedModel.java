package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Diagnostics tests that are booked most often.
 */
public class DiagnosticFrequentlyBookedModel extends BaseResponse<DiagnosticFrequentlyBookedModel> {
}
