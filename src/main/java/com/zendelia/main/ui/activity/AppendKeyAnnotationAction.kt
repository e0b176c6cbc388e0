/*
 * Appends a key to a shared AnnotatedString builder, annotates that span and advances a running
 * offset that other appenders share.
 */
package com.zendelia.main.ui.activity

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

class AppendKeyAnnotationAction(
    private val builder: AnnotatedString.Builder,
    private val annotation: String,
    private val runningIndex: Ref.IntRef,
) : (String, String) -> Unit {

    override fun invoke(key: String, value: String) {
        val length = key.length
        builder.append(key)
        // The key is the annotation tag; at offset 5, key "abc" is annotated from 5 to 8.
        builder.addStringAnnotation(key, annotation, runningIndex.element, runningIndex.element + length)
        runningIndex.element += key.length
    }
}
