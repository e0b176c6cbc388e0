/*
 * Sets up a follow notice and checks it end to end. The second account joins a group to get the
 * sender's IM id. The first account then sends a text to the interact conversation, carrying the
 * attributes the list reads: chat user type, FOLLOW_USER, nickname and sender id. The list row
 * labelled nickname plus body opens InteractiveMessageActivity, whose 关注 button must follow the
 * sender. Success is judged twice: by the button disappearing, and by getMemberInfo reporting
 * isFollow for the sender's id without its im prefix.
 */
package com.zendelia.main.message.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.BaseUrlRegistry
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.JobGroupDiscoverApi
import com.zendelia.main.message.fragment.MessageListFragment
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding
import testsupport.toastText

/** An interactive notice in the message list opens the notice page; its "关注" follows the sender on the server. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class InteractiveMessageActivityTest {
    @get:Rule
    val server = StubbedServer(JobGroupDiscoverApi::class.java, JobGroupApi::class.java, ContactApi::class.java)

    @Test
    fun noticeOpensFromTheListAndFollowsTheSender() {
        BaseUrlRegistry.register(HttpClientFactory.httpClient, H5Config.baseUrl) // the app's Retrofit may stand on an earlier test's server
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        server.signIn("13800000002")
        val group = runBlocking { api.getRecommendGroup() }.data!!.first().groupId!!
        // joinGroup's imUserId becomes the notice's userId attribute, so the follow targets this
        // account.
        val sender = runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to group)) }.data!!.imUserId!!
        server.signIn("13800000001")
        // Stored before the notice is sent, so the list reads a current user's IM id.
        KvStore.putString("imUserId", "im1")
        // The row label expected below joins sendUserNickName with this body: 老王 followed by 关注了你
        // gives 老王关注了你.
        val notice = EMMessage.createTextSendMessage("关注了你", "interact")
        notice.setAttribute("chatUserType", 2)
        notice.setAttribute("extMessageType", "FOLLOW_USER")
        notice.setAttribute("sendUserNickName", "老王")
        notice.setAttribute("userId", sender)
        EMClient.getInstance().chatManager().sendMessage(notice)

        // A bare FragmentActivity hosts the list, so the semantics search sees only the list's own
        // nodes.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageListFragment()).commitNow()
        server.waitFor { clickableHolding(host.window.decorView, "老王关注了你") != null }
        clickableHolding(host.window.decorView, "老王关注了你")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Robolectric only records the started intent; the notice page is built from it by hand
        // just below.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(InteractiveMessageActivity::class.java.name, opened.component!!.className)

        val page = Robolectric.buildActivity(InteractiveMessageActivity::class.java, opened).setup().get()
        server.waitFor { clickableHolding(page.window.decorView, "关注") != null }
        click(page.window.decorView, "关注")
        server.waitFor { toastText() == "关注成功" }
        // A null lookup means no clickable node holding 关注 remains after the success toast.
        assertNull(clickableHolding(page.window.decorView, "关注"))
        // getMemberInfo takes the user id without the im prefix, e.g. im2 becomes 2.
        val info = runBlocking { api.getMemberInfo(mapOf<String, Any>("userId" to sender.removePrefix("im"))) }.data!!
        assertEquals(true, info.isFollow)
    }
}
