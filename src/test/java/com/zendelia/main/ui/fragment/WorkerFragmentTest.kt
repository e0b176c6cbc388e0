package com.zendelia.main.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.FilterApi
import com.zendelia.main.api.WorkerApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import viewmodel.AppViewModelStores

/** R7: the boss's home tab (WorkerFragment) lists the stand-in's worker cards. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkerFragmentTest {
    @get:Rule
    val server = StubbedServer(WorkerApi::class.java, CommonApi::class.java, FilterApi::class.java)

    /** The app-wide view models (UserStateVM, which the filter bar asks for the latest post) keep the last test's server. */
    @Before
    fun freshAppWideViewModels() = AppViewModelStores.get().clear()

    private fun workersShown(phone: String, done: (Set<String?>) -> Boolean): Set<String?> {
        server.signIn(phone)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WorkerFragment()).commitNow()
        val viewModel = ViewModelProvider(activity)[WorkerViewModel::class.java]
        val names = { viewModel.workerList.orEmpty().map { it.userName }.toSet() }
        server.waitFor { done(names()) }
        return names()
    }

    @Test
    fun listsTheStandInsWorkers() {
        assertEquals(setOf("张师傅", "陈师傅"), workersShown("13800000011") { it.isNotEmpty() })
    }

    /** The filter bar over the list (FilterFragment) starts from the boss's latest post (瓦工, 朝阳区) and narrows the list to it. */
    @Test
    fun theFilterBarNarrowsTheListToTheBosssLatestPost() {
        assertEquals(setOf("张师傅"), workersShown("13800000001") { it == setOf("张师傅") })
    }
}
