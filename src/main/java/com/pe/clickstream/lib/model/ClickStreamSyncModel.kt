/*
 * Holds one click-stream record in its sync form as identity and timestamp strings; ingestedAt,
 * dataString and data stay mutable, and data starts as null.
 */
package com.pe.clickstream.lib.model

class ClickStreamSyncModel(
        val objectId: String,
        val org: String,
        val tenant: String,
        val namespace: String,
        val objectName: String,
        val type: String,
        val createdAt: String,
        val updatedAt: String,
        var ingestedAt:  String,
        val opCode: String,
        val schemaversion: String,
        var dataString: String?,
        var data: Map<String, Any>? = null,
)
