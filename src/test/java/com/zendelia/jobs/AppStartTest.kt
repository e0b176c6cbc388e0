package com.zendelia.jobs

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.H5Config
import com.zendelia.base.api.IApp
import locator.getHashtable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Robolectric creates the manifest's Application (App); its onCreate finds IApp through ARouter's tables. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {

    @Test
    fun appStartsAndSetsApiDomain() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is App)
        // App.onCreate looked IApp up through ARouter (Providers$$app) and let it set the API domain.
        assertTrue(getHashtable()[IApp::class.java] is IAppImpl)
        assertTrue(H5Config.domain.isNotEmpty())
    }
}
