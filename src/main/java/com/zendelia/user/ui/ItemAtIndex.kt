package com.zendelia.user.ui

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.functions.Function1

// Content type of the item at the given index; the items set none.
internal class ItemAtIndex(
    private val list: List<AnnotatedString>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list, although the result is always null.
        list[index]
        return null
    }
}
