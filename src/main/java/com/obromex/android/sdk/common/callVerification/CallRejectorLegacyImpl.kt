/*
 * Ends the current call by reflectively calling hidden telephony methods. reject first asks
 * TelephonyManager for its telephony binder and calls endCall on it. If any step throws, it falls
 * back to a dual-SIM binder and tries endCall per slot. The two invoke helpers do each lookup and
 * lift access checks before calling.
 */
package com.obromex.android.sdk.common.callVerification

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/**
 * Rejects a call through the hidden telephony service, looked up by reflection
 */
@SuppressWarnings("JavaReflectionInvocation")
@SuppressLint("PrivateApi")
class CallRejectorLegacyImpl(context: Context) : CallRejector {

    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
        as TelephonyManager

    override fun reject(): Boolean {
        return try {
            // getDeclaredMethod sees only methods declared on the runtime class itself, so a
            // missing method throws NoSuchMethodException and moves control to the dual-SIM
            // branch.
            val telephonyService = invoke(telephonyManager, "getITelephony")

            telephonyService?.let {
                invoke(it, "endCall")
            }
            true
        } catch (e: Exception) {
            try {
                // For case when there are 2 SIM cards
                val telephonyService = invoke(telephonyManager, "getITelephonyMSim")

                // Try with 0 - slot of the first sim card
                if (telephonyService != null) {
                    // Slot 1 is tried only when the slot 0 result is exactly false; a true or null
                    // result skips it.
                    if (invoke(telephonyService, "endCall", 0) == false) {
                        // And with 1 - slot of the second sim card
                        invoke(telephonyService, "endCall", 1)
                    }
                    return true
                }
            } catch (i: Exception) {
            }
            // Reached when the dual-SIM lookup returns null or either attempt throws.
            false
        }
    }

    fun invoke(obj: Any, methodName: String, vararg args: Any): Any? {
        val clazz = obj.javaClass
        // Boxed arguments map to their primitive class, so an Int 0 looks up endCall(int) rather
        // than endCall(Integer).
        val argClasses = args.map { it::class.javaPrimitiveType ?: it.javaClass }.toTypedArray()
        val method = clazz.getDeclaredMethod(methodName, *argClasses)
        method.isAccessible = true
        return method.invoke(obj, *args)
    }

    fun invoke(obj: Any, methodName: String): Any? {
        val method = obj.javaClass.getDeclaredMethod(methodName)
        method.isAccessible = true
        return method.invoke(obj)
    }
}
