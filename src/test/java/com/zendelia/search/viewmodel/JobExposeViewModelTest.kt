package com.zendelia.search.viewmodel

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import com.zendelia.base.http.BuryService
import com.zendelia.base.http.Data
import com.zendelia.search.entites.Job
import locator.ServiceLocator
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import java.lang.reflect.Proxy

/** The job list's exposure reports: a batch whose upload failed goes out once more with the next batch, and only once. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobExposeViewModelTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun aFailedBatchIsSentAgainOnlyWithTheNextUpload() {
        // The job ids of each batch the app reports; the first report fails.
        val sent = mutableListOf<List<Long>>()
        ServiceLocator.services[BuryService::class.java] = Proxy.newProxyInstance(
            BuryService::class.java.classLoader, arrayOf(BuryService::class.java)
        ) { _, _, args ->
            val body = Buffer().also { (args[1] as RequestBody).writeTo(it) }.readUtf8()
            synchronized(sent) {
                sent += JsonParser.parseString(body).asJsonArray.map { it.asJsonObject["recruitId"].asLong }.sorted()
                Data(if (sent.size == 1) 1 else 0, "", Unit)
            }
        }
        val vm = JobExposeViewModel()
        for (id in 1L..3L) {
            vm.addPendingJob(Job(id = id))
            vm.uploadPendingJobs("RECRUIT_HONE_SHOW_BATCH")
            server.waitFor { synchronized(sent) { sent.size } == id.toInt() }
            Thread.sleep(100) // the failure's callback runs on the main thread after the report returns
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(listOf(1L), listOf(1L, 2L), listOf(3L)), sent)
    }
}
