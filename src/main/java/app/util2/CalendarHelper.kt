package app.util2

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Formatter
import java.util.TimeZone

/**
 * Calendar events through the system calendar provider (CalendarContract): the sign-in reminder
 * (CalendarReminder) adds a repeating event, finds it and removes it by its title. Callers hold the
 * READ_CALENDAR / WRITE_CALENDAR permissions.
 */
object CalendarHelper {

    /** Repeat rules (RFC 5545 RRULE) for [insertEvent]; [builder] gives a fresh formatter each time. */
    object RepeatMode2 {
        const val EVERY_DAY = "FREQ=DAILY"
        val builder: Formatter get() = Formatter()
    }

    /** Adds an hour-long event at [startMillis] repeating by [rrule], with an alert [reminderMinutes] before; false when no calendar takes it. */
    fun insertEvent(context: Context?, title: String, description: String, startMillis: Long, reminderMinutes: Int, rrule: String): Boolean {
        val resolver = context?.contentResolver ?: return false
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DURATION, "PT1H")
            put(CalendarContract.Events.RRULE, rrule)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
        }
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLongOrNull() ?: return false)
            put(CalendarContract.Reminders.MINUTES, reminderMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /** Deletes every event titled [title]. */
    fun removeEvents(context: Context?, title: String) {
        context?.contentResolver?.delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.TITLE} = ?", arrayOf(title))
    }

    /** Whether an event titled [title] exists. */
    fun hasEvent(context: Context, title: String): Boolean =
        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID), "${CalendarContract.Events.TITLE} = ?", arrayOf(title), null
        )?.use { it.count > 0 } ?: false
}
