/*
 * Shows ChooseIdentityDialog in a bare FragmentActivity and finds the Compose root inside the
 * dialog's window. It locates the text 我想招工人 in the unmerged semantics tree, climbs to the nearest
 * ancestor with a click action and invokes it. The callback must receive 1, the dialog must be
 * gone or hidden, and the identity flag in KvStore must read true.
 */
package com.zendelia.main.ui.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.KvStore
import app.storage.StorageKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.subtree

/** The bottom sheet asks new users what they use the app for; picking "hire workers" answers 1 (boss). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ChooseIdentityDialogTest {

    @Test
    fun pickingHireWorkersAnswersBossAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // No server rule runs here, so KvStore is initialized from the activity before the dialog
        // can touch storage.
        KvStore.init(activity)
        // Starting at -1 lets any real answer, 0 included, be told apart from no answer.
        var picked = -1
        val dialog = ChooseIdentityDialog { picked = it }
        dialog.show(activity.supportFragmentManager, "identity")
        // Lets the dialog's window and Compose content get created before they are searched.
        shadowOf(Looper.getMainLooper()).idle()

        val root = findCompose(dialog.dialog!!.window!!.decorView)!!
        // The unmerged tree keeps the text node separate from its clickable parent, so the text
        // can be matched on its own.
        val option = subtree(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "我想招工人" } == true
        }
        var clickable: SemanticsNode? = option
        // Walks up the parent chain. If no ancestor has OnClick, clickable ends null and the next
        // line throws.
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, picked)
        // dialog turns null once the fragment is dismissed; otherwise it must at least be hidden.
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
        assertTrue(KvStore.getBoolean(StorageKeys.getIdentityKey(), false))
    }


    /**
     * Depth-first search in child index order: returns the first view that is a ViewRootForTest,
     * or null if none is.
     */
    private fun findCompose(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findCompose(g.getChildAt(it)) } }
}
