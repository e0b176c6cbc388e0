package com.zendelia.base.dialog

import android.app.Application
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.ui.R
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer

/** S6: once the server publishes a newer version, the home shows the update notice at start. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeUpdateNoticeTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun homeShowsTheNewerVersion() {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java) // as the manifest's provider starts it
        server.stub.release("9.9.9", "修复已知问题", false)
        server.signIn("13800000008")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun notice() = home.childFragmentManager.fragments.filterIsInstance<UpdateDialog>().firstOrNull { it.dialog?.isShowing == true }
        server.waitFor { notice()?.dialog?.window?.decorView?.findViewById<TextView>(R.id.tv_version)?.text?.isNotEmpty() == true }
        assertEquals("v9.9.9", notice()!!.dialog!!.window!!.decorView.findViewById<TextView>(R.id.tv_version).text.toString())
    }
}
