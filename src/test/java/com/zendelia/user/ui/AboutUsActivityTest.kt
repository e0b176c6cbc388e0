/*
 * Opens AboutUsActivity and finds the first Compose semantics node that has a long-click action.
 * It invokes that action directly and then searches every text node for the debug info. idleSteps
 * runs before the press so the content is composed, and again after it so the new text appears.
 */
package com.zendelia.user.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.idleSteps
import testsupport.semanticsNodes

/** The product page: a long press on the logo shows the device and SDK versions (the ad SDK stand-ins answer theirs). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AboutUsActivityTest {
    @get:Rule
    val server = StubbedServer()

    @Test
    fun longPressOnTheLogoShowsTheDebugInfo() {
        val root = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().window.decorView
        idleSteps(5)
        // first() presses the earliest long-clickable node in tree order, so this relies on the
        // logo being the first such node.
        semanticsNodes(root).first { it.config.contains(SemanticsActions.OnLongClick) }.config[SemanticsActions.OnLongClick].action!!.invoke()
        idleSteps(5)
        // Both labels must appear in the same text entry, not merely somewhere on the page.
        assertTrue(semanticsNodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "TopOn版本：" in it.text && "快手版本:" in it.text } })
    }
}
