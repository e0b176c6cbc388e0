/*
 * Sends one group-chat text from im1 to g-bj-101 through the IM client and mounts
 * MessageListFragment in a bare FragmentActivity. It then polls the Compose semantics tree until a
 * clickable row whose subtree holds that text appears. Invoking the row's OnClick must start
 * JobGroupActivity with g-bj-101 as imGroupId. The texts helper flattens every Text property under
 * a node, since the clickable node need not be the one carrying the text.
 */
package com.zendelia.main.message.fragment

import app.http.BaseUrlRegistry
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zendelia.main.api.JobGroupDiscoverApi
import com.zendelia.main.ui.activity.JobGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration
import testsupport.semanticsNodes
import testsupport.subtree

/** A chat the IM client holds shows in the message list with its last text, and a tap opens it. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MessageListFragmentTest {
    @get:Rule
    val server = StubbedServer(JobGroupDiscoverApi::class.java)

    private fun texts(n: SemanticsNode) = subtree(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun chatShowsInTheListAndOpens() {
        val app = server.app
        BaseUrlRegistry.register(HttpClientFactory.httpClient, H5Config.baseUrl) // the app's Retrofit may stand on an earlier test's server
        // The stored imUserId and the message's setFrom both use im1.
        KvStore.putString("imUserId", "im1")
        val sent = EMMessage.createTextSendMessage("明天能上工吗", "g-bj-101")
        // GroupChat type makes g-bj-101 a group id, which the test expects back as the imGroupId
        // extra.
        sent.setChatType(EMMessage.ChatType.GroupChat)
        sent.setFrom("im1")
        EMClient.getInstance().chatManager().sendMessage(sent)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageListFragment()).commitNow()
        val root = activity.window.decorView
        var row: SemanticsNode? = null
        // Up to 100 rounds of 100 ms main-looper time, about 10 s in all; once row is found the
        // remaining rounds do nothing.
        repeat(100) {
            if (row == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The real sleep gives work on other threads time to post back to the main looper.
                Thread.sleep(20)
                row = semanticsNodes(root).firstOrNull { it.config.contains(SemanticsActions.OnClick) && texts(it).contains("明天能上工吗") }
            }
        }
        // If no row appeared within the 100 rounds, the !! fails the test with a
        // NullPointerException.
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JobGroupActivity::class.java.name, started.component!!.className)
        assertEquals("g-bj-101", started.getStringExtra("imGroupId"))
    }
}
