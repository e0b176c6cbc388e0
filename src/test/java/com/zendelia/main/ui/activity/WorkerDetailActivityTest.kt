/*
 * Finds the seeded worker 张师傅 through WorkerApi.searchWorker and opens WorkerDetailActivity on
 * that worker's card id. It then drives the activity's contact view model in a fixed order. A
 * first check raises BeanDeficiencyDialog with freeTry set, then the free call dials. A second
 * check dials at once with no new dialog. That last step holds only after the free call, so
 * reordering the steps changes what the second check does.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.dialog.BeanDeficiencyDialog
import com.zendelia.base.http.CallFeedBack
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

/**
 * A worker's detail page loads, and contacting the worker follows the app's rules: a new boss
 * without beans gets the bean-shortage dialog offering today's free contact, the free contact
 * dials, and a worker already contacted is dialled again with no dialog and no charge.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkerDetailActivityTest {
    @get:Rule
    val server = StubbedServer(WorkerApi::class.java, CommonApi::class.java, CallFeedBack::class.java)

    @Test
    fun detailLoadsAndContactFollowsTheRules() {
        server.signIn("13800000012")
        val api = ServiceLocator.services[WorkerApi::class.java] as WorkerApi
        // The empty map is passed as the search filter, and first throws if no listed worker is
        // named 张师傅, so the seeded data must hold him.
        val worker = runBlocking { api.searchWorker(mapOf()).failThrowException().data().list }.first { it.userName == "张师傅" }
        // The same id feeds the intent extra and both contact checks below.
        val id = worker.workerVisitingCardBaseId!!
        val intent = Intent(server.app, WorkerDetailActivity::class.java).putExtra("workerVisitingCardBaseId", id)
        val activity = Robolectric.buildActivity(WorkerDetailActivity::class.java, intent).setup().get()
        // The detail loads asynchronously, so reading the worker before this wait could see null.
        server.waitFor { activity.getWorkerViewModel().worker?.userName == "张师傅" }
        assertEquals("张师傅", activity.getWorkerViewModel().worker?.userName)

        val contact = activity.getContactWorkerVm()
        contact.checkAndShowDialog(id, activity.supportFragmentManager)
        server.waitFor { activity.supportFragmentManager.fragments.any { it is BeanDeficiencyDialog } }
        // single() also proves the shortage dialog was added only once.
        val shortage = activity.supportFragmentManager.fragments.filterIsInstance<BeanDeficiencyDialog>().single()
        assertTrue("a first contact of the day may be free", shortage.freeTry)

        var called = false
        // The callback only flips the flag. The wait then covers the asynchronous call before the
        // dial intent is read.
        contact.callFreeWorker(id) { called = true }
        server.waitFor { called }
        // nextStartedActivity takes the intent off the shadow application's queue, so the later
        // peek sees only the redial.
        assertEquals(Intent.ACTION_DIAL, shadowOf(server.app).nextStartedActivity?.action)

        contact.checkAndShowDialog(id, activity.supportFragmentManager)
        // peekNextStartedActivity leaves the intent queued; the next line then takes it.
        server.waitFor { shadowOf(server.app).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_DIAL, shadowOf(server.app).nextStartedActivity?.action)
        // Still one dialog: the first is still in the fragment manager, and the second check added
        // none.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is BeanDeficiencyDialog })
    }
}
