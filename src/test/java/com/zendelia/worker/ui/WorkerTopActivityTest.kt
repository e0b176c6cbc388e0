package com.zendelia.worker.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tencent.map.geolocation.Places
import com.zendelia.worker.adapter.ProvinceAdapter
import com.zendelia.worker.api.WorkerApi
import com.zendelia.worker.ui.dialog.ChooseLocationRangeDialog
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration

/** A boss tops his job post for one day from /worker/top (the range dialog opens on the located province); the server stand-in charges the beans. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkerTopActivityTest {
    @get:Rule
    val server = StubbedServer(WorkerApi::class.java)

    @Test
    fun topsTheJobPostForOneDay() {
        val app = server.app
        val workerApi = ServiceLocator.services[WorkerApi::class.java] as WorkerApi
        server.signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)

        // The boss's first seeded post (a city-level area, 10 beans a day; he holds 20).
        val intent = Intent(app, WorkerTopActivity::class.java).putExtra("jobID", "5001").putExtra("workerType", "job_top")
        val activity = Robolectric.buildActivity(WorkerTopActivity::class.java, intent).setup().get()
        server.waitFor { activity.findViewById<android.widget.TextView>(com.zendelia.worker.R.id.tv_range).text.isNotEmpty() }
        assertEquals("北京市", activity.findViewById<android.widget.TextView>(com.zendelia.worker.R.id.tv_range).text.toString())
        // The range dialog locates the device (the location stand-in: 天安门) and opens the located province.
        activity.findViewById<android.view.View>(com.zendelia.worker.R.id.tv_range).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val range = activity.supportFragmentManager.fragments.filterIsInstance<ChooseLocationRangeDialog>().single()
        assertEquals("北京 北京市", range.binding.tvCurrentLocation.text.toString())
        val provinces = range.binding.rvProvince.adapter as ProvinceAdapter
        assertEquals("北京", provinces.getItem(provinces.selectedPosition).name)
        range.binding.tvBack.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(com.zendelia.worker.R.id.tv_submit).performClick()
        server.waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("10", runBlocking { workerApi.getTopConfig(0).failThrowException().data.workerBean })
    }

    /** Opens the top page for the signed-in user's post [jobId] (location allowed) and taps its range to open the dialog. */
    private fun openRangeDialog(jobId: String): ChooseLocationRangeDialog {
        val app = server.app
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val intent = Intent(app, WorkerTopActivity::class.java).putExtra("jobID", jobId).putExtra("workerType", "job_top")
        val activity = Robolectric.buildActivity(WorkerTopActivity::class.java, intent).setup().get()
        val rangeText = activity.findViewById<android.widget.TextView>(com.zendelia.worker.R.id.tv_range)
        server.waitFor { rangeText.text.isNotEmpty() }
        rangeText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity.supportFragmentManager.fragments.filterIsInstance<ChooseLocationRangeDialog>().single()
    }

    /** Located in a province the area list lacks (西湖, 浙江省), the range dialog shows the place and keeps the post's province. */
    @Test
    fun rangeDialogLocatedOutsideTheAreaList() {
        System.setProperty(Places.LOCATION_PROPERTY, "西湖")
        // On a device an exception that reaches the main thread ends the app; here it would only be printed.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            server.signIn()
            val range = openRangeDialog("5001")
            assertEquals("浙江省 杭州市", range.binding.tvCurrentLocation.text.toString())
            val provinces = range.binding.rvProvince.adapter as ProvinceAdapter
            assertEquals("北京", provinces.getItem(provinces.selectedPosition).name)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            System.clearProperty(Places.LOCATION_PROPERTY)
        }
    }

    /** Cities picked in the range dialog are charged at the city rate (10 beans a day each), as the page's rule says. */
    @Test
    fun pickedRangeIsCharged() {
        server.signIn("13800000002")
        // His seeded post in 深圳市 (宝安区); the dialog opens with 深圳市 checked.
        val range = openRangeDialog("5004")
        val activity = range.requireActivity()
        server.waitFor { range.binding.rvChoose.childCount > 0 }
        fun tap(list: androidx.recyclerview.widget.RecyclerView, name: String) {
            val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
            list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { (it as com.zendelia.worker.entities.Citys).name == name })!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        tap(range.binding.rvProvince, "广东")
        tap(range.binding.rvCity, "广州市")
        // Both picks show in the dialog's row of chosen areas.
        assertEquals(2, range.binding.rvChoose.childCount)
        range.binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("消耗开工豆：20个", activity.findViewById<android.widget.TextView>(com.zendelia.worker.R.id.tv_consume).text.toString())
    }
}
