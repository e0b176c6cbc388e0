package login2

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.ILoginData
import com.zendelia.login.ui.LoginActivity
import com.zendelia.login.ui.PhoneLoginActivity
import config.AppConfig
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import testsupport.StubbedServer
import testsupport.click
import testsupport.idleSteps

/** The server's ONE_CLICK_LOGIN_TYPE 1 picks the second one-key SDK; the launcher's init finds it unavailable (stand-in), so phone login opens. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OneKeyLoginTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun unavailableSdkFallsBackToPhoneLogin() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the loading spinner would spin idleFor forever
        AppConfig.currentIndex = 1
        (ServiceLocator.getRouter().navigation(ILoginData::class.java) as ILoginData).init() // as AppLauncher does
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleSteps(15)
        click(activity.window.decorView, "手机号登录") { idleSteps(15) }
        val phone = shadowOf(server.app).nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, phone?.component?.className)
        assertFalse(phone.getBooleanExtra("oneKeySuccess", true)) // the SDK's fallback, not the no-SDK route (which says true)
    }
}
