package com.zendelia.base.dialog

import android.app.Application
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.ui.R
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** S6: when the server has published a newer version, the home asks to update with its version and notes. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class UpdateDialogTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun homeShowsTheNewerVersion() {
        server.stub.release("9.9.9", "修复已知问题\n提升稳定性", false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<UpdateDialog>()?.firstOrNull()
        server.waitFor { dialog()?.dialog?.isShowing == true }
        val view = dialog()!!.dialog!!.window!!.decorView
        assertEquals("v9.9.9", view.findViewById<TextView>(R.id.tv_version).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tv_action).text.contains("更新"))
    }
}
