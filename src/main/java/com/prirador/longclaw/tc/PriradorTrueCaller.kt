/*
 * Declares an interface: init with a request and callback, set a result listener, forward activity
 * results, exchange an OAuth code in a suspend call, expose codeVerifier, and clear.
 */
package com.prirador.longclaw.tc

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface PriradorTrueCaller {
    fun initTrueCaller(context: Context,request: PriradorTruecallerRequest,callback:()->Unit):Boolean
    fun setTrueCallerResultListener(listener: TrueCallerResultListener)
    fun onActivityResult(activity: FragmentActivity,requestCode: Int,resultCode: Int,data: Intent?):Boolean
    suspend fun getVerificationCode(  oauthCode: String): Pair<*, *>?
    val codeVerifier:String
    fun clear()
}
