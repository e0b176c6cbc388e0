package com.zendelia.base.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.http.ApiException
import com.zendelia.base.http.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application: the manifest's App is not in the build yet.
@Config(application = Application::class)
@RunWith(AndroidJUnit4::class)
class BaseViewModelTest {

    private class VM : BaseViewModel()

    @Test
    fun launchRequestHandsOnDataOrMessageAndBlockFailures() {
        val vm = VM()
        val seen = mutableListOf<Any?>()
        // A response block: code 0 gives its data, any other code gives its message.
        vm.launchRequest({ Data(0, "", 5) }, { seen += it }, { seen += "error $it" })
        vm.launchRequest({ Data(7, "no quota", 0) }, { seen += it }, { seen += "error $it" })
        // A block returning nothing: a thrown ApiException reaches catch.
        vm.launchRequest(block = { throw ApiException(9, "banned") }, catch = { seen += "caught ${it.code}" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5, "error no quota", "caught 9"), seen)
    }
}
