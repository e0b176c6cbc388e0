package app.core

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TimeFormatterTest {

    @Test
    fun relativeTimeCountsMinutesAndTreatsTheFutureAsNow() {
        val now = System.currentTimeMillis()
        assertEquals("2分钟前", TimeFormatter.formatRelativeTime(now - 125_000))
        assertEquals("刚刚", TimeFormatter.formatRelativeTime(now + 60_000))
    }
}
