/*
 * Shows three blocking confirmation dialogs that share one frame and differ only in the content
 * class placed inside it. Each opens a Compose Dialog with back press and outside taps switched
 * off and an empty onDismissRequest, so it stays on screen until the caller stops composing it.
 * Inside, CreateDialog draws a 302dp card titled 温馨提示. The two callbacks are passed unchanged to
 * the content class, which decides when each one runs.
 */
package app.ui.workerdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.CreateDialog
import androidx.compose.ui.unit.dp

// 找活跳过弹窗设置
@Composable
fun SkipFindJobInterceptDialog(
    onDefaultAction: () -> Unit = { },
    onDefaultSkip: () -> Unit = { },
) {
    // usePlatformDefaultWidth = false removes the platform width cap, so the 302dp width set on
    // CreateDialog is the width used.
    Dialog(
        onDismissRequest = { },
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        CreateDialog(
            width = 302.dp,
            "温馨提示"
        ) {
            // A new content object is built on each recomposition. It holds only the two callbacks
            // and no state, so rebuilding it loses nothing.
            SkipFindJobDialogContent(onDefaultAction, onDefaultSkip).Content()
        }
    }
}

// 身份选择跳过弹窗设置
@Composable
fun SkipIdentitySelectInterceptDialog(
    onDefaultAction: () -> Unit = { },
    onDefaultSkip: () -> Unit = { },
) {
    Dialog(
        onDismissRequest = { },
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        CreateDialog(
            width = 302.dp,
            "温馨提示"
        ) {
            // Same frame as above; only the content class differs.
            SkipIdentitySelectDialogContent(onDefaultAction, onDefaultSkip).Content()
        }
    }
}

// 发布招工跳过弹窗设置
@Composable
fun SkipPublishJobInterceptDialog(
    onDefaultAction: () -> Unit = { },
    onDefaultSkip: () -> Unit = { },
) {
    Dialog(
        onDismissRequest = { },
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        CreateDialog(
            width = 302.dp,
            "温馨提示"
        ) {
            // Same frame as above; only the content class differs.
            SkipPublishJobDialogContent(onDefaultAction, onDefaultSkip).Content()
        }
    }
}
