/*
 * Appends unannotated text to the shared builder and advances the shared offset, so later
 * annotation spans start at the right index.
 */
package com.zendelia.main.ui.activity

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

class AppendTextAction(
    private val builder: AnnotatedString.Builder,
    private val runningIndex: Ref.IntRef,
) : (String) -> Unit {

    override fun invoke(value: String) {
        builder.append(value)
        runningIndex.element += value.length
    }
}
