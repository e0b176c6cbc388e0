/*
 * Manages one daily calendar reminder that is identified by its fixed text. Adding first removes
 * earlier events with that text, so repeated adds leave a single event. hasCalendarReminder
 * reports false without both calendar permissions. requestCalendarPermission runs its callback
 * only after both are granted.
 */
package app.ui.workerdialog

import android.Manifest
import android.content.Context
import app.util2.CalendarHelper
import app.util2.CalendarHelper.RepeatMode2
import permission.PermissionHelper
import com.hjq.permissions.XXPermissions
import java.util.Calendar

object CalendarReminder {
    /**
     * This text is the event title, its description and the key for lookup and removal. Changing
     * it would leave events created under the old text unmatched.
     */
    const val reminderText = "【示例应用】签到领奖励~天天签到领大奖。"
    /**
     * 添加日历提醒
     */
    fun addCalendarReminder(context: Context?): Boolean {
        removeOldReminders(context)
        val now = Calendar.getInstance() // 获取当前时间
        val calendar = Calendar.getInstance()
        // Only the date, hour and minute are set, so seconds and milliseconds stay at the current
        // values. For example, a call at 15:30:12 gives today at 10:00:12. That time may already
        // have passed and serves as the start of the daily repeat.
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 10, 0); // 设置日历提醒时间为每天上午10点
        val time = calendar.timeInMillis
        return CalendarHelper.insertEvent(
            context,
            reminderText,
            reminderText,
            time,
            0,
            RepeatMode2.builder.format(RepeatMode2.EVERY_DAY).toString()
        )
    }

    /**
     * 删除之前的提醒
     */
    fun removeOldReminders(context: Context?) {
        CalendarHelper.removeEvents(context, reminderText)
    }

    /**
     * 检查是否存在日历提醒
     */
    fun hasCalendarReminder(context: Context?): Boolean {
        // A null context reports no reminder rather than failing.
        if (context == null) {
            return false
        }
        if (!PermissionHelper.hasPermissions(
                context,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            return false
        }
        return CalendarHelper.hasEvent(context, reminderText)
    }

    fun requestCalendarPermission(context: Context?, call: () -> Unit) {
        // With a null context nothing is requested, so call never runs and no toast is shown.
        if (context == null) {
            return
        }
        XXPermissions.with(context)
            .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .request(CalendarPermissionCallback(call))
    }
}
