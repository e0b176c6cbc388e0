package com.zendelia.main.ui.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.http.AdService
import com.zendelia.main.api.JobApi
import com.zendelia.main.api.VipCenterApi
import com.zendelia.main.ui.dialog.JobMatchSkipInterceptDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.clickableHolding
import testsupport.semanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** On the matching page of launch type 6, the top bar's 我先看看 offers the skip prompt, and 残忍放弃 leaves the page. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobMatchWxGreenActivityTest {
    @get:Rule
    val server = StubbedServer(JobApi::class.java, VipCenterApi::class.java, AdService::class.java)

    @Test
    fun skipPromptGivingUpLeavesThePage() {
        server.signIn("13800000009")
        // What JobMatchAnimateActivity starts for launch type 6 when its animation ends.
        ShadowChoreographer.setPaused(true) // the pay button pulses without end: frames run only as the clock moves
        val next = Intent(server.app, JobMatchWxGreenActivity::class.java).putExtra("CHANNEL_LAUNCH_TYPE", 6)
        val activity = Robolectric.buildActivity(JobMatchWxGreenActivity::class.java, next).setup().get()
        val root = activity.window.decorView
        server.waitFor { clickableHolding(root, "我先看看") != null }
        clickableHolding(root, "我先看看")!!.config[SemanticsActions.OnClick].action!!.invoke()

        var dialog: JobMatchSkipInterceptDialog? = null
        server.waitFor {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<JobMatchSkipInterceptDialog>().firstOrNull()
            dialog?.dialog?.window?.decorView?.let { clickableHolding(it, "残忍放弃") } != null
        }
        clickableHolding(dialog!!.dialog!!.window!!.decorView, "残忍放弃")!!.config[SemanticsActions.OnClick].action!!.invoke()
        server.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** Launch type 7 ends on the red matching page instead; it opens with its barrage of members who found work. */
    @Test
    fun redMatchingPageOpensWithItsBarrage() {
        server.signIn("13800000009")
        ShadowChoreographer.setPaused(true)
        val next = Intent(server.app, JobMatchWxRedActivity::class.java).putExtra("CHANNEL_LAUNCH_TYPE", 7)
        val activity = Robolectric.buildActivity(JobMatchWxRedActivity::class.java, next).setup().get()
        val barrage = { semanticsNodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith("分钟前开通会员找到工作") } } }
        server.waitFor(barrage)
        assertTrue(barrage())
    }
}
