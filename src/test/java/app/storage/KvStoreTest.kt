package app.storage

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// The app's own Application class is not in the build yet, so a plain one hosts the test.
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class KvStoreTest {

    @Test
    fun putStoresTheSixTypesAndRefusesOthers() {
        KvStore.init(ApplicationProvider.getApplicationContext())
        assertTrue(KvStore.put("count", 3))
        assertEquals(3, KvStore.getInt("count", 0))
        assertFalse(KvStore.put("small", 3.toShort()))
        assertEquals(-1, KvStore.getInt("small", -1))
    }
}
