package testsupport

import android.view.View
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Every Compose semantics node in a view tree: the tests read and tap Compose screens through these. */
fun semanticsNodes(v: View): List<SemanticsNode> = when (v) {
    is ViewRootForTest -> subtree(v.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until v.childCount).flatMap { semanticsNodes(v.getChildAt(it)) }
    else -> emptyList()
}

fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { subtree(it) }

/** Taps the nearest clickable node at or above the first one showing [text] (or a clickable beside it), then [idle]. */
fun click(root: View, text: String, idle: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }) {
    var n: SemanticsNode? = semanticsNodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    while (n != null && subtree(n).none { it.config.contains(SemanticsActions.OnClick) }) n = n.parent
    subtree(n!!).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types [text] into the [index]th text field, then [idle]. */
fun type(root: View, text: String, index: Int = 0, idle: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }) {
    semanticsNodes(root).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idle()
}

/** The latest toast's text: utilcode's toast carries its text in its own view. */
fun toastText(): String? = textIn(ShadowToast.getLatestToast()?.view)

private fun textIn(v: View?): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textIn(g.getChildAt(it)) } }

/** The outermost clickable node holding [text] somewhere below it, or null while none shows. */
fun clickableHolding(root: View, text: String): SemanticsNode? = semanticsNodes(root).firstOrNull { n ->
    n.config.contains(SemanticsActions.OnClick) && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
}

/** Runs the main looper in `steps` steps of 100 ms of clock, 50 ms of real time apart, while the server stand-in answers. */
fun idleSteps(steps: Int) = repeat(steps) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
