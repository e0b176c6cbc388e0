/*
 * Starts the work-type search from a bare host with a callback and builds the search screen from
 * the intent the host fired. It types a keyword and waits for WorkSelectViewModel to hold results.
 * The result row is then tapped by its displayed text, and the bean the callback captured must
 * match the hit the view model held.
 */
package com.zendelia.main.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.main.api.ReleaseRecruitmentApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.type

/** Search: a keyword finds the server's matching work types, each read with its group; picking one hands it back and closes the search. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class SearchJobTypeActivityTest {
    @get:Rule val server = StubbedServer(ReleaseRecruitmentApi::class.java)

    @Test
    fun keywordFindsAndHandsBackAWorkType() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: JobTypeBean? = null
        // The callback only stores the bean, so the test can compare ids after the tap.
        SearchJobTypeActivity.start(host, { picked = it })
        val search = Robolectric.buildActivity(SearchJobTypeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = search.window.decorView
        val vm = ViewModelProvider(search)[WorkSelectViewModel::class.java]

        type(root, "焊")
        // searchResults stays null until the search answers. single() on the next line fails
        // unless exactly one work type matches.
        server.waitFor { vm.searchResults != null }
        val hit = vm.searchResults!!.single()
        assertEquals("焊工", hit.classification)
        // The row is found by its full text, the group and the work type joined by a hyphen, so
        // that label format is part of what is checked.
        click(root, "工厂普工-焊工") // a result reads with its group

        assertEquals(hit.id, picked?.id)
        assertTrue(search.isFinishing)
    }
}
