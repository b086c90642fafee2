package com.quavinor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Utility class for Android PDF manipulation
 */
public class PDFTools {

    /**
     * Show a PDF file from a local device with Android's available PDF Viewer application
     *
     * @param context    Context
     * @param localUri   Uri
     */
    public static void showLocalDevicePDF(Context context, Uri localUri) {
        try {
            // A null context or uri does nothing. Any throw, including no viewer being installed,
            // is only logged, with no toast.
            if (context != null && localUri != null) {
                // Grant read permission on the uri
                context.grantUriPermission("com.renvovia.rxpal", localUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(localUri, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Start Implicit Intent
                context.startActivity(intent);
            }
        } catch (Throwable ex) {
            LogUtils.logError(ex);
        }
    }

    /**
     * Show a PDF file from a remote server with Android's available PDF Viewer application
     *
     * @param context   Context
     * @param remoteUrl url
     */
    public static void showPDFFromUrl(Context context, final String remoteUrl) {
        final Uri   pdfUri  = Uri.parse(remoteUrl);
        final String mimeType = "application/pdf";
        PDFTools.openPDF(context, pdfUri, mimeType);
    }

    public static void openPDF(Context context, Uri uri, String mimeType) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);

            // First tries an intent with the given MIME type. If nothing resolves it, falls back
            // to a data-only intent, which any handler of the uri can take. If neither resolves,
            // the toast is shown and no activity is started.
            if (isAppAvailableToHandleIntent(context, intent)) {
                // Opening type defined MIME
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);

                if (isAppAvailableToHandleIntent(context, intent)) {
                    // Opening just valid url
                } else {
                    showAppNotAvailableToast(context);
                    return;
                }
            }
            // setFlags replaces any flags on whichever intent was kept.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent);
        } catch (Exception ex) {
            // A failed start also shows the toast, so the user sees the same message as when no
            // app exists.
            LogUtils.logError(ex);
            showAppNotAvailableToast(context);
        }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept implicit intents. A failing query
     * returns false rather than throwing.
     */
    public static boolean isAppAvailableToHandleIntent(Context context, Intent intent) {
        boolean result;
        try {
            PackageManager packageManager = context.getPackageManager();
            java.util.List<ResolveInfo> listActivities = packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_DEFAULT_ONLY);
            result = listActivities.size() > 0;
        } catch (Exception e) {
            LogUtils.logError(e);
            result = false;
        }
        return result;
    }

    public static void showAppNotAvailableToast(Context context) {
        Commons.toastShort(context, "Sorry, you don't have any application which supports PDF.");
    }

}
