package testsupport

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

/** Every Compose semantics node in a view tree: the tests read and tap Compose screens through these. */
fun semanticsNodes(v: View): List<SemanticsNode> = when (v) {
    is ViewRootForTest -> subtree(v.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until v.childCount).flatMap { semanticsNodes(v.getChildAt(it)) }
    else -> emptyList()
}

fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { subtree(it) }
