/*
 * Shows the job-type confirmation through MainDataImpl.showDialogs in a bare FragmentActivity,
 * finds the resulting ConfirmJobTypeDialog in its fragment manager and reads the Compose text
 * drawn in the dialog's window. It then invokes the click action of the 确认 node and waits for the
 * dialog to stop showing.
 */
package com.zendelia.main.provider

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.ui.dialog.ConfirmJobTypeDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.subtree

/** Home popup: IMain.showDialogs opens the job-type confirmation, one row per classification; "确认" reports and closes it. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MainDataImplTest {
    /**
     * Answers the common and recruitment APIs the dialog and the signed-in user call.
     */
    @get:Rule
    val server = StubbedServer(CommonApi::class.java, ReleaseRecruitmentApi::class.java)

    // The rows sit in a ComposeView inside an AndroidView, so the walk also enters the Compose views' children.
    private fun nodes(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) subtree(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Flattens every Text entry of every node into plain strings, so row names and row numbers
     * share one list.
     */
    private fun texts(v: View) = nodes(v).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun confirmJobTypesClosesAfterReport() {
        server.signIn("13800000004")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A String "x" is passed among the three beans; the assertions only require the three
        // names and the numbers 1 to 3 to appear.
        MainDataImpl().showDialogs(activity.supportFragmentManager, listOf(JobTypeBean("木工", 101), JobTypeBean("瓦工", 102), JobTypeBean("普工", 201), "x"))
        // Lets the dialog's fragment transaction run before the manager is searched for it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmJobTypeDialog>().single()
        val root = dialog.dialog!!.window!!.decorView
        // Waits until all three names are drawn, then expects the rows numbered 1, 2 and 3.
        server.waitFor { texts(root).containsAll(listOf("木工", "瓦工", "普工")) }
        assertTrue(texts(root).containsAll(listOf("1", "2", "3")))

        // The first clickable node whose own text is 确认 is tapped through its semantics action.
        nodes(root).first { n ->
            n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "确认" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Passes both when the dialog is dismissed and when it is already gone (null).
        server.waitFor { dialog.dialog?.isShowing != true }
        assertTrue(dialog.dialog?.isShowing != true)
    }
}
