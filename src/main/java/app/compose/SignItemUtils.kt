package app.compose

import androidx.compose.ui.graphics.Color
import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.main.R

/**
 * Reads the sign-in records of the zero-buy VIP sign task (one record a day, in day order).
 * status 0 = not signed; lockStatus 0 = the day has come, 1 = a later day still locked.
 * The current (today's) record is the last one whose day has come.
 */
object SignItemUtils {

    private fun isSigned(item: UserSignInRecordDto) = item.status != null && item.status != 0

    private fun isLocked(item: UserSignInRecordDto) = item.lockStatus == 1

    /** Today's record, or null while the task has not started. */
    fun getCurrentRecord(list: List<UserSignInRecordDto>?): UserSignInRecordDto? =
        list?.lastOrNull { !isLocked(it) }

    /** Whether [index] (the record's own index field) is today's record in [list]. */
    fun isToday(index: Int?, list: List<UserSignInRecordDto>?): Boolean =
        index != null && getCurrentRecord(list)?.index == index

    /** Whether [record] is the task's last day. */
    fun isTodayRecord(record: UserSignInRecordDto, list: List<UserSignInRecordDto>?): Boolean =
        list?.lastOrNull() == record

    /** The last day has come and is signed: nothing is left to sign today, only to make up. */
    fun isTaskOver(list: List<UserSignInRecordDto>?): Boolean {
        val last = list?.lastOrNull() ?: return false
        return !isLocked(last) && isSigned(last)
    }

    /** Whether the home strip offers "sign now": today's record exists and is not signed. */
    fun canShow(list: ArrayList<*>): Boolean {
        val current = getCurrentRecord(list.filterIsInstance<UserSignInRecordDto>()) ?: return false
        return !isSigned(current)
    }

    /** A past day left unsigned can be made up with a card. */
    fun canMakeUp(item: UserSignInRecordDto, list: List<UserSignInRecordDto>): Boolean =
        !isLocked(item) && !isSigned(item) && getCurrentRecord(list) != item

    fun getBackgroundColor(item: UserSignInRecordDto): Color = when {
        isSigned(item) -> Color(0xFFFFF2F2)
        isLocked(item) -> Color(0xFFF5F5F5)
        else -> Color(0xFFFFF9E1)
    }

    fun getTextColor(item: UserSignInRecordDto): Color = when {
        isSigned(item) -> Color(0xFFEB494C)
        isLocked(item) -> Color(0xFF999999)
        else -> Color(0xFF402017)
    }

    fun getIconRes(index: Int, list: List<UserSignInRecordDto>): Int {
        val item = list[index]
        return when {
            isSigned(item) -> R.drawable.zero_buy_vip_sign_success_icon
            canMakeUp(item, list) -> R.drawable.zero_buy_vip_sign_fail
            index == list.size - 1 -> R.drawable.zero_buy_vip_sign_finish
            else -> R.drawable.zero_buy_vip_sign_unlodk
        }
    }

    fun getLabel(index: Int, item: UserSignInRecordDto): String =
        if (isSigned(item)) "已签到" else "第${index + 1}天"
}
