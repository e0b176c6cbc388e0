package com.zendelia.main.ui.activity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.main.api.JobApi
import com.zendelia.main.viewmodel.SubscribeJobVM
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.semanticsNodes

/** J7: on the subscribe screen a work place and a work type are saved and the subscription turned on; the stand-in holds it, and the
 * switch row shows the push time's label. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SubscribeJobActivityTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java)

    @Test
    fun savesSubscription() {
        server.signIn()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the open button's animation is endless
        val activity = Robolectric.buildActivity(SubscribeJobActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[SubscribeJobVM::class.java]
        server.waitFor { vm.subscribeDetailLiveData.value != null }

        vm.updateAreas(listOf(Areas(id = 110100, title = "北京市")))
        server.waitFor { vm.subscribeDetailLiveData.value?.areaList?.isNotEmpty() == true }
        vm.updateWorkTypes(arrayListOf(JobTypeBean(classification = "木工", id = 101)))
        server.waitFor { vm.workTypeList.isNotEmpty() }
        activity.handleSubscribeSwitchClick() // the screen's "open subscription" button
        server.waitFor { vm.subscribeDetailLiveData.value?.subscribeSwitch == 1 }

        val held = runBlocking { (ServiceLocator.services[JobApi::class.java] as JobApi).getSubscribeJobDetail(false).data }
        assertEquals(1, held.subscribeSwitch)
        assertEquals(listOf(110100), held.areaList.map { it.id })
        assertEquals(listOf(101), held.workTypeList.map { it.id })
        fun texts() = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        server.waitFor { "订阅开关" in texts() }
        assertTrue(texts().toString(), "订阅开关" in texts() && "早上8点" in texts() && "北京市" in texts() && "木工" in texts())
    }
}
