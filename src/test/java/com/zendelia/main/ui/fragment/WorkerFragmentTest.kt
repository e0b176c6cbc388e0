package com.zendelia.main.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.WorkerApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** R7: the boss's home tab (WorkerFragment) lists the stand-in's worker cards. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkerFragmentTest {
    @get:Rule
    val server = StubbedServer(WorkerApi::class.java)

    @Test
    fun listsTheStandInsWorkers() {
        server.signIn("13800000011")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WorkerFragment()).commitNow()
        val viewModel = ViewModelProvider(activity)[WorkerViewModel::class.java]
        server.waitFor { !viewModel.workerList.isNullOrEmpty() }
        assertEquals(setOf("张师傅", "陈师傅"), viewModel.workerList.orEmpty().map { it.userName }.toSet())
    }
}
