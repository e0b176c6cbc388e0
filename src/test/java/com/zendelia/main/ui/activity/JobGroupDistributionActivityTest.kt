package com.zendelia.main.ui.activity

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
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

/** M5/M6: in "my groups", the red-packet group's "去看看" opens the red group screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class JobGroupDistributionActivityTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, JobGroupDiscoverApi::class.java)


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
