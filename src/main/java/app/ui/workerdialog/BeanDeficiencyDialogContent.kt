/*
 * Renders the body of the dialog shown when the user lacks beans. It is a ColumnScope extension,
 * so the caller hosts it inside its own Column. When it first appears, it reports a page show to
 * RechargeTracker. It then draws a close icon, a prompt, and one of two button layouts chosen by
 * showGetBeanOptions. Every tap is handed to a constructor callback, and the class keeps no state
 * of its own.
 */
package app.ui.workerdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.CallTarget
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker
import app.core.WidthSpacer
import theme.ThemeColors
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

/**
 * onDismiss and onConfirm may be null, and then their taps do nothing. onFreeTrial is required
 * even though only the options layout uses it.
 */
class BeanDeficiencyDialogContent(
    private val onDismiss: (() -> Unit)? = null,
    private val showGetBeanOptions: Boolean,
    private val onConfirm: (() -> Unit)? = null,
    private val onFreeTrial: () -> Unit,
) {
    @Composable
    fun ColumnScope.content() {
        // Keying on Unit runs the report once each time the content enters composition, not on
        // every recomposition. Reopening the dialog reports again.
        LaunchedEffect(Unit) {
            RechargeTracker.reportPageShowByCode(ActivityUtils.getTopActivity(), CallTarget.BEAN_NOT_ENOUGH)
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // align(Alignment.End) comes from the inner Column's scope and pushes the 20dp close
            // icon to the right edge. The icon is tinted with the primary colour at half alpha.
            ComposeLocalImage(
                Modifier
                    .size(20.dp)
                    .clickableNoRipple {
                        // The close icon and the "否" button share onDismiss, so both dismiss paths
                        // behave the same way.
                        onDismiss?.invoke()
                    }
                    .align(Alignment.End),
                imageRes = R.mipmap.main_ic_close,
                colorFilter = ColorFilter.tint(ThemeColors.primary().copy(.5f))
            )

            HeightSpacer(14.dp)
            Text(
                "您的开工豆不足\n是否前往获取开工豆？", Modifier.fillMaxWidth(),
                color = Color.Black, textAlign = TextAlign.Center
            )
            HeightSpacer(20.dp)
            // When true, two stacked 205dp buttons offer getting beans or a free trial. When
            // false, a No/Yes row is shown instead. onConfirm backs both "获取开工豆" and "是".
            if (showGetBeanOptions) {
                ComposeButton(
                    "获取开工豆",
                    Modifier
                        .size(205.dp, 43.dp)
                        .background(ThemeColors.primary(), CircleShape)
                        .clickableNoRipple {
                            onConfirm?.invoke()
                        },
                    textColor = Color.White,
                )
                HeightSpacer(10.dp)
                ComposeButton(
                    "免费体验（限1次）",
                    Modifier
                        .size(205.dp, 43.dp)
                        .border(2.dp, ThemeColors.primary(), CircleShape)
                        .clickableNoRipple {
                            // onFreeTrial is non-null, so this call is not guarded with ?.
                            onFreeTrial.invoke()
                        },
                    textColor = ThemeColors.primary(),
                )
            } else {
                // The row is 115 + 10 + 115 = 240dp wide and is centred across the full width.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    ComposeButton(
                        "否",
                        Modifier
                            .size(115.dp, 43.dp)
                            .border(2.dp, ThemeColors.primary(), CircleShape)
                            .clickableNoRipple {
                                onDismiss?.invoke()
                            },
                        textColor = ThemeColors.primary(),
                    )
                    WidthSpacer(10.dp)
                    ComposeButton(
                        "是",
                        Modifier
                            .size(115.dp, 43.dp)
                            .background(ThemeColors.primary(), CircleShape)
                            .clickableNoRipple {
                                onConfirm?.invoke()
                            },
                        textColor = Color.White,
                    )
                }
            }
            HeightSpacer(5.dp)
        }
    }

}
