package com.quavinor.utils;

/**
 * Description : Logs caught errors; the same as {@link LogUtils#logError(Throwable)}.
 */
public class AppLogger {

    public static void e(Throwable throwable) {
        LogUtils.logError(throwable);
    }

    public static void logException(Exception exception) {
        LogUtils.logException(exception);
    }
}
