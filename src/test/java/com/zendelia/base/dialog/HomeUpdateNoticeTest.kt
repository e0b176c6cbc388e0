package com.zendelia.base.dialog

import android.app.Application
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import app.storage.KvStore
import app.storage.StorageKeys
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.ui.R
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.dialog.HomeOpenNotificationPermissionDialog
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer

/**
 * Once the server publishes a newer version, the home shows the update notice at start; closing it counts the
 * showing and lets the home go on to its popups (here the notification prompt), which wait while it is up.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeUpdateNoticeTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun homeShowsTheNewerVersionThenGoesOnOnceItCloses() {
        ShadowChoreographer.setPaused(true)
        shadowOf(server.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java) // as the manifest's provider starts it
        server.stub.release("9.9.9", "修复已知问题", false)
        server.signIn("13800000008")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun notice() = home.childFragmentManager.fragments.filterIsInstance<UpdateDialog>().firstOrNull { it.dialog?.isShowing == true }
        server.waitFor { notice()?.dialog?.window?.decorView?.findViewById<TextView>(R.id.tv_version)?.text?.isNotEmpty() == true }
        assertEquals("v9.9.9", notice()!!.dialog!!.window!!.decorView.findViewById<TextView>(R.id.tv_version).text.toString())

        notice()!!.dialog!!.window!!.decorView.findViewById<View>(R.id.iv_close).performClick()
        fun prompt() = home.childFragmentManager.fragments.any { it is HomeOpenNotificationPermissionDialog && it.dialog?.isShowing == true }
        server.waitFor { prompt() }
        assertEquals(1, KvStore.getInt(StorageKeys.getUpdateDialogShowCountKey(), 0)) // shown while the count is below 3
        assertTrue(prompt())
    }
}
