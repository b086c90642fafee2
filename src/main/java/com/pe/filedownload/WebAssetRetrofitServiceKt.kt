/*
 * Holds the process-wide timeout defaults, in seconds, which the client builder reads.
 */
@file:JvmName("WebAssetRetrofitServiceKt")

package com.pe.filedownload

var CONNECTION_TIMEOUT = 10

var READ_TIMEOUT = 20

var WRITE_TIMEOUT = 20
