package com.zendelia.main.ui.activity

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.http.AdService
import com.zendelia.main.api.RedDetailApi
import com.zendelia.main.api.RedGroupApi
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.clickableHolding
import testsupport.idleSteps

/**
 * Through the IM client: the packet that the red-packet group has the server post arrives in the group, and opens to
 * its detail. A class of its own: run after this one in the same JVM, RedGroupActivityTest's red-packet screen laid out
 * no rows.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RedGroupPacketArrivalTest {
    @get:Rule
    val server = StubbedServer(RedGroupApi::class.java, AdService::class.java, RedDetailApi::class.java)

    @Test
    fun packetTheServerPostsArrivesAndOpensToItsDetail() {
        server.signIn()
        val first = runBlocking { (ServiceLocator.services[AdService::class.java] as AdService).getRedProgressNode("0", "0") }
            .data!!.processNodeList!![0]!!

        // The screen has the server post the first step's packet into the group; it arrives through the IM client.
        val activity = Robolectric.buildActivity(RedGroupActivity::class.java).setup().get()
        val root = activity.window.decorView
        server.waitFor { clickableHolding(root, "领取红包") != null }
        clickableHolding(root, "领取红包")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleSteps(10)
        clickableHolding(root, "开红包")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val detail = server.waitForStarted { RedDetailActivity::class.java.name in it }[RedDetailActivity::class.java.name]!!
        assertEquals(first.redPacketNo, detail.getStringExtra("redPacketNo"))
        assertEquals(first.processNode, detail.getIntExtra("processNode", -1))
    }
}
