package com.zendelia.main.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.PopupApi
import com.zendelia.main.api.JobApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import testsupport.StubbedServer
import java.time.Duration

/** R2: a boss completes his latest job post (salary range, weekly pay); the server stand-in keeps the new fields. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PerfectRecruitmentViewModelTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, PopupApi::class.java)

    @Test
    fun completesTheJobPost() {
        val popupApi = ServiceLocator.services[PopupApi::class.java] as PopupApi
        server.signIn()
        val postId = runBlocking { popupApi.getJobCard().failThrowException().data.id }.toString()

        val vm = PerfectRecruitmentViewModel()
        vm.updateSalaryType(0)
        vm.updateMinSalary("300")
        vm.updateMaxSalary("450")
        vm.updateSettlementMethodIndex(1)
        var done = false
        vm.perfectJob(postId) { done = true }
        for (i in 0 until 50) { if (done) break; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        assertTrue(done)
        val post = runBlocking { popupApi.getJobCard().failThrowException().data }
        assertEquals("WEEK", post.settlementMethod)
        assertEquals(300.0, post.minSalary.toString().toDouble(), 0.0)
    }
}
