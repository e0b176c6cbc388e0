package com.zendelia.main.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.ui.semantics.SemanticsActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.user.ui.BossVipBuyActivity
import com.zendelia.user.ui.MineFragment
import com.zendelia.user.ui.dialog.OpenBossVipEveryDayLeadDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.semanticsNodes
import java.time.Duration

/**
 * A signed-in boss gets the boss home (tab 1) and stays a boss: the home's identity observer chooses no identity.
 * On the Mine tab a boss without boss VIP is offered it, and the offer leads to the buy page.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BossHomeTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun bossStaysOnTheBossHome() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Signed in over the home, as the login page hands on: LoginManager takes the token and its identity.
        val token = server.logIn("13800000001")
        val nav = activity.findViewById<BottomNavigationView>(com.zendelia.main.R.id.nav_bottom)
        server.waitFor { nav.selectedItemId == nav.menu.getItem(1).itemId }
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // what the change sets off is done

        val show = OkHttpClient().newCall(
            Request.Builder().url(server.stub.baseUrl() + "major/user/identityWindowShow/v2").header("token", token.token).build()
        ).execute().body!!.string()
        assertTrue(show, show.contains("\"identity\":1"))
        assertEquals(nav.menu.getItem(1).itemId, nav.selectedItemId)
        // The home follows the new identity with the boss's publish entry.
        assertTrue("boss publish entry", activity.findViewById<View>(com.zendelia.main.R.id.lav_boss_publish).isVisible)
    }

    @Test
    fun mineTabOffersBossVipToABossWithout() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.logIn("13800000001")
        val nav = activity.findViewById<BottomNavigationView>(com.zendelia.main.R.id.nav_bottom)
        server.waitFor { nav.selectedItemId == nav.menu.getItem(1).itemId }
        nav.selectedItemId = com.zendelia.main.R.id.tab_user
        // The seeded boss holds no boss VIP: the Mine tab offers it (once a day) on the page MainActivity entered.
        fun offer() = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<OpenBossVipEveryDayLeadDialog>()?.singleOrNull()
        // Its two buttons: the upper one closes it, the lower one opens the boss VIP buy page.
        fun buttons() = offer()?.takeIf { it.dialog?.isShowing == true }?.view
            ?.let { v -> semanticsNodes(v).filter { it.config.contains(SemanticsActions.OnClick) } }.orEmpty()
        server.waitFor { buttons().size == 2 }
        assertEquals(2, buttons().size)
        buttons().maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        val started = server.waitForStarted { BossVipBuyActivity::class.java.name in it }
        assertTrue(started.keys.toString(), BossVipBuyActivity::class.java.name in started)
    }
}
