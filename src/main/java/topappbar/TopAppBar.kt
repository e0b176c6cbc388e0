package topappbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The page with a centred title bar ([TopAppBarCenter]) under the names some screens call it by:
 * the back handler and the colours come under several names. One colour given alone serves both
 * the bar and the page.
 */
@Composable
fun topAppBar(
    title: String = "",
    onBackClick: (() -> Unit)? = null,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    activityTitle: String = "",
    titleString: String = "",
    onBack: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    backPressed: (() -> Unit)? = null,
    onBackWard: (() -> Unit)? = null,
    onNavigationIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    actionClick: (() -> Unit)? = null,
    background: Color? = null,
    containerColor: Color? = null,
    backImageColor: Color? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit = {},
) {
    val back = onBackClick ?: onBack ?: onBackPressed ?: backPressed ?: onBackWard ?: onNavigationIconClick
        ?: onCloseClick ?: actionClick
    val bar = backgroundColor ?: background ?: containerColor
    TopAppBarCenter(
        title = listOf(title, activityTitle, titleString).firstOrNull { it.isNotEmpty() } ?: "",
        showBack = back != null,
        onBackClick = back ?: {},
        containerColor = containerColor ?: bar ?: Color.White,
        barColor = bar ?: Color.White,
        titleColor = contentColor ?: backImageColor ?: Color.Black,
        actions = actions,
        content = content,
    )
}
