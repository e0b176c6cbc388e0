package app.common

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application: the manifest's App is not in the build yet.
@Config(application = Application::class)
@RunWith(AndroidJUnit4::class)
class PermissionsTest {

    @Test
    fun grantedLocationReportsAllGrantedAndFinishesOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        var granted: List<String>? = null
        var allGranted = 0
        var finished = 0
        app.requestLocationPermission(
            onGranted = { list, _ -> granted = list },
            onAllGranted = { allGranted++ },
            onComplete = { finished++ },
        )
        assertEquals(2, granted?.size)
        assertEquals(1, allGranted)
        assertEquals(1, finished)
    }
}
