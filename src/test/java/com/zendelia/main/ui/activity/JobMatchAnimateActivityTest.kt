package com.zendelia.main.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.PopupApi
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.WorkTypeDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/**
 * A user whose device came from a match-page ad (launch type 5) submits their work info; the server's
 * pay-accept popup opens the match animation, which ends on the matching page (JobMatchActivityTest goes on
 * from there, unpaid).
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class JobMatchAnimateActivityTest {
    @get:Rule
    val server = StubbedServer(PopupApi::class.java)

    @Test
    fun workInfoSubmitOpensTheMatchAnimationThenTheMatchPage() {
        server.stub.adInstall(5)
        server.signIn("13800000009")
        val top = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WorkInfoViewModel(SavedStateHandle()).checkPopupThen(true) {}
        server.waitFor { shadowOf(top).peekNextStartedActivity() != null }
        val intent = shadowOf(top).nextStartedActivity
        assertEquals(JobMatchAnimateActivity::class.java.name, intent.component?.className)
        assertEquals(5, intent.getIntExtra("CHANNEL_LAUNCH_TYPE", 0))

        val animate = Robolectric.buildActivity(JobMatchAnimateActivity::class.java, intent).setup().get()
        // The animation's progress is read while it draws (Robolectric draws nothing by itself).
        val canvas = Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888))
        server.waitFor { animate.window.decorView.draw(canvas); animate.isFinishing }
        assertEquals(JobMatchActivity::class.java.name, shadowOf(animate).nextStartedActivity?.component?.className)
        // Drawn again before it is gone (a focus change), the ended animation opens nothing more.
        animate.window.decorView.draw(canvas)
        assertNull(shadowOf(animate).nextStartedActivity)
    }

    @Test
    fun popupIsSerializable() {
        val popup = DialogsBean(popUpType = "5", workTypeDtoList = listOf(WorkTypeDto("保洁", 301, 3, 2)))
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(DialogsParentBean(popupList = listOf(popup), unImproveLink = 0))
    }
}
