package com.zendelia.job.ui

import android.app.Application
import android.os.Looper
import androidx.activity.viewModels
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.common.buildPostcard
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.http.AdService
import com.zendelia.job.api.ComplainApi
import com.zendelia.job.api.RealNameApi
import com.zendelia.job.viewmodel.RealNameAuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.toastText
import testsupport.type
import java.io.File
import java.time.Duration

/**
 * /job/real_name_auth takes a name, an ID card and a photo; the server's refusal of a malformed ID card shows
 * as its message, and a valid one opens the result page as certified.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RealNameAuthActivityTest {
    @get:Rule
    val server = StubbedServer(RealNameApi::class.java, ComplainApi::class.java, AdService::class.java)

    @Test
    fun submitShowsTheServersRefusalThenCertifies() {
        server.signIn("13800000002")
        KvStore.put(StorageKeys.getRealNameAuthDialogKey(), true) // the notice was agreed before
        buildPostcard("/job/real_name_auth").navigation()
        val intent = shadowOf(server.app).nextStartedActivity
        val activity = Robolectric.buildActivity(RealNameAuthActivity::class.java, intent).setup().get()
        val vm by activity.viewModels<RealNameAuthViewModel>()
        val root = activity.window.decorView
        server.waitFor { vm.boundPhone.isNotEmpty() }
        assertEquals("13800000002", vm.boundPhone) // a bound phone needs no SMS code
        val photo = File.createTempFile("idcard", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        vm.inputImagePath(photo.path) // what the photo picker hands back
        type(root, "张三", 0)
        type(root, "11010519900307123A", 1)
        assertTrue(vm.canSubmit())
        click(root, "提交")
        server.waitFor { toastText() != null }
        assertEquals("身份证号格式不正确", toastText())

        type(root, "11010519900307123X", 1)
        Thread.sleep(1100) // the button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(vm.canSubmit())
        // After this submit the looper never goes idle (the page closes while loading): run its tasks one by one.
        click(root, "提交") {}
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue("toast=${toastText()} loading=${vm.loading}", activity.isFinishing)
        val next = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == HasRealNameActivity::class.java.name }
        assertEquals(true, next?.getBooleanExtra("status", false)) // the result page shows 已完成实名认证
    }
}
