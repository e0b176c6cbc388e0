/*
 * Runs NotificationHandler.notifyMessage under Robolectric with the notice setting stored in
 * KvStore, and after each call counts the notifications the shadowed NotificationManager holds.
 */
package unnamed

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.hyphenate.chat.EMMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 消息通知 set to 只接收私聊消息提醒 keeps the notice of a private message and drops a group's. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NotificationHandlerTest {
    @Test
    fun privateChatsOnlyLeavesGroupMessagesOut() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The test runs on a plain Application, so the app's own start-up never runs: Utils and
        // KvStore must be set up here before the setting can be stored.
        com.blankj.utilcode.util.Utils.init(app)
        KvStore.init(app)
        KvStore.instance.putInt("msgNotifyType", 2) // as MessageNotificationSettingActivity stores the third choice
        val manager = app.getSystemService(NotificationManager::class.java)
        NotificationHandler.notifyMessage(EMMessage.createTextSendMessage("明天能上工吗", "im2"), true)
        assertEquals(1, shadowOf(manager).allNotifications.size)
        val group = EMMessage.createTextSendMessage("群里有活", "g-bj-101")
        group.setChatType(EMMessage.ChatType.GroupChat)
        NotificationHandler.notifyMessage(group, true)
        // Still 1: the GroupChat message added no notification beside the private one.
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
