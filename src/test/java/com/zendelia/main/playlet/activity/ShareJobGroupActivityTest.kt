package com.zendelia.main.playlet.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** M9: sharing a job lists the user's groups; picking one opens its chat, and the job arrives there as a job message. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ShareJobGroupActivityTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, JobGroupDiscoverApi::class.java, ContactApi::class.java)

    @Test
    fun pickingAGroupPutsTheSharedJobIntoItsChat() {
        server.signIn() // a boss, who shares one of his jobs
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        val group = runBlocking { api.getRecommendGroup() }.data!!.first()
        runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to group.groupId!!)) }
        val job = runBlocking { api.getJobCard() }.data!!

        val intent = Intent(server.app, ShareJobGroupActivity::class.java).putExtra("recruitId", job.id)
        val activity = Robolectric.buildActivity(ShareJobGroupActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        server.waitFor { clickableHolding(root, group.groupName!!) != null }
        click(root, group.groupName!!)

        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(JobGroupActivity::class.java.name, chat.component!!.className)
        assertEquals(group.groupId, chat.getStringExtra("imGroupId"))
        val chatRoot = Robolectric.buildActivity(JobGroupActivity::class.java, chat).setup().get().window.decorView
        server.waitFor { semanticsNodes(chatRoot).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "我：${job.title}" } } }

        val held = EMClient.getInstance().chatManager().getConversation(group.groupId).loadMoreMsgFromDB(null, 10).last()
        assertEquals("WORK", held.ext()["extMessageType"])
        assertEquals(job.id, held.ext()["recruitId"].toString())
    }
}
