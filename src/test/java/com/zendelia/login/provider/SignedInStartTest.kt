package com.zendelia.login.provider

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.ViewModelProvider
import com.zendelia.base.vm.UserStateVM
import com.zendelia.login.ui.LoginActivity
import com.zendelia.main.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import viewmodel.DefaultViewModelOwner

/**
 * The session at a cold start with the token an earlier process kept: the launcher runs the login module's init (no one-key SDK
 * configured), and the home opens without the login page. Its own class: the launcher and the session keep process-wide
 * state that LoginDataImplTest must not share.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SignedInStartTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun signedInColdStartOpensTheHomeWithoutTheLoginPage() {
        server.signIn()
        server.startAgreed()
        val started = server.waitForStarted { MainActivity::class.java.name in it }
        assertTrue(MainActivity::class.java.name in started)
        assertFalse(LoginActivity::class.java.name in started)
        val userState = ViewModelProvider(DefaultViewModelOwner)[UserStateVM::class.java]
        server.waitFor { userState.loggedIn.value == true }
        assertTrue(userState.loggedIn.value == true) // the kept token counts as signed in: MainActivity loads the user and the identity
    }
}
