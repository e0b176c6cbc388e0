/*
 * Checks SubscribeJobVM against the StubbedServer. A single area passed to updateAreas is saved
 * and shows in subscribeDetailLiveData. A later two-area update for this non-member leaves the
 * saved area in place when the detail is fetched again. A second test only requires that
 * SubscribeChangeData, with its area and job-type lists, serializes through Java object streams.
 */
package com.zendelia.main.viewmodel

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.VipCenterApi
import com.zendelia.main.entities.SubscribeChangeData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/**
 * The subscribed area is saved on the stand-in and read back into the subscription detail; a second area is
 * refused to a non-member, so the saved one stays.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SubscribeJobVMTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, VipCenterApi::class.java)

    private fun savedAreaIds(vm: SubscribeJobVM) = vm.subscribeDetailLiveData.value?.areaList?.map { it.id }

    @Test
    fun areaIsSavedAndReadBack() {
        server.signIn("13800000011")
        val vm = SubscribeJobVM()
        vm.updateAreas(listOf(Areas(id = 440106, title = "天河区")))
        server.waitFor { savedAreaIds(vm) == listOf(440106) }
        assertEquals(listOf(440106), savedAreaIds(vm))

        // Clearing the LiveData first lets the wait below tell the fresh fetch apart from the
        // earlier value.
        vm.subscribeDetailLiveData.value = null
        vm.updateAreas(listOf(Areas(id = 440305), Areas(id = 110105)))
        vm.fetchSubscribeDetail()
        server.waitFor { vm.subscribeDetailLiveData.value != null }
        assertEquals(listOf(440106), savedAreaIds(vm))
    }

    @Test
    fun changeDataIsSerializable() {
        val data = SubscribeChangeData(true, arrayListOf(Areas(id = 440106, selected = true)), arrayListOf(JobTypeBean(id = 301, selected = true)))
        // writeObject throws if any reachable object is not Serializable, so finishing without an
        // exception is the check.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(data)
    }
}
