/*
 * Renders the confirmation shown after a successful rebind. It shows a close icon, the message
 * "rebind succeeded, bound phone is:", the number in the primary color and a "完成" (done) button.
 * The close icon and the button both call the single onCloseClicked callback, so this view offers
 * no other action.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import theme.ThemeColors
import com.zendelia.base.ui.R
import com.zendelia.common.util.clickableNoRipple

/**
 * phoneNumber is shown exactly as passed, with no formatting or masking.
 */
class ChangePhoneSuccessContent(
    private val onCloseClicked: () -> Unit,
    private val phoneNumber: String
) {

    @Composable
    fun ColumnScope.renderContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column centers its children, so the icon overrides that with
            // align(Alignment.End) to sit at the right edge.
            ComposeLocalImage(
                id = R.mipmap.main_ic_close,
                modifier = Modifier
                    .clickableNoRipple(onClick = onCloseClicked)
                    .align(Alignment.End),
                colorFilter = ColorFilter.tint(
                    ThemeColors.primary().copy(alpha = 0.5f)
                )
            )
            HeightSpacer(20.dp)
            Text(
                text = "您已成功换绑，绑定手机为：",
                color = Color.Black,
                fontSize = 17.sp
            )
            // The number has its own Text line below the message, in the primary color.
            Text(
                text = phoneNumber,
                color = ThemeColors.primary(),
                fontSize = 17.sp
            )
            HeightSpacer(20.dp)
            // This 148dp filled button does the same as the close icon.
            ComposeButton(
                text = "完成",
                modifier = Modifier
                    .size(148.dp, 43.dp)
                    .background(ThemeColors.primary(), CircleShape)
                    .clickableNoRipple(onClick = onCloseClicked)
            )
            HeightSpacer(10.dp)
        }
    }
}
