/*
 * Subclassing TypeToken keeps the generic List<String> type available to Gson at runtime.
 */
package com.quavinor.webview.services

import com.google.gson.reflect.TypeToken

open class RemoteLogsTypeToken : TypeToken<List<String>>()
