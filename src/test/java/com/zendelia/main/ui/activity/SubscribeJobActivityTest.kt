package com.zendelia.main.ui.activity

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.bean.Areas
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.http.CallFeedBack
import com.zendelia.main.api.JobApi
import com.zendelia.main.ui.dialog.SubscribePushTimeSettingDialog
import com.zendelia.main.viewmodel.SubscribeJobVM
import com.zendelia.search.R
import com.zendelia.search.api.SearchApi
import com.zendelia.search.ui.SubscribeJobHisActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.click
import testsupport.semanticsNodes

/** On the subscribe screen a work place and a work type are saved and the subscription turned on; the stand-in holds it, and the
 * switch row shows the push time's label, and another one picked in its dialog. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SubscribeJobActivityTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, SearchApi::class.java, CommonApi::class.java, CallFeedBack::class.java)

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
        fun texts(root: View = activity.window.decorView) = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        server.waitFor { "订阅开关" in texts() }
        assertTrue(texts().toString(), "订阅开关" in texts() && "早上8点" in texts() && "北京市" in texts() && "木工" in texts())

        // The push time opens its dialog, which lists each time by its label; another one, confirmed, is what the page reads.
        click(activity.window.decorView, "早上8点")
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<SubscribePushTimeSettingDialog>().firstOrNull()?.dialog?.window?.decorView
        server.waitFor { dialog()?.let { "晚上6点" in texts(it) } == true }
        assertEquals(listOf("早上8点", "中午12点", "晚上6点"), texts(dialog()!!).filter { it.endsWith("点") })
        click(dialog()!!, "中午12点")
        click(dialog()!!, "确认")
        server.waitFor { "中午12点" in texts() }
        assertTrue(texts().toString(), "中午12点" in texts() && "早上8点" !in texts())
    }

    /** From this page: 历史记录 opens the match history with the subscribed work type, its job unmasked for the signed-in worker. */
    @Test
    fun historyOpensWithTheSubscribedType() {
        server.signIn("13800000003") // a worker: 招木工5名 is another's, so the history lists it
        val jobApi = ServiceLocator.services[JobApi::class.java] as JobApi
        runBlocking {
            jobApi.updateSubJobArea(hashMapOf<String, Any>("areaIds" to listOf(110100))).failThrowException()
            jobApi.updateWorkType(hashMapOf<String, Any>("workTypeIds" to listOf(101))).failThrowException()
            jobApi.switchSubJobSwitch(2, 1).failThrowException()
        }
        val page = Robolectric.buildActivity(SubscribeJobActivity::class.java).setup().get()
        val vm = ViewModelProvider(page)[SubscribeJobVM::class.java]
        server.waitFor { vm.workTypeList.isNotEmpty() && vm.subscribeDetailLiveData.value?.subscribeSwitch == 1 }
        click(page.window.decorView, "历史记录")
        val intent = server.waitForStarted { SubscribeJobHisActivity::class.java.name in it }[SubscribeJobHisActivity::class.java.name]
        val history = Robolectric.buildActivity(SubscribeJobHisActivity::class.java, intent).setup().get()
        server.waitFor { history.viewBinding.workChoiceLayout.choiceNum.text.toString() == "木工" }
        assertEquals("木工", history.viewBinding.workChoiceLayout.choiceNum.text.toString())
        val rows = history.viewBinding.rvJobs // signed in, the row's title, area and time are shown, not the masked 我我我我我
        server.waitFor { rows.findViewById<TextView>(R.id.tv_contact) != null }
        assertEquals("招木工5名", rows.findViewById<TextView>(R.id.tv_title).text.toString())
        val location = rows.findViewById<TextView>(R.id.tv_location).text.toString()
        assertFalse(location, "我" in location)
    }
}
