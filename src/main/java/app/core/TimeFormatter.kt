/*
 * Formats and parses timestamps with SimpleDateFormat, mostly in Locale.CHINA and the device time
 * zone. formatRelativeTime chooses a Chinese label from the timestamp's age and uses
 * getStartOfToday to choose between today, yesterday and a full date. formatRelativeTimeFromString
 * first parses a "yyyy-MM-dd HH:mm:ss" string and passes the result to it. Every call builds a new
 * formatter instead of sharing one.
 */
package app.core

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeFormatter {
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        val time = calendar.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return dateFormat.format(time)
    }

    /**
     * A Long can be passed because DateFormat.format(Object) treats any Number as epoch
     * milliseconds.
     */
    fun formatTimestamp(milliseconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(milliseconds)

    fun formatRelativeTime(timestamp: Long, defaultFormat: String = "yyyy-MM-dd"): String {
        // A timestamp in the future gives a negative diff, which lands in the first branch.
        val diff = System.currentTimeMillis() - timestamp
        return when {
            diff < 1000 -> "刚刚"
            // Integer division truncates, so 59,999 ms reads as 59 seconds, and 65,000 ms moves to
            // the next branch as 1 minute.
            diff < 60000 -> String.format(Locale.getDefault(), "%d秒前", diff / 1000)
            diff < 3600000 -> String.format(Locale.getDefault(), "%d分钟前", diff / 60000)
            else -> {
                val startOfToday = getStartOfToday()
                when {
                    // %tR prints 24-hour HH:mm in the default time zone, so 14:05 today reads
                    // 今天14:05.
                    timestamp >= startOfToday -> String.format("今天%tR", timestamp)
                    // The int product 86,400,000 fits in an Int before it widens to Long. The
                    // window treats a day as exactly 24 hours.
                    timestamp >= startOfToday - 24 * 3600000 -> String.format("昨天%tR", timestamp)
                    else -> SimpleDateFormat(defaultFormat, Locale.CHINA).format(timestamp)
                }
            }
        }
    }

    fun formatRelativeTimeFromString(timestamp: String?): String =
        formatRelativeTime(TimeUtils.string2Millis(timestamp, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))

    fun parseTime(timeStr: String?, pattern: String?): Long {
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        // Starting from the current time means that a null or unparsable string returns now after
        // the exception is printed.
        var date = Date()
        try {
            date = dateFormat.parse(timeStr ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date.time
    }

    /**
     * 将时间差转换为HHmmss格式的时间字符串。
     *
     * 此方法接收一个时间差（以秒为单位），然后将其转换为时、分、秒的格式，
     * 并返回一个字符串，该字符串表示时间差的小时、分钟和秒数，格式为"HHmmss"。
     * 其中，HH表示小时，mm表示分钟，ss表示秒。
     *
     * @param diff 时间差，以秒为单位。
     * @return 返回一个字符串，表示时间的时分秒，格式为"HHmmss"。
     */
    fun formatDuration(diff: Long): String {
        // 计算秒数
        val seconds = diff % 60
        // 计算分钟数
        val minutes = (diff / 60) % 60
        // 计算小时数
        val hours = diff / 3600
        // 拼接并返回HHmmss格式的时间字符串
        return padTwoDigits(hours) + padTwoDigits(minutes) + padTwoDigits(seconds)
    }

    /**
     * 补齐2位数，如: 1 补齐为01
     */
    fun padTwoDigits(time: Long): String =
        if (time in 0..9) "0$time" else "$time"

    /**
     * Only the time-of-day fields are reset, which gives local midnight at the start of the
     * current date.
     */
    fun getStartOfToday(): Long =
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    fun formatDate(time: Long, formatStr: String?): String {
        val dateFormat = SimpleDateFormat(formatStr, Locale.CHINA)
        val date = Date(time)
        return try {
            // Any formatting failure is printed and turned into an empty string.
            dateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatHourEnd(time: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA)
        val date = Date(time)
        val calendar = Calendar.getInstance().apply { this.time = date }
        // Adding 59:59.999 keeps a time that is exactly on the hour within that hour. For example,
        // 10:00 prints hour 10, but 10:30 rolls to 11:29:59.999 and prints hour 11.
        calendar.add(Calendar.MINUTE, 59)
        calendar.add(Calendar.SECOND, 59)
        calendar.add(Calendar.MILLISECOND, 999)
        return dateFormat.format(calendar.time)
    }
}
