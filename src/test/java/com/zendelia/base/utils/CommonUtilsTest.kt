/*
 * Checks two CommonUtils helpers under Robolectric: the string it gives for today's date, and
 * posting an event to a LiveEventBus key.
 */
package com.zendelia.base.utils

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CommonUtilsTest {

    @Test
    fun todayIsTheCurrentDayAsYearMonthDay() {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = CommonUtils.today()
        // The string is parsed and re-formatted, then compared to the current date; its length of
        // 10 is four year digits, two month, two day and two dashes.
        assertEquals(format.format(Date()), format.format(format.parse(today)!!))
        assertEquals(10, today.length)
    }

    @Test
    fun postLiveEventReachesObserversOfTheKey() {
        var got: Any? = null
        LiveEventBus.get<Any>("payFlowStatus").observeForever { got = it }
        CommonUtils.postLiveEvent("payFlowStatus", annotation.PayFlowStatus.Complete)
        // The post is delivered through the main looper, so the looper is idled before got is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(annotation.PayFlowStatus.Complete, got)
    }
}
