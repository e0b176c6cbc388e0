package com.zendelia.base.dialog

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.dialog.ChooseIdentityDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding

/** S6: a new user answers "find work" to the hire tab's identity question; from then on the hire tab shows the service-upgrade notice and the home stays on the job tab. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppServiceUpgradeDialogTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun jobSeekerOnTheHireTabGetsTheUpgradeNotice() {
        ShadowChoreographer.setPaused(true)
        server.signIn("13800000006")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(com.zendelia.main.R.id.nav_bottom)
        fun shown(type: Class<out DialogFragment>) = activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }
        // MainActivity keeps its identity state to itself; the test reads it only to wait for the answer to come back from the server.
        val userState = (MainActivity::class.java.getDeclaredField("userStateVM\$delegate").apply { isAccessible = true }.get(activity) as Lazy<*>).value as UserStateVM

        nav.selectedItemId = nav.menu.getItem(1).itemId
        fun question() = shown(ChooseIdentityDialog::class.java)?.dialog?.window?.decorView
        server.waitFor { question()?.let { clickableHolding(it, "我想找工作") } != null }
        click(question()!!, "我想找工作") { server.waitFor { question() == null && userState.identityLiveData.value == 0 } }
        assertEquals(0, userState.identityLiveData.value)

        nav.selectedItemId = nav.menu.getItem(1).itemId
        server.waitFor { shown(AppServiceUpgradeDialog::class.java) != null }
        assertTrue(shown(AppServiceUpgradeDialog::class.java) != null && nav.selectedItemId == nav.menu.getItem(0).itemId)
    }
}
