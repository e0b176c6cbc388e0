/*
 * Two checks on the second publish-a-job screen. The first resolves the ARouter path with
 * LogisticsCenter.completion, asserts the destination is ReleaseRecruitmentActivity2, builds that
 * class from an intent and waits for the form's labels in the Compose semantics tree. The second
 * taps the address prompt and confirms the location dialog. It then grants whatever permissions
 * the activity asked for, delivers the result by hand and expects the area picker to start.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.base.api.CommonApi
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.http.AdService
import com.zendelia.main.api.ReleaseRecruitmentApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.semanticsNodes

/** Second version: the route the login opens for bosses leads to the publish-a-job form. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ReleaseRecruitmentActivity2Test {
    @get:Rule
    val server = StubbedServer(ReleaseRecruitmentApi::class.java, CommonApi::class.java, AdService::class.java)

    @Test
    fun routeOpensThePublishForm() {
        server.signIn("13800000031")
        val card = ARouter.getInstance().build("/main/release_recruitment2")
        // completion fills the postcard's destination; a bare build leaves it unset, so this must
        // run before destination is read.
        LogisticsCenter.completion(card)
        assertEquals(ReleaseRecruitmentActivity2::class.java, card.destination)

        val activity = Robolectric.buildActivity(ReleaseRecruitmentActivity2::class.java, Intent(server.app, card.destination)).setup().get()
        // texts is a lambda, so each call re-reads the semantics tree and sees text that arrives
        // after the first layout.
        val texts = { semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        server.waitFor { "联系电话" in texts() }
        // containsAll passes whatever the order and whatever other texts are on the screen.
        assertTrue(texts().containsAll(listOf("项目地址", "职位类型", "招工详情", "请选择您的项目地址")))
    }

    /** The address row offers location; 立即开启 asks Android for it and, once allowed, opens the area picker. */
    @Test
    fun allowedLocationOpensTheAreaPicker() {
        server.signIn("13800000001")
        val activity = Robolectric.buildActivity(ReleaseRecruitmentActivity2::class.java, Intent(server.app, ReleaseRecruitmentActivity2::class.java)).setup().get()
        click(activity.window.decorView, "请选择您的项目地址")
        val offer = activity.supportFragmentManager.fragments.filterIsInstance<ApplyLocationPermissionDialog>().single()
        click(offer.requireDialog().window!!.decorView, "立即开启")
        // lastRequestedPermission holds the code and names from the activity's last
        // requestPermissions call; it is null if no request was made.
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull("the location permission is asked for", asked)
        // Robolectric records the request but does not answer it. The test therefore grants the
        // names on the app and calls onRequestPermissionsResult itself, with the same code and one
        // PERMISSION_GRANTED per name.
        shadowOf(server.app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Idling runs what the permission result posted, so the picker's intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocationSelectActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
