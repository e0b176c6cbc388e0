/*
 * Holds one shared composable lambda that draws a code item from its text alone.
 */
package app.dialog

import androidx.compose.runtime.Composable

/**
 * REAL_NAME: 单例lambda实现
 */
object RealNameDialogsSingletons {
    val codeItem: @Composable (String, Boolean) -> Unit = { text, _ ->
        SimpleVerificationCodeItem(text)
    }
}
