package com.zendelia.base.dialog

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import viewmodel.DefaultViewModelOwner

/** A job seeker's tap on the hire tab shows the service-upgrade notice, and the home stays on the job tab. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppServiceUpgradeDialogTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun jobSeekerOnTheHireTabGetsTheUpgradeNotice() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.logIn("13800000003") // as the login pages do: the home hears the login and asks for the user's identity
        val nav = activity.findViewById<BottomNavigationView>(com.zendelia.main.R.id.nav_bottom)
        fun shown(type: Class<out DialogFragment>) = activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }
        val userState = ViewModelProvider(DefaultViewModelOwner)[UserStateVM::class.java]
        server.waitFor { userState.identityLiveData.value == 0 } // the identity the server holds for the user

        nav.selectedItemId = nav.menu.getItem(1).itemId
        server.waitFor { shown(AppServiceUpgradeDialog::class.java) != null }
        assertTrue(shown(AppServiceUpgradeDialog::class.java) != null && nav.selectedItemId == nav.menu.getItem(0).itemId)
    }
}
