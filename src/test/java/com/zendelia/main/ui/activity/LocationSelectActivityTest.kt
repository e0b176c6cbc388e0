/*
 * Starts the area picker from a bare host activity with a callback, then builds the picker from
 * the intent the host fired. It waits for the picker's view model to hold the server's area tree
 * and runs the select, clear and confirm actions in province, city, district order. The area the
 * callback captured and the picker's finishing state are what the test checks.
 */
package com.zendelia.main.ui.activity

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.bean.Areas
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

/** Province, then city, then district is picked from the server's area tree and handed back to the caller. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class LocationSelectActivityTest {
    @get:Rule val server = StubbedServer(ReleaseRecruitmentApi::class.java)

    @Test
    fun pickingADistrictHandsItBackAndCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Areas? = null
        // start fires an intent from host, which the next line takes back from the shadow, so the
        // picker can only be built after this call. The lambda ignores its first argument and
        // keeps the area.
        LocationSelectActivity.start(host, 0, 0) { _, area -> picked = area }
        val picker = Robolectric.buildActivity(LocationSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val vm = picker.getViewModel()
        // areaList stays null until the tree arrives. The first lookups below throw if 广东 or 深圳市
        // is missing from it.
        server.waitFor { vm.areaList != null }
        val guangdong = vm.areaList!!.first { it.title == "广东" }
        val shenzhen = guangdong.childList!!.first { it.title == "深圳市" }

        // Each action object is built and then invoked at once with the trailing call.
        SelectAreaAction(picker, guangdong)()
        ClearSelectionAction(picker, shenzhen)()
        // Each city's districts start with the whole-city option; picking a district hands it back.
        assertEquals(listOf("全深圳市", "南山区", "宝安区"), shenzhen.childList!!.map { it.title })
        assertTrue(guangdong.selected && shenzhen.selected)
        ConfirmSelectionAction(picker, shenzhen.childList!!.first { it.title == "南山区" })()
        // Idling the main looper runs the work the confirm posted, so the callback and finish have
        // happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected id is the one the server's tree gives 南山区.
        assertEquals(440305, picked?.id)
        assertTrue(picker.isFinishing)
    }
}
