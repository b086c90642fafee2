/*
 * Holds app-level helpers: a cached hash of the app's signing certificate, opening a link in an
 * external viewer, checking for the two WhatsApp packages, and UTF-8 Base64 encoding. Only the
 * signature hash is stateful; once a non-blank value is computed it stays in appSignature and is
 * returned directly.
 */
package com.prirador.v2.android.sdk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PriradorUtils {
    // cached once resolved
    private var appSignature = ""

    fun getAppSignature(context: Context): String {
        if (appSignature.isNotBlank()) return appSignature
        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager
        val packageName = applicationContext.packageName
        return try {
            val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                val signingInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo ?: return ""
                // With several signers the current APK signers are used; with a single signer the
                // certificate history is used instead.
                if (signingInfo.hasMultipleSigners()){
                    signingInfo.apkContentsSigners
                }else {
                    signingInfo.signingCertificateHistory
                }
            }else{
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
            }

            val appSignatures: MutableList<String> = mutableListOf()

            for (signature in signatures!!) {
                try {
                    // Each certificate is hashed as the UTF-8 string "<packageName> <certificate
                    // chars>", then Base64 encoded without padding or line breaks, giving 43
                    // characters for the 32-byte SHA-256 digest.
                    val hash = String.format("%s %s", packageName, signature.toCharsString())
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(hash.toByteArray(Charset.forName("UTF-8")))
                    val hashSignature =
                        Base64.encodeToString(messageDigest.digest(), Base64.NO_PADDING or Base64.NO_WRAP)
                    appSignatures.add(hashSignature)
                } catch (e: NoSuchAlgorithmException) {
                    return ""
                } catch (e: UnsupportedEncodingException) {
                    return ""
                }
            }

            // Only the first hash is cached and returned; an empty list leaves appSignature blank,
            // so "" comes back.
            if (appSignatures.isNotEmpty()) {
                appSignature = appSignatures[0]
            }
            appSignature
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: UnsupportedOperationException) {
            ""
        }
    }

    /**
     * Failures such as no activity able to handle the URI come back as Result.failure instead of
     * being thrown.
     */
    internal fun openLink(activity: Activity, link: String): Result<Unit> {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(browserIntent)
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    fun isWhatsAppInstalled(context: Context): Boolean {
        val pm = context.packageManager
        return isAppInstalled(pm, "com.whatsapp") || isAppInstalled(pm, "com.whatsapp.w4b")
    }

    /**
     * Counts a package only when it exists and is enabled; a disabled install yields false.
     */
    private fun isAppInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Keeps '=' padding, unlike the signature hash; for example "ab" encodes to "YWI=".
     */
    internal fun String.toBase64(): String =
        Base64.encodeToString(
            this.toByteArray(charset = Charsets.UTF_8),
            Base64.NO_WRAP
        )
}
