package topappbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/*
 * A page with a title bar: a back arrow at the start, the title in the middle, optional actions
 * at the end, then the page content below. The screens name the back handler and the colours in
 * several ways; each entry takes the names its callers use.
 */

private fun pick(colors: List<Color?>): Color? = colors.firstOrNull { it != null && it != Color.Unspecified }

@Composable
private fun TitledPage(
    title: String,
    onBack: (() -> Unit)?,
    background: Color,
    contentColor: Color,
    backColor: Color,
    statusBarColor: Color?,
    showDivider: Boolean,
    actions: @Composable RowScope.() -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            Column(Modifier.background(background)) {
                if (statusBarColor != null) {
                    Spacer(Modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars).background(statusBarColor))
                }
                Box(Modifier.fillMaxWidth().height(48.dp)) {
                    if (onBack != null) {
                        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = backColor)
                        }
                    }
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
                        color = contentColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                    Row(Modifier.align(Alignment.CenterEnd).padding(end = 14.dp), verticalAlignment = Alignment.CenterVertically, content = actions)
                }
                if (showDivider) HorizontalDivider(thickness = 0.5.dp, color = ThemeColors.divider())
            }
        },
        bottomBar = bottomBar,
        containerColor = ThemeColors.pageBackground(),
        content = content,
    )
}

/** A page with a centred title bar (see [TitledPage]). */
@Composable
fun topAppBar(
    title: String = "",
    onBackClick: (() -> Unit)? = null,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    onBack: (() -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    onBackWard: (() -> Unit)? = null,
    onNavigationIconClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    actionClick: (() -> Unit)? = null,
    activityTitle: String = "",
    containerColor: Color? = null,
    backImageColor: Color? = null,
    content: @Composable (PaddingValues) -> Unit = {},
) {
    val text = pick(listOf(contentColor)) ?: ThemeColors.titleColor()
    TitledPage(
        title = title.ifEmpty { activityTitle },
        onBack = onBackClick ?: onBack ?: onBackPressed ?: onBackWard ?: onNavigationIconClick ?: onCloseClick ?: actionClick,
        background = pick(listOf(backgroundColor, containerColor)) ?: ThemeColors.topBar(),
        contentColor = text,
        backColor = pick(listOf(backImageColor)) ?: text,
        statusBarColor = null,
        showDivider = true,
        actions = {},
        bottomBar = {},
        content = content,
    )
}

/** The same title-bar page, called as `TopAppBarCenter(...)` or `TopAppBarCenter.topAppBar(...)`. */
object TopAppBarCenter {
    @Composable
    operator fun invoke(
        title: String = "",
        onBackClick: (() -> Unit)? = null,
        onBack: (() -> Unit)? = null,
        backIconOnClick: (() -> Unit)? = null,
        statusBarColor: Color? = null,
        backgroundColor: Color? = null,
        titleBarColor: Color? = null,
        containerColor: Color? = null,
        titleColor: Color? = null,
        contentColor: Color? = null,
        showDivider: Boolean = true,
        actions: @Composable RowScope.() -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        onBodyContent: (@Composable (PaddingValues) -> Unit)? = null,
        content: @Composable (PaddingValues) -> Unit = {},
    ) {
        val text = pick(listOf(titleColor, contentColor)) ?: ThemeColors.titleColor()
        TitledPage(
            title = title,
            onBack = onBackClick ?: onBack ?: backIconOnClick,
            background = pick(listOf(backgroundColor, titleBarColor, containerColor)) ?: ThemeColors.topBar(),
            contentColor = text,
            backColor = text,
            statusBarColor = pick(listOf(statusBarColor)),
            showDivider = showDivider,
            actions = actions,
            bottomBar = bottomBar,
            content = onBodyContent ?: content,
        )
    }

    @Composable
    fun topAppBar(
        title: String = "",
        onBackPressed: (() -> Unit)? = null,
        onBackWard: (() -> Unit)? = null,
        backgroundColor: Color? = null,
        containerColor: Color? = null,
        content: @Composable (PaddingValues) -> Unit = {},
    ) = topappbar.topAppBar(
        title = title,
        onBackClick = onBackPressed ?: onBackWard,
        backgroundColor = backgroundColor ?: containerColor,
        content = content,
    )
}
