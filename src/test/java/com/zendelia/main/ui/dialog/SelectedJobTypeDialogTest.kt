/*
 * SelectedJobTypeDialog.show starts an activity, so the test takes the started intent from the
 * host's shadow and builds the sheet from it. Opened with the kept id 202, the sheet restores that
 * pick. The test toggles 202 off and 203 on through the view model, then taps confirm. It expects
 * the callback to receive only 203 and the sheet to finish.
 */
package com.zendelia.main.ui.dialog

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.ui.activity.SelectJobViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.StubbedServer
import testsupport.semanticsNodes

/** The work-type sheet opens on the kept pick, toggles work types and hands the picked list back on confirm. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class SelectedJobTypeDialogTest {
    @get:Rule val server = StubbedServer(ReleaseRecruitmentApi::class.java, CommonApi::class.java)

    @Test
    fun keptPickIsRestoredAndChangedPickIsHandedBack() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: List<JobTypeBean>? = null
        // toList copies the handed list, so later changes to it do not alter picked.
        SelectedJobTypeDialog.show(host, arrayListOf(202)) { picked = it.toList() }
        // The sheet is an activity; its start intent is read from the host's shadow, not shown as
        // a fragment.
        val intent = shadowOf(host).nextStartedActivity
        val sheet = Robolectric.buildActivity(SelectedJobTypeDialog::class.java, intent).setup().get()
        val root = sheet.window.decorView
        // The kept pick (焊工) is restored from the ids the sheet was opened with.
        server.waitFor { texts(root).contains("已选工种（1/5）") }
        // ViewModelProvider on the sheet returns the instance kept in the sheet's store, so clicks
        // made through it show up in the sheet.
        val vm = ViewModelProvider(sheet)[SelectJobViewModel::class.java]
        // Work type 2's children must exist, or !! throws before any click.
        val factory = vm.jobTypes.first { it.id == 2 }.childList!!
        assertEquals(listOf(202), vm.selectedList.map { it.id })

        // Clicking the kept 202 again unselects it, and 203 is added, which leaves only 203
        // picked.
        vm.onItemClick(factory.first { it.id == 202 })
        vm.onItemClick(factory.first { it.id == 203 })
        click(root, "确认（可多选）")
        server.waitFor { picked != null }

        assertEquals(listOf(203), picked!!.map { it.id })
        assertTrue(sheet.isFinishing)
    }


    /**
     * Collects the text of every semantics node under the view, as one flat list, fresh on each
     * call.
     */
    private fun texts(v: View) = semanticsNodes(v).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
