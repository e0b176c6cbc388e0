/*
 * Opens JobGroupActivity for a signed-in user with a group id in its intent extras, and checks two
 * paths. In the first, opening a group the user is not in joins it, both on the server and in the
 * EMClient group manager. In the second, a message that is sent and then recalled is absent after
 * the message list is refreshed. Each test builds its own activity and reads the view model from
 * it.
 */
package com.zendelia.main.viewmodel

import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.hyphenate.chat.EMClient
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.ui.activity.JobGroupActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration

/**
 * A signed-in user who opens a group they are not in joins it, on the server and in the IM client; a message they
 * recall is taken out of the IM client too, so a reload does not bring it back.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobGroupViewModelTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java)

    @Test
    fun openingAGroupJoinsIt() {
        val app = server.app
        server.signIn("13800000002")

        val intent = Intent(app, JobGroupActivity::class.java).putExtra("imGroupId", "g-gz-201").putExtra("isGroup", "true")
        val activity = Robolectric.buildActivity(JobGroupActivity::class.java, intent).setup().get()
        // The group is not yet in the IM client when setup returns. The loop gives it up to 50
        // rounds, each idling the main looper 100 ms and sleeping 20 ms, and does nothing further
        // once the group appears.
        repeat(50) {
            if (EMClient.getInstance().groupManager().getGroup("g-gz-201") == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        assertEquals("广州普工群", EMClient.getInstance().groupManager().getGroup("g-gz-201").groupName)
        assertEquals("广州普工群", activity.viewModel.groupName.value)
        // A workGroupNum of 1 means the server now counts exactly one work group for this user.
        assertEquals(1, runBlocking { ServiceLocator.create(JobGroupApi::class.java).queryGroupNub().data.workGroupNum })
    }

    @Test
    fun aRecalledMessageStaysGoneOnReload() {
        server.signIn("13800000002")
        val intent = Intent(server.app, JobGroupActivity::class.java).putExtra("imGroupId", "g-bj-101").putExtra("isGroup", "true")
        val activity = Robolectric.buildActivity(JobGroupActivity::class.java, intent).setup().get()
        // The order matters: send, recall, then refresh. Only a reload shows whether the recall
        // reached the IM client's store and not just the shown list.
        activity.viewModel.sendMessage("发错了")
        JobGroupActivity.recallMessage(activity, activity.viewModel.messageList.last())
        activity.refreshMessageList()
        assertTrue(activity.viewModel.messageList.none { it.content == "发错了" })
    }
}
