/*
 * Wraps a list of diagnostic items, any of which may be null, as the data of a BaseResponse.
 */
package com.quavinor.models

import com.quavinor.base.BaseResponse
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel

class DiagnosticCollectionModel(
    val data: ArrayList<DiagnosticsGenericItemModel?>
) : BaseResponse<DiagnosticCollectionModel?>()
