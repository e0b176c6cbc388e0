/*
 * Drives the job-sharing page against a stubbed server, once for a group and once for a friend.
 * Each test first prepares data through the JobGroupApi taken from ServiceLocator (sign in, join
 * the first recommended group, fetch the job card), then opens ShareJobGroupActivity with only the
 * job's id as "recruitId" and taps a row. The intent the tap records is checked and then used to
 * build a real JobGroupActivity, whose window must show "我：" followed by the job title. The IM
 * client's stored conversation is read back to confirm the message was kept, and for the group
 * case that it carries the job's ext fields.
 */
package com.zendelia.main.playlet.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.JobGroupDiscoverApi
import com.zendelia.main.ui.activity.JobGroupActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding
import testsupport.semanticsNodes

/**
 * Sharing a job lists the user's groups and friends; picking one opens its chat, and the job arrives there as a job
 * message.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ShareJobGroupActivityTest {
    /**
     * Answers the group, discovery and contact APIs for each test; it also supplies signIn, the
     * app context and waitFor used below.
     */
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, JobGroupDiscoverApi::class.java, ContactApi::class.java)

    /**
     * Matches only a node whose Text entry equals the whole string, so a partial or split text
     * never counts.
     */
    private fun shows(root: android.view.View, text: String) =
        semanticsNodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Test
    fun pickingAGroupPutsTheSharedJobIntoItsChat() {
        server.signIn() // a boss, who shares one of his jobs
        // The API is called directly, outside any page, so the group is joined before the share
        // page opens and asks for its lists.
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        // The first recommended group is used; the !! throws if the server answers with no data.
        val group = runBlocking { api.getRecommendGroup() }.data!!.first()
        runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to group.groupId!!)) }
        val job = runBlocking { api.getJobCard() }.data!!

        // The page gets the job only by its id.
        val intent = Intent(server.app, ShareJobGroupActivity::class.java).putExtra("recruitId", job.id)
        val activity = Robolectric.buildActivity(ShareJobGroupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The group row comes from a server answer, so the tap waits until a clickable node holds
        // the group's name.
        server.waitFor { clickableHolding(root, group.groupName!!) != null }
        click(root, group.groupName!!)

        // Robolectric does not launch the chat; it records the intent, which is checked here and
        // started by hand below.
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(JobGroupActivity::class.java.name, chat.component!!.className)
        assertEquals(group.groupId, chat.getStringExtra("imGroupId"))
        // Starting the chat from the very intent the share page produced tests what the page
        // handed on.
        val chatRoot = Robolectric.buildActivity(JobGroupActivity::class.java, chat).setup().get().window.decorView
        server.waitFor { shows(chatRoot, "我：${job.title}") }

        // Reads up to ten stored messages of the group conversation and takes the last one as the
        // shared job.
        val held = EMClient.getInstance().chatManager().getConversation(group.groupId).loadMoreMsgFromDB(null, 10).last()
        assertEquals("WORK", held.ext()["extMessageType"])
        // Ext values are untyped, so the recruit id is compared as a string.
        assertEquals(job.id, held.ext()["recruitId"].toString())
    }

    @Test
    fun pickingAFriendShowsTheSharedJobInTheOpenChat() {
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        // The second account signed in is the one that stays signed in and shares the job.
        for (phone in listOf("13800000002", "13800000001")) { // a fellow group member is a friend
            server.signIn(phone)
            val group = runBlocking { api.getRecommendGroup() }.data!!.first()
            val joined = runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to group.groupId!!)) }.data!!
            // Each pass overwrites the key, so after the loop it holds the second account's IM id.
            KvStore.putString("imUserId", joined.imUserId) // the IM account, as a group joined in the app keeps it
        }
        val job = runBlocking { api.getJobCard() }.data!!
        // Takes the first friend on the first page of the friends list of the account now signed
        // in.
        val friend = runBlocking { (ServiceLocator.services[ContactApi::class.java] as ContactApi).getFriendsList(1, 1, 20) }.data!!.data!!.first()

        val intent = Intent(server.app, ShareJobGroupActivity::class.java).putExtra("recruitId", job.id)
        val activity = Robolectric.buildActivity(ShareJobGroupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The friends list sits behind the 好友 tab, so it is opened before waiting for the friend's
        // row.
        click(root, "好友")
        server.waitFor { clickableHolding(root, friend.nickName!!) != null }
        click(root, friend.nickName!!)

        val chat = shadowOf(activity).nextStartedActivity
        // For a friend the chat reuses the "imGroupId" extra for the friend's IM id and marks the
        // chat with the string "false".
        assertEquals(friend.imUserId, chat.getStringExtra("imGroupId"))
        assertEquals("false", chat.getStringExtra("isGroup"))
        val chatRoot = Robolectric.buildActivity(JobGroupActivity::class.java, chat).setup().get().window.decorView
        // Kept as a lambda so the same check serves both the wait and the final assertion.
        val shown = { shows(chatRoot, "我：${job.title}") }
        // The IM client holds it (the chat shows it when reopened), and the open chat shows it now.
        server.waitFor { EMClient.getInstance().chatManager().getConversation(friend.imUserId)?.loadMoreMsgFromDB(null, 10)?.isNotEmpty() == true }
        server.waitFor(shown)
        assertEquals(true, shown())
    }
}
