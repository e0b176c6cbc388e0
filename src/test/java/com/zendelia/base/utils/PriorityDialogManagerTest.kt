/*
 * Shows two BaseDialog subclasses through showDialog with the same group and different priorities.
 * The lower one is shown first to prove the order comes from priority rather than arrival. Only
 * the higher one may be visible, and dismissing it lets the queued one show.
 */
package com.zendelia.base.utils

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewbinding.ViewBinding
import com.zendelia.base.ui.BaseDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PriorityDialogManagerTest {

    /**
     * Minimal ViewBinding that only returns the view it was built with.
     */
    class TestBinding(private val view: View) : ViewBinding {
        override fun getRoot(): View = view
    }

    class LowDialog : BaseDialog<TestBinding>() {
        override fun inflateBinding() = TestBinding(FrameLayout(requireContext()))
    }

    class HighDialog : BaseDialog<TestBinding>() {
        override fun createBinding() = TestBinding(FrameLayout(requireContext()))
    }

    @Test
    fun higherPriorityDialogShowsFirstAndTheLowerOneFollowsWhenItCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val low = LowDialog()
        val high = HighDialog()
        // Both calls pass 7 as the shared group; the high dialog passes priority 2 and the low one
        // priority 1.
        low.showDialog(activity.supportFragmentManager, 7, 1)
        high.showDialog(activity.supportFragmentManager, 7, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(high.dialog!!.isShowing)
        assertFalse(low.dialog!!.isShowing)

        high.dismiss()
        // Showing the queued dialog happens through the main looper, so the test idles before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(low.dialog!!.isShowing)
    }
}
