package com.yj.zbsdk.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time texts of the task SDK: countdowns from seconds, dates from timestamps. */
object DateUtils {

    enum class FormatType { HHmmss, MM月dd日HH点, dd天HHmmss }

    /** A countdown of the given seconds: "HH:mm:ss" or "dd天HH:mm:ss". */
    @JvmStatic
    fun getNumberTime(seconds: String, type: FormatType): String {
        val total = seconds.toLongOrNull()?.coerceAtLeast(0) ?: 0
        val s = total % 60
        val m = total / 60 % 60
        return when (type) {
            FormatType.dd天HHmmss -> String.format(Locale.ROOT, "%02d天%02d:%02d:%02d", total / 86400, total / 3600 % 24, m, s)
            else -> String.format(Locale.ROOT, "%02d:%02d:%02d", total / 3600, m, s)
        }
    }

    /** A date from a timestamp in seconds (or milliseconds when it is that large). */
    @JvmStatic
    fun getTime(time: Long, type: FormatType): String {
        val millis = if (time < 100000000000L) time * 1000 else time
        val pattern = when (type) {
            FormatType.MM月dd日HH点 -> "MM月dd日HH点"
            FormatType.dd天HHmmss -> "dd天HH:mm:ss"
            FormatType.HHmmss -> "HH:mm:ss"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
    }

    /** Seconds between two "yyyy-MM-dd HH:mm:ss" times (first minus second), -1 when unreadable. */
    @JvmStatic
    fun getTimesSeconds(time: String?, other: String?): Int {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            ((format.parse(time!!)!!.time - format.parse(other!!)!!.time) / 1000).toInt()
        } catch (e: Exception) {
            -1
        }
    }
}
