package com.zendelia.search.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.search.api.SearchApi
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.ServerStub

/** J1: the job-seeker home's list (SearchJobFragment) shows the jobs the server stand-in serves. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SearchJobFragmentTest {
    private val stub = ServerStub().start()

    @After
    fun stop() = stub.shutdown()

    // Reaches the server only once an ILoginData provider is routed (login part's LoginDataImpl):
    // SearchJobViewModel.createLoginData puts the navigation result into a Hashtable, and null throws there.
    @Ignore("needs the ILoginData provider in the build")
    @Test
    fun listShowsServerJobs() {
        H5Config.domain = stub.baseUrl()
        ServiceLocator.services[SearchApi::class.java] =
            HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build().create(SearchApi::class.java)
        // Not made visible: the real SmartRefreshLayout (un-jetified) looks up android.support.design
        // classes when attached to a window.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        KvStore.init(activity)
        com.alibaba.android.arouter.launcher.ARouter.init(activity.application)
        val fragment = SearchJobFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.onFilterChanged(null, null, null, 0)
        val end = System.currentTimeMillis() + 15_000
        while (fragment.jobAdapter.data.none { it.itemType == 1 } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val jobs = fragment.jobAdapter.data.filter { it.itemType == 1 }
        assertTrue(jobs.isNotEmpty())
        assertTrue(jobs.all { !it.title.isNullOrEmpty() })
    }
}
