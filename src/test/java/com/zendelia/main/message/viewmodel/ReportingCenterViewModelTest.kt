package com.zendelia.main.message.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.ReportCenterApi
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** A report on a chat partner, with a reason, a remark and a picture, reaches the server. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ReportingCenterViewModelTest {
    @get:Rule
    val server = StubbedServer(ReportCenterApi::class.java)

    @Test
    fun aCompleteReportIsUploadedAndSent() {
        server.signIn()
        val vm = ReportingCenterViewModel(SavedStateHandle(mapOf("conversationId" to "im2", "sourceType" to "2")))
        vm.loadReportReasons()
        server.waitFor { vm.reasons.isNotEmpty() }
        assertEquals("诈骗", vm.reasons[1])

        // Nothing can be sent until a picture, a reason and a remark are all given.
        val picture = File.createTempFile("report", ".jpg").apply { writeBytes(ByteArray(64)) }
        vm.updateImagePath(picture.path)
        vm.selectReason(1)
        assertFalse(vm.canSubmit())
        vm.updateRemark("要求先交押金")
        assertTrue(vm.canSubmit())

        var sent = false
        vm.report { sent = true }
        server.waitFor { sent }
        assertTrue(sent)
    }
}
