/*
 * Opens JobGroupDistributionActivity with JobGroupApi and JobGroupDiscoverApi registered on
 * StubbedServer. The first test resolves the /main/discover_job_group route with ARouter and
 * builds the activity from the card's destination, so it also checks that the route leads to this
 * class. It then reads the group names, taps 加入 and builds the chat screen from the intent that
 * the tap started. The second test joins g-red-1 through the API first, so the my-groups tab
 * opened by defaultIndex "1" lists that group.
 */
package com.zendelia.main.ui.activity

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMClient
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.api.JobGroupDiscoverApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.clickableHolding
import testsupport.semanticsNodes

/** The discover page lists the server's groups and "加入" opens the group's chat, which joins it; in "my groups", the red-packet group's "去看看" opens the red group screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class JobGroupDistributionActivityTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, JobGroupDiscoverApi::class.java)

    private fun texts(root: android.view.View) = semanticsNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun discoverListsTheServersGroupsAndJoinOpensTheChat() {
        server.signIn()
        val card = ARouter.getInstance().build("/main/discover_job_group")
        LogisticsCenter.completion(card)
        val activity = Robolectric.buildActivity(JobGroupDistributionActivity::class.java, Intent(server.app, card.destination)).setup().get()
        val root = activity.window.decorView
        // The heading must match with its two trailing spaces; waiting for it and all the names at
        // once means the list has loaded.
        server.waitFor { texts(root).containsAll(listOf("热门圈子  ", "北京木工群", "广州普工群", "红包群", "红包福利群")) }
        // Other texts that end in 群 (红包群, 发现群, 我的群) are dropped, leaving the three group names in
        // screen order.
        assertEquals(listOf("北京木工群", "广州普工群", "红包福利群"), texts(root).filter { it.endsWith("群") && it != "红包群" && it != "发现群" && it != "我的群" })

        clickableHolding(root, "加入")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The tapped 加入 belongs to the Beijing group, so the chat intent carries g-bj-101.
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(JobGroupActivity::class.java.name, chat?.component?.className)
        assertEquals("g-bj-101", chat.getStringExtra("imGroupId"))

        val group = Robolectric.buildActivity(JobGroupActivity::class.java, chat).setup().get()
        server.waitFor { "北京木工群" in texts(group.window.decorView) }
        // The name is waited for on screen first, so the group lookup runs only after the chat
        // screen has loaded.
        assertEquals("北京木工群", EMClient.getInstance().groupManager().getGroup("g-bj-101")?.groupName)
    }

    @Test
    fun redGroupOpensRedGroupScreen() {
        server.signIn()
        runBlocking { (ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi).joinGroup(mapOf("groupId" to "g-red-1")) }

        val intent = Intent(server.app, JobGroupDistributionActivity::class.java).putExtra("defaultIndex", "1")
        val activity = Robolectric.buildActivity(JobGroupDistributionActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        server.waitFor { clickableHolding(root, "去看看") != null }
        clickableHolding(root, "去看看")!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(RedGroupActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
