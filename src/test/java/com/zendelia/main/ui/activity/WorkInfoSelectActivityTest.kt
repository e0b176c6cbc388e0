package com.zendelia.main.ui.activity

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.PopupApi
import com.zendelia.base.dialog.OutboundCallsDialog
import com.zendelia.main.ui.dialog.SubscribeGuideDialog
import com.zendelia.base.http.AdService
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.api.WorkerApi
import com.zendelia.main.entities.HotSearchBean
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickableHolding
import testsupport.StubbedServer
import testsupport.semanticsNodes
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.time.Duration

/** The work-info wizard sends the kept work type and area with the typed name and phone; the server keeps them as the worker card. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h900dp-xxhdpi")
class WorkInfoSelectActivityTest {
    @get:Rule val server = StubbedServer(CommonApi::class.java, PopupApi::class.java, AdService::class.java,
        ReleaseRecruitmentApi::class.java, WorkerApi::class.java)

    @Test
    fun submittedWizardIsReadBackAsTheWorkerCard() {
        val phone = "13800000088"
        server.signIn(phone)
        runBlocking { (ServiceLocator.services[CommonApi::class.java] as CommonApi).switchIdentity(0) }
        KvStore.putString(StorageKeys.getLocationSelectDataKey(), """[{"linkId":440305,"word":"南山区","areaLevel":3}]""")
        KvStore.putString(StorageKeys.getWorkSelectDataKey(), "[101]")
        val page = Robolectric.buildActivity(WorkInfoSelectActivity::class.java).setup().get()
        val root = page.window.decorView
        val jobs = ViewModelProvider(page)[SelectJobViewModel::class.java]
        server.waitFor { page.workInfoViewModel.selectedAreaList.isNotEmpty() && jobs.selectedList.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listOf("木工", "南山区").all { clickableHolding(root, it) != null }) // the rows name the kept picks

        val fields = semanticsNodes(root).filter { it.config.contains(SemanticsActions.SetText) }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("王"))
        val other = "13900000088" // another phone than the account's: the code goes to it and the card keeps it
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(other))
        shadowOf(Looper.getMainLooper()).idle()
        // The send-code button reads 获取验证码; a tap sends the code and the button counts the seconds down.
        click(root, "获取验证码")
        server.waitFor { server.stub.smsCode(other) != null && page.workInfoViewModel.countdownSeconds > 0 }
        fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(server.stub.smsCode(other)!!))
        val seconds = page.workInfoViewModel.countdownSeconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(clickableHolding(root, "${seconds - 1}s") != null)
        click(root, "开始找活")
        // Subscription is offered; either answer of the guide goes on with the save.
        server.waitFor { page.supportFragmentManager.fragments.any { it is SubscribeGuideDialog } }
        val guide = page.supportFragmentManager.fragments.first { it is SubscribeGuideDialog } as SubscribeGuideDialog
        semanticsNodes(guide.dialog!!.window!!.decorView).last { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The server asks for a voice check of the phone first; agreeing goes on with the save.
        server.waitFor { page.supportFragmentManager.fragments.any { it is OutboundCallsDialog } }
        val check = page.supportFragmentManager.fragments.first { it is OutboundCallsDialog } as OutboundCallsDialog
        click(check.dialog!!.window!!.decorView, "可以接听\n去补充信息")
        server.waitFor { page.isFinishing }

        assertTrue(page.isFinishing)
        val card = runBlocking { (ServiceLocator.services[WorkerApi::class.java] as WorkerApi).getWorkerCard().data }
        assertEquals(listOf(101L), card?.workTypeIdList)
        assertEquals(other, card?.phone)
        assertEquals("王", card?.userName)
    }

    @Test
    fun keptAreaIsSerializable() {
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(HotSearchBean(440305, "南山区", 3, selected = true))
    }
}
