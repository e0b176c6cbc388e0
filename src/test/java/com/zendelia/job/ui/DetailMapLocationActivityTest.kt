package com.zendelia.job.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tencent.map.geolocation.Places
import com.zendelia.base.api.CommonApi
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.job.api.DetailApi
import com.zendelia.job.api.HomeApi
import androidx.lifecycle.ViewModelProvider
import com.zendelia.job.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/**
 * A tap on the detail page's map opens the job's place (/job/location), which shows its district and city,
 * the distance from the device and the driving time the server plans.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DetailMapLocationActivityTest {
    @get:Rule
    val server = StubbedServer(DetailApi::class.java, CallFeedBack::class.java, CommonApi::class.java, AdService::class.java, HomeApi::class.java)

    @Test
    fun mapTapOpensThePlaceWithDistanceAndDrivingTime() {
        System.setProperty(Places.LOCATION_PROPERTY, "北京南站")
        shadowOf(server.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        server.signIn("13800000003")
        // Job 5002 is in Dongcheng district, Beijing (天安门 is the stand-in's place there).
        val detailIntent = Intent(server.app, DetailJobDetailActivity::class.java).putExtra("ID", "5002")
        val detail = Robolectric.buildActivity(DetailJobDetailActivity::class.java, detailIntent).setup().get()
        // ViewModelProvider scoped to the detail activity returns the same MapViewModel instance
        // the page uses, so its target LiveData is the page's own.
        val target = ViewModelProvider(detail)[MapViewModel::class.java].getTargetLocation()
        server.waitFor { target.value != null }
        assertNotNull("the job's place is found", target.value)
        detail.viewBinding.jobDetailAddressMap.performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity then takes it.
        server.waitFor { shadowOf(server.app).peekNextStartedActivity() != null }
        val next = shadowOf(server.app).nextStartedActivity
        assertEquals(DetailMapLocationActivity::class.java.name, next.component?.className)

        // Built from the captured intent, so the map page gets the job's place that the detail
        // page passed on.
        val map = Robolectric.buildActivity(DetailMapLocationActivity::class.java, next).setup().get()
        val b = map.viewBinding
        server.waitFor { b.mapLocationName.text.isNotEmpty() }
        assertEquals("北京市", b.mapLocationName.text.toString())
        assertEquals("东城区", b.mapLocationPrecise.text.toString())
        // The driving time comes from a separate server request after the name, so it has its own
        // wait.
        server.waitFor { b.mapLocationJcTime.text.isNotEmpty() }
        // The text ends in "km", which is stripped before parsing; the 4 to 6 km range accepts
        // small differences in the computed distance instead of an exact value.
        val km = b.mapLocationNumber.text.toString().removeSuffix("km").toFloat()
        assertTrue("distance $km", km in 4f..6f)
        assertTrue(b.mapLocationJcTime.text.isNotEmpty())
        System.clearProperty(Places.LOCATION_PROPERTY)
    }
}
