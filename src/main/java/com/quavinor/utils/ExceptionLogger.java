package com.quavinor.utils;

/**
 * Description : Logs caught errors; the same as {@link LogUtils#logError(Throwable)}.
 */
public class ExceptionLogger {

    public static void log(Throwable throwable) {
        LogUtils.logError(throwable);
    }
}
