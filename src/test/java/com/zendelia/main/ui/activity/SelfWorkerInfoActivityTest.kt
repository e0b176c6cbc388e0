/*
 * Four tests on the worker's own card, all signed in as the same worker. Pages are built with
 * Robolectric and driven through their Compose semantics. texts flattens every node's Text and
 * EditableText, and click invokes the OnClick of the first clickable node whose subtree holds a
 * given text. After each edit the test waits for the editor to finish, then reads the card back
 * through card() to confirm the server kept the change.
 */
package com.zendelia.main.ui.activity

import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Intent
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.WorkerApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.semanticsNodes
import testsupport.subtree

/** The worker's own card page shows the card; its self-introduction and, in the card editor, its name are edited and the server holds them. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SelfWorkerInfoActivityTest {
    @get:Rule
    val server = StubbedServer(WorkerApi::class.java, JobApi::class.java, CommonApi::class.java, AdService::class.java)

    /**
     * EditableText is added because a text field's contents sit there rather than in Text; without
     * it, a wait on a typed value would never see it.
     */
    private fun texts(root: View) = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) }.map { it.text }
    /**
     * card() goes straight to the WorkerApi client, so it reads what the server holds, not what a
     * page shows.
     */
    private fun card() = runBlocking { (ServiceLocator.services[WorkerApi::class.java] as WorkerApi).getWorkerCard().failThrowException().data() }
    /**
     * Matching on the subtree lets a button be found by a label drawn in a child. first takes
     * whichever matching node semanticsNodes lists first.
     */
    private fun click(root: View, text: String) = semanticsNodes(root).first { n ->
        n.config.contains(SemanticsActions.OnClick) && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun selfIntroductionEditReachesServer() {
        server.signIn("13800000003")
        val page = Robolectric.buildActivity(SelfWorkerInfoActivity::class.java).setup().get()
        // Waiting for the seeded introduction means the page's load has finished before the view
        // model's worker is read.
        server.waitFor { "做木工十五年，手艺好" in texts(page.window.decorView) }
        assertEquals("张师傅", page.selfWorkerInfoViewModel.getWorker()?.userName)
        // a card seeks work until its owner says otherwise (the app reads 0 as 正在找工作)
        assertTrue(texts(page.window.decorView).toString(), "正在找工作" in texts(page.window.decorView))

        click(page.window.decorView, "去修改")
        // The 去修改 tap starts SelfInfoActivity. Its intent is replayed into a new Robolectric
        // activity, so the extras carry over.
        val editIntent = shadowOf(page).nextStartedActivity
        assertEquals(SelfInfoActivity::class.java.name, editIntent.component?.className)
        val edit = Robolectric.buildActivity(SelfInfoActivity::class.java, editIntent).setup().get()
        server.waitFor { "做木工十五年，手艺好" in texts(edit.window.decorView) }
        // The first node with a SetText action is taken as the introduction field. SetText
        // replaces the whole text rather than appending to it.
        semanticsNodes(edit.window.decorView).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("木工十五年，也会做吊顶"))
        // Submitting only after the field shows the new text makes sure 立即提交 sends the edited
        // value.
        server.waitFor { "木工十五年，也会做吊顶" in texts(edit.window.decorView) }
        click(edit.window.decorView, "立即提交")
        server.waitFor { edit.isFinishing }
        assertEquals("木工十五年，也会做吊顶", card().selfIntroduction)
    }

    @Test
    fun completeCardReadsItsPercentage() {
        server.signIn("13800000003")
        // The seeded card lacks only the nation.
        runBlocking { (ServiceLocator.services[WorkerApi::class.java] as WorkerApi).editSingleUserInfo(mapOf("editFileName" to "nation", "editFileValue" to "汉族")).failThrowException() }
        val page = Robolectric.buildActivity(SelfWorkerInfoActivity::class.java).setup().get()
        // Waiting on the exact string means any other percentage keeps the wait going.
        server.waitFor { "您的名片完善度为100%" in texts(page.window.decorView) }
        assertTrue(texts(page.window.decorView).toString(), "您的名片完善度为100%" in texts(page.window.decorView))
    }

    @Test
    fun cardEditorSavesTheName() {
        server.signIn("13800000003")
        // The editor takes the card's workerVisitingCardBaseId as its workerId extra, so the card
        // is read from the server first. The !! fails if that id is null.
        val intent = Intent(server.app, UpdSelfInfoActivity::class.java).putExtra("workerId", card().workerVisitingCardBaseId!!)
        val edit = Robolectric.buildActivity(UpdSelfInfoActivity::class.java, intent).setup().get()
        server.waitFor { texts(edit.window.decorView).any { "朝阳区" in it } }
        // The name field is found by its current text, so this depends on the seeded name still
        // being 张师傅.
        semanticsNodes(edit.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "张师傅" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("张大师"))
        server.waitFor { "张大师" in texts(edit.window.decorView) }
        click(edit.window.decorView, "保存")
        server.waitFor { edit.isFinishing }
        assertEquals("张大师", card().userName)
    }

    @Test
    fun cardEditorSavesAnotherPhone() {
        server.signIn("13800000003")
        val intent = Intent(server.app, UpdSelfInfoActivity::class.java).putExtra("workerId", card().workerVisitingCardBaseId!!)
        val edit = Robolectric.buildActivity(UpdSelfInfoActivity::class.java, intent).setup().get()
        server.waitFor { "13800000003" in texts(edit.window.decorView) }
        semanticsNodes(edit.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "13800000003" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("13900000003"))
        // After the number changes, the test waits for 获取验证码 to be on screen before tapping it.
        server.waitFor { "获取验证码" in texts(edit.window.decorView) }
        click(edit.window.decorView, "获取验证码")
        // smsCode reads the code the StubbedServer issued for the new number; it stays null until
        // one has been sent.
        server.waitFor { server.stub.smsCode("13900000003") != null }
        // The code field is taken as the first editable node whose text is empty. This relies on
        // no other editable field being empty at this point.
        semanticsNodes(edit.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(server.stub.smsCode("13900000003")!!))
        click(edit.window.decorView, "保存")
        server.waitFor { edit.isFinishing }
        assertEquals("13900000003", card().phone)
    }
}
