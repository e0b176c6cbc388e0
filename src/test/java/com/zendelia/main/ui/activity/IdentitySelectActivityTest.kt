/*
 * Signs in a new user and reads the identity flag from PopupApi both before and after tapping
 * 我想找工作 on IdentitySelectActivity. It then checks which screen the tap started and what a back
 * press does.
 */
package com.zendelia.main.ui.activity

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.PopupApi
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
import testsupport.click
import testsupport.StubbedServer

/** A new user who picks "find work" is told to the server as a job seeker and is led into the work-info wizard. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class IdentitySelectActivityTest {
    @get:Rule val server = StubbedServer(PopupApi::class.java, CommonApi::class.java)

    @Test
    fun findingWorkChoosesJobSeekerAndOpensTheWizard() {
        server.signIn("13800000077")
        val popup = ServiceLocator.services[PopupApi::class.java] as PopupApi
        // This is asserted before the page exists, so a later true can only come from the tap.
        assertEquals(false, runBlocking { popup.identityShow().data?.userChooseIdentity })
        val page = Robolectric.buildActivity(IdentitySelectActivity::class.java).setup().get()
        val root = page.window.decorView

        click(root, "我想找工作")
        // Each poll sends a fresh identityShow request, so this waits until the server holds the
        // choice.
        server.waitFor { runBlocking { popup.identityShow().data?.userChooseIdentity } == true }

        assertEquals(true, runBlocking { popup.identityShow().data?.userChooseIdentity })
        // nextStartedActivity takes the newest started intent off the activity's queue.
        assertEquals(WorkInfoSelectActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        // Back only asks whether to leave; the page stays.
        page.onBackPressedDispatcher.onBackPressed()
        // Runs the queued back handling so the popup state can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.viewModel.isPopupVisible() && !page.isFinishing)
    }


}
