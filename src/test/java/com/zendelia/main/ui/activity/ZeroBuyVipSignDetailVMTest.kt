/*
 * Drives ZeroBuyVipSignDetailVM directly, with no UI, for the user signed in as 13800000002. It
 * loads the sign detail, then submits index 0 twice and records each callback's pair.
 * countUnsigned goes from 7 to 6 after the first sign and stays 6 after the rejected repeat.
 * MainDataImpl.canShowDialogs over the same sign list turns from true to false once today is
 * signed.
 */
package com.zendelia.main.ui.activity

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.main.provider.MainDataImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.StubbedServer

/** Daily sign-in: the home strip offers "sign now", signing marks today's record, a second sign the same day fails. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ZeroBuyVipSignDetailVMTest {
    @get:Rule
    val server = StubbedServer(CommonApi::class.java)

    @Test
    fun signsTodayOnce() {
        server.signIn("13800000002")
        val vm = ZeroBuyVipSignDetailVM(SavedStateHandle())
        val main = MainDataImpl()
        vm.loadSignDetail()
        server.waitFor { vm.signInfo != null }
        assertTrue(main.canShowDialogs(vm.signInfo!!.userSignInList!!))
        // All seven records of the week start unsigned.
        assertEquals(7, vm.countUnsigned())

        var first: Pair<Boolean, Boolean>? = null
        vm.submitSignIn(0) { ok, finish -> first = ok to finish }
        server.waitFor { first != null }
        // The first sign is accepted, with false as the second flag.
        assertEquals(true to false, first)
        // The status change lands in vm.signInfo itself, which canShowDialogs then reads.
        assertEquals(1, vm.signInfo!!.userSignInList!![0].status)
        assertEquals(6, vm.countUnsigned())
        assertFalse(main.canShowDialogs(vm.signInfo!!.userSignInList!!))

        var second: Pair<Boolean, Boolean>? = null
        vm.submitSignIn(0) { ok, finish -> second = ok to finish }
        server.waitFor { second != null }
        // A repeat on the same day comes back not ok, and the count does not move.
        assertEquals(false to false, second)
        assertEquals(6, vm.countUnsigned())
    }
}
