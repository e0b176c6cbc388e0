/*
 * Passes each response through and reads its HTTP Date header to feed the server's clock time to
 * TaskScheduler.updateTime. Requests with a non-empty no_intercept header go through untouched and
 * skip the sync, and a parse failure is only printed, so the response is returned either way.
 */
package app.http

import com.zendelia.base.utils.TaskScheduler
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class DateSyncInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val intercepter = originalRequest.header("no_intercept")
        if (!intercepter.isNullOrEmpty()) {
            return chain.proceed(originalRequest)
        } else {

            val response: Response = chain.proceed(chain.request())
            syncServerTime(response.header("Date"))
            return response
        }

    }

    fun syncServerTime(dateHeader: String?) {
        if (dateHeader.isNullOrEmpty()) return

        val sdf: DateFormat = SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss z",
            Locale.ENGLISH
        )

        // Strict parsing rejects out-of-range fields such as day 32 instead of rolling them into
        // the next month, and Locale.ENGLISH lets the English day and month names of the HTTP date
        // format, such as Tue and Mar, parse on any device locale.
        sdf.isLenient = false

        try {
            // The z field applies the header's zone, normally GMT, so the value is milliseconds
            // since the epoch whatever the device time zone.
            val time = sdf.parse(dateHeader).time
            TaskScheduler.updateTime(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object

}
