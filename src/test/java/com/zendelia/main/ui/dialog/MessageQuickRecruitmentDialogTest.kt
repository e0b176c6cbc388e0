package com.zendelia.main.ui.dialog

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.BaseUrlRegistry
import app.http.H5Config
import app.http.HttpClientFactory
import app.storage.KvStore
import com.zendelia.main.api.JobGroupDiscoverApi
import com.zendelia.main.message.fragment.MessageListFragment
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.clickableHolding

/** A boss with open posts who opens the message list is offered them to send to the groups (quick recruitment). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MessageQuickRecruitmentDialogTest {
    @get:Rule
    val server = StubbedServer(JobGroupDiscoverApi::class.java)

    @Test
    fun bossIsOfferedTheirPosts() {
        BaseUrlRegistry.register(HttpClientFactory.httpClient, H5Config.baseUrl) // the app's Retrofit may stand on an earlier test's server
        server.signIn("13800000001") // the seeded boss of "招木工5名"
        KvStore.putString("imUserId", "im1")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()

        var dialog: MessageQuickRecruitmentDialog? = null
        server.waitFor {
            dialog = list.childFragmentManager.fragments.filterIsInstance<MessageQuickRecruitmentDialog>().firstOrNull()
            dialog?.dialog?.window?.decorView?.let { clickableHolding(it, "招木工5名") } != null
        }
        assertNotNull(clickableHolding(dialog!!.dialog!!.window!!.decorView, "招木工5名"))
    }
}
