/*
 * The level-specific wrappers all funnel into log, which captures the call stack and builds a
 * message prefixed with the caller's short class name, method name and line number.
 * isLoggingEnabled always returns false, so log currently does no work.
 */
package com.landario.common_dealer.utils;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 【Log日志】工具类
 */
public class CallerLogUtils {

    private static final String TAG = "LogUtils==";

    /**
     * 构建日志消息字符串，包含调用方法的类名、方法名和行号以及日志内容
     *
     * @param message 日志内容
     * @return 构建的日志消息字符串
     */
    @NonNull
    private static String buildLogMessage(String tag, String message, StackTraceElement[] trace) {
        String logMessage;
        // Index 4 skips the frames of the stack capture itself, of log and of the logInfo-style
        // wrapper, and lands on the code that called the wrapper. The guard needs at least six
        // frames; with fewer, only tag and message are joined.
        int index = 4;
        if (index < trace.length - 1) { // 从第五个日志开始
            StackTraceElement element = trace[index];
            String className = element.getClassName();
            int lastDotIndex = className.lastIndexOf(".");
            // For "com.a.MainActivity" this gives "MainActivity"; a name without a dot makes
            // lastIndexOf return -1, so the whole name is kept.
            String shortClassName = className.substring(lastDotIndex + 1); // 获取最后一个点号后的字符串
            logMessage = "[" + shortClassName + "，" + element.getMethodName() + "，(" + element.getLineNumber() + ")]--" + tag + "\n" + message;
        } else {
            logMessage = tag + "\n" + message;
        }
        return logMessage;
    }

    /**
     * 打印Info级别日志
     */
    public static void logInfo(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    /**
     * 打印Verbose级别日志
     */
    public static void logVerbose(String tag, String message) {
        log(Log.VERBOSE, tag, message);
    }

    /**
     * 打印Debug级别日志
     */
    public static void logDebug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    /**
     * 打印Error级别日志
     */
    public static void logError(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    /**
     * 打印Warn级别日志
     */
    public static void logWarn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    private static void log(int level, String tag, String message) {
        // Because this check is false, the stack is never captured, and logError calls from
        // elsewhere, such as DecimalUtils, cost only the call itself.
        if (isLoggingEnabled()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            String logMessage = buildLogMessage(tag, message, trace);
        }
    }

    // 日志输出已关闭
    private static boolean isLoggingEnabled() {
        return false;
    }

    public static void d(String tag, String message) {
        logDebug(tag, message);
    }
}
