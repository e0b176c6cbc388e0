/*
 * Builds JobGroupActivity for group g-bj-101 with no server rule and drives its Compose screen
 * through the semantics tree. Text goes in through the SetText action of the first editable node,
 * and the send button is tapped through its OnClick action. The result is read from the texts on
 * screen and from the IM client's local conversation.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import com.hyphenate.chat.EMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.semanticsNodes
import testsupport.subtree

/** The chat screen: a typed text, sent with the send button, shows in the chat and is held by the IM client. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobGroupActivityTest {
    /**
     * Flattens the Text property of every node; one node can carry several strings.
     */
    private fun texts(v: View) = semanticsNodes(v).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun sendsTextToTheGroup() {
        KvStore.init(ApplicationProvider.getApplicationContext())
        val intent = Intent(ApplicationProvider.getApplicationContext(), JobGroupActivity::class.java)
            .putExtra("imGroupId", "g-bj-101").putExtra("isGroup", "true")
        val activity = Robolectric.buildActivity(JobGroupActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = activity.window.decorView
        // Takes the first node with SetText, so a text field placed earlier in the tree would
        // receive the text instead.
        semanticsNodes(root).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("明天能上工吗"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The 发送 label can sit on a child node, so this looks for a node that holds the label
        // somewhere below it and can also be clicked.
        val send = semanticsNodes(root).first { n -> subtree(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "发送" } } && n.config.contains(SemanticsActions.OnClick) }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // endsWith allows a sender prefix in front of the message text.
        assertTrue( texts(root).any { it.endsWith("明天能上工吗") })
        val held = EMClient.getInstance().chatManager().getConversation("g-bj-101").loadMoreMsgFromDB(null, 10)
        assertEquals("明天能上工吗", held.last().content)
    }
}
