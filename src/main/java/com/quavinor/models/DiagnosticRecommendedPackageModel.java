package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Packages recommended for a diagnostics test, profile or package.
 */
public class DiagnosticRecommendedPackageModel extends BaseResponse<DiagnosticRecommendedPackageModel> {
}
