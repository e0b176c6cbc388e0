package com.zendelia.main.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.FilterApi
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.api.WorkerApi
import com.zendelia.main.ui.activity.SelectJobTypeActivity
import com.zendelia.search.ui.filter.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.semanticsNodes
import viewmodel.AppViewModelStores

/** The boss's home tab (WorkerFragment) lists the stand-in's worker cards. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WorkerFragmentTest {
    @get:Rule
    val server = StubbedServer(WorkerApi::class.java, CommonApi::class.java, FilterApi::class.java, ReleaseRecruitmentApi::class.java)

    /** The app-wide view models (UserStateVM, which the filter bar asks for the latest post) keep the last test's server. */
    @Before
    fun freshAppWideViewModels() = AppViewModelStores.get().clear()

    private lateinit var activity: AppCompatActivity

    private fun workersShown(phone: String, done: (Set<String?>) -> Boolean): Set<String?> {
        server.signIn(phone)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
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

    /** The bar's work-type entry opens the picker with the bar's type ticked (the boss's 瓦工). */
    @Test
    fun theWorkTypePickerOpensWithTheBarsType() {
        workersShown("13800000001") { it == setOf("张师傅") }
        val bar = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FilterFragment>().single()
        bar.binding.llCategory.performClick()
        val intent = server.waitForStarted { SelectJobTypeActivity::class.java.name in it }[SelectJobTypeActivity::class.java.name]
        val picker = Robolectric.buildActivity(SelectJobTypeActivity::class.java, intent).setup().get()
        fun texts() = semanticsNodes(picker.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        server.waitFor { "已选工种（1/5）" in texts() }
        assertTrue(texts().toString(), "已选工种（1/5）" in texts())
    }
}
