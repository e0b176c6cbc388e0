package com.zendelia.main.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.PopupApi
import com.zendelia.main.api.JobApi
import com.zendelia.main.viewmodel.PerfectRecruitmentViewModel
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.toastText
import testsupport.type

/** A boss completes his latest job post on the screen the home popup opens; the server stand-in keeps the new fields. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class PerfectRecruitmentActivityTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, PopupApi::class.java)

    @Test
    fun completesTheJobPost() {
        val popupApi = ServiceLocator.services[PopupApi::class.java] as PopupApi
        server.signIn()
        val postId = runBlocking { popupApi.getJobCard().failThrowException().data.id }.toString()
        // HomeDialogManager.startPerfectRecruitment hands the post on this way.
        val intent = Intent(server.app, PerfectRecruitmentActivity::class.java).putExtra("recruitId", postId)
        val activity = Robolectric.buildActivity(PerfectRecruitmentActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        click(root, "日薪")
        click(root, "提交")
        assertEquals("请输入工资范围", toastText())
        assertFalse(activity.isFinishing)
        Thread.sleep(1000) // the button takes one tap a second (wall clock)

        type(root, "300", 0)
        type(root, "450", 1)
        click(root, "周结")
        click(root, "提交")
        server.waitFor { activity.isFinishing }

        val post = runBlocking { popupApi.getJobCard().failThrowException().data }
        assertEquals("WEEK", post.settlementMethod)
        assertEquals(300.0, post.minSalary.toString().toDouble(), 0.0)
    }

    /** A pasted wage past Int's range is over the 99999 cap too: the field refuses it. */
    @Test
    fun refusesAnOverlongWage() {
        server.signIn()
        val activity = Robolectric.buildActivity(PerfectRecruitmentActivity::class.java).setup().get()
        click(activity.window.decorView, "日薪")
        type(activity.window.decorView, "12345678901", 0)
        assertEquals("", ViewModelProvider(activity)[PerfectRecruitmentViewModel::class.java].minSalary)
    }
}
