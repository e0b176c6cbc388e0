/*
 * Covers two ways a dialog opens in a group chat. openGroupAfter puts a message from another
 * sender into the IM client's conversation. It then opens the chat with the intent that
 * JobGroupActivity.start queues on the application, so the screen gets exactly the extras the app
 * sets. Tapping that message opens QuickReplyRecruitmentDialog, and choosing a reply sends a
 * message back to the group. The second test signs in, opens a group and has StubbedServer post a
 * message carrying aiAssistantMsg, then follows AIAssistantDialog to the publishing screen.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.JobGroupApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding
import testsupport.idleSteps
import testsupport.semanticsNodes

/** In a work group, a received quick message opens its quick replies, and an AI assistant message that the server sends into the group its dialog. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobGroupQuickReplyTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, JobGroupApi::class.java)

    private fun texts(v: View) = semanticsNodes(v).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Someone else's message in group [group], then the chat screen opened as the app opens it. */
    private fun openGroupAfter(group: String, content: String, vararg ext: Pair<String, String>): JobGroupActivity {
        // This is a send-type message, but setFrom names another user, so the chat treats it as
        // received. The ext pairs, such as extMessageType, choose how it is shown.
        val received = EMMessage.createTextSendMessage(content, group)
        received.setChatType(EMMessage.ChatType.GroupChat)
        received.setFrom("u-boss-7")
        ext.forEach { (k, v) -> received.setAttribute(k, v) }
        EMClient.getInstance().chatManager().sendMessage(received)
        JobGroupActivity.start(server.app, group)
        // Takes the intent that start queued on the application, so the activity opens with the
        // app's own extras.
        val intent = shadowOf(server.app).nextStartedActivity
        return Robolectric.buildActivity(JobGroupActivity::class.java, intent).setup().get().also { idleSteps(5) }
    }

    /**
     * A dialog draws in its own window, not the activity's, so its views are reached through the
     * dialog's decor view. The fragment is found by its simple class name, and the call throws if
     * no such dialog is shown.
     */
    private fun dialogRoot(activity: JobGroupActivity, name: String): View =
        (activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == name } as DialogFragment).dialog!!.window!!.decorView

    @Test
    fun quickReplySendsToTheGroup() {
        val activity = openGroupAfter("g-quick-1", "老板招普工，日结",
            "extMessageType" to "QUICK_RECRUITMENT", "sendUserNickName" to "用户8899")
        val root = activity.window.decorView
        clickableHolding(root, "用户8899：老板招普工，日结")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleSteps(5)
        click(dialogRoot(activity, "QuickReplyRecruitmentDialog"), "我在招人，看看你的名片")
        idleSteps(5)

        // The mention is taken from the nickname: 用户8899 becomes @8899. The user's own line is
        // shown with the 我： prefix.
        assertTrue(texts(root).contains("我：@8899 我在招人，看看你的名片"))
        val held = EMClient.getInstance().chatManager().getConversation("g-quick-1").loadMoreMsgFromDB(null, 10).last()
        assertEquals("@8899 我在招人，看看你的名片", held.content)
        // The reply is typed QUICK_FIND_JOB, answering the received QUICK_RECRUITMENT.
        assertEquals("QUICK_FIND_JOB", held.ext()["extMessageType"])
    }

    @Test
    fun aiAssistantMessageFromTheServerOpensRecruitmentPublishing() {
        server.signIn("13800000003")
        JobGroupActivity.start(server.app, "g-gz-201")
        val activity = Robolectric.buildActivity(JobGroupActivity::class.java, shadowOf(server.app).nextStartedActivity).setup().get()
        server.waitFor { activity.viewModel.joinedState.value == false } // the user has joined the group

        // Another member's message, sent into the group on the server, carrying the AI assistant's suggestion.
        val ai = """{"identity":1,"workTypeNames":["普工"],"phone":"13800000003"}"""
        server.stub.postToGroup("g-gz-201", 1001, "AI小助手", mapOf("extMessageType" to "TEXT", "aiAssistantMsg" to ai))
        server.waitFor { activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AIAssistantDialog" } }
        assertTrue(texts(activity.window.decorView).contains("王老板：AI小助手"))
        val dialog = dialogRoot(activity, "AIAssistantDialog")
        assertTrue(texts(dialog).contains("13800000003"))
        click(dialog, "立即发布")
        idleSteps(5)

        val publish: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReleaseRecruitmentActivity::class.java.name, publish.component?.className)
        // publishData carries the aiAssistantMsg JSON exactly as the server sent it.
        assertEquals(ai, publish.getStringExtra("publishData"))
        assertEquals("g-gz-201", publish.getStringExtra("groupId"))
    }
}
