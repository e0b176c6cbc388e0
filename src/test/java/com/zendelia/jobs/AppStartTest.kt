package com.zendelia.jobs

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import app.http.H5Config
import com.zendelia.base.api.IApp
import com.zendelia.main.ui.LaunchActivity
import com.zendelia.main.ui.dialog.PactDialog
import locator.getHashtable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /** A new user's first start: the launcher activity asks for the privacy terms; agreeing records the consent. */
    @Test
    fun launcherShowsPrivacyDialogAndAgreeingRecordsConsent() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pact = activity.supportFragmentManager.fragments.filterIsInstance<PactDialog>().single()
        assertTrue(AppInfoStore.isMainKeyPact())
        pact.binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppInfoStore.isMainKeyPact())
    }
}
