package com.zendelia.main

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** The once-a-day work at a start: App.onCreate's MainApp and the launch's MainAppInit share the stored day. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MainAppInitTest {
    @get:Rule
    val server = StubbedServer()

    /** MainApp recorded today, so the launch's own once-a-day check reads today and sends nothing. */
    @Test
    fun theLaunchOnADayAlreadyRecordedSendsNoSecondDaysRequests() {
        MainApp().onCreate()
        server.startAgreed()
        server.waitFor { server.stub.count("device") > 0 } // MainAppInit's upBind, 2 s after the launch
        assertEquals(0, server.stub.count("device"))
    }
}
