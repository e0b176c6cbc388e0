package com.zendelia.main.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.WorkerCard
import com.zendelia.base.dialog.OutboundCallsDialog
import com.zendelia.base.http.AdService
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.ui.dialog.ReleaseWorkCardSuccessDialog
import com.zendelia.main.ui.dialog.ReleaseWorkerAuthDialog
import com.zendelia.main.ui.dialog.SelectedCityDialog
import com.zendelia.main.ui.dialog.SubscribeGuideDialog
import com.zendelia.main.viewmodel.ReleaseRecruitmentViewModel
import com.zendelia.worker.ui.WorkerTopActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.semanticsNodes

/** With the city sheet: a new worker picks a work type and a district, publishes his card, the server keeps it and the card's top page opens. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class ReleaseWorkerCardActivityTest {
    @get:Rule
    val server = StubbedServer(ReleaseRecruitmentApi::class.java, CommonApi::class.java, AdService::class.java, PopupApi::class.java)

    @Test
    fun publishesTheWorkerCard() {
        server.signIn("13800000051")
        val card = ARouter.getInstance().build("/main/release_worker_card")
        LogisticsCenter.completion(card)
        val activity = Robolectric.buildActivity(ReleaseWorkerCardActivity::class.java, Intent(server.app, card.destination)).setup().get()
        val root = activity.window.decorView
        val selectJobVm = ViewModelProvider(activity)[SelectJobViewModel::class.java]
        val releaseVm = ViewModelProvider(activity)[ReleaseRecruitmentViewModel::class.java]
        server.waitFor { selectJobVm.jobTypes.isNotEmpty() && releaseVm.phone.isNotEmpty() }
        // What the work-type sheet hands back (SelectedJobTypeDialogTest covers the sheet).
        releaseVm.syncJobTypes(selectJobVm, listOf(selectJobVm.jobTypes.first { it.id == 2 }.childList!!.first { it.id == 202 }))

        click(root, "请选择期望工作地")
        val sheet = dialogRoot(activity, SelectedCityDialog::class.java)
        server.waitFor { runCatching { click(sheet, "广东") }.isSuccess }
        click(sheet, "深圳市")
        click(sheet, "南山区")
        click(sheet, "确认选择")
        assertEquals(listOf(440305), releaseVm.getWorkAreas().map { it.id })

        click(root, "确认发布")
        // Not yet verified by real name: the auth prompt lets him skip; then he publishes without a work subscription.
        click(dialogRoot(activity, ReleaseWorkerAuthDialog::class.java), "跳过")
        click(dialogRoot(activity, SubscribeGuideDialog::class.java), "直接找活")
        // Published: the call-back check comes up; its answer leads on to the success notice, whose button pulses
        // endlessly: from here a frame comes only as waitFor moves the clock.
        val calls = dialogRoot(activity, OutboundCallsDialog::class.java)
        ShadowChoreographer.setPaused(true)
        click(calls, "可以接听\n去补充信息") {}

        val api = ServiceLocator.services[PopupApi::class.java] as PopupApi
        var saved: WorkerCard? = null
        server.waitFor { saved = runBlocking { api.getWorkerCard().data }; saved != null }
        assertEquals(listOf(202L), saved!!.workTypeIdList)
        // The notice's top button (its last tap target, after the close icon) opens the top page, once, for the new card on the worker side.
        val notice = semanticsNodes(dialogRoot(activity, ReleaseWorkCardSuccessDialog::class.java)).last { it.config.contains(SemanticsActions.OnClick) }
        notice.config[SemanticsActions.OnClick].action!!.invoke()
        val tops = mutableListOf<Intent>()
        server.waitFor { generateSequence { shadowOf(server.app).nextStartedActivity }.filterTo(tops) { it.component?.className == WorkerTopActivity::class.java.name }.isNotEmpty() }
        assertEquals(listOf(saved!!.workerVisitingCardBaseId.toString() to "worker_top_from_web"), tops.map { it.getStringExtra("jobID") to it.getStringExtra("workerType") })
        // The server stand-in answers the card's top page: its range is the card's province.
        val top = Robolectric.buildActivity(WorkerTopActivity::class.java, tops.single()).setup().get()
        val range = top.findViewById<TextView>(com.zendelia.worker.R.id.tv_range)
        server.waitFor { range.text.isNotEmpty() }
        assertEquals("广东", range.text.toString())
    }

    /** The window of the dialog of [type] once the screen shows it. */
    private fun dialogRoot(activity: ReleaseWorkerCardActivity, type: Class<*>): View {
        server.waitFor { activity.supportFragmentManager.fragments.any { type.isInstance(it) } }
        return (activity.supportFragmentManager.fragments.first { type.isInstance(it) } as DialogFragment).dialog!!.window!!.decorView
    }
}
