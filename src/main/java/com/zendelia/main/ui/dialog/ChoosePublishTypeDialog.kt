/*
 * Shows a full-width, bottom-anchored dialog offering two publish choices and reports the chosen
 * one through a callback. BaseDialog gets the shared layout from inflateBinding, then onBindData
 * puts Compose content into binding.composeView. CreateUi draws a header with a close icon and two
 * gradient cards built by MyItemView. Tapping a card passes its type (0 or 1) to onItemClick and
 * then dismisses, while the close icon only dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.ComposeLocalImage
import app.core.HeightSpacer

/**
 * click defaults to a no-op, so a dialog built without arguments still closes on a card tap but
 * reports nothing.
 */
class ChoosePublishTypeDialog(click: (type: Int) -> Unit = {}) : BaseDialog<DialogBaseLayoutBinding>() {
    val onItemClick: (type: Int) -> Unit = click

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    @Composable
    private fun CreateUi() {
        // Only the top corners are rounded, which fits the bottom gravity set in init.
        Box(
            Modifier
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
                .padding(horizontal = 14.dp)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The full-width Box lets the label stay centred while the close icon sits at the
                // end edge of the same row.
                Box(modifier = Modifier.fillMaxWidth()) {
                    ComposeLocalImage(
                        modifier = Modifier
                            .width(150.dp)
                            .align(Alignment.Center),
                        res = R.drawable.ic_choose_publish_label
                    )
                    ComposeLocalImage(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .size(20.dp)
                            .clickableNoRipple {
                                // Closing here never calls onItemClick, so the caller gets no
                                // callback when the user backs out.
                                dismiss()
                            }
                            .align(Alignment.CenterEnd),
                        res = R.mipmap.main_ic_close,
                        colorFilter = ColorFilter.tint(Color.LightGray)
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))
                // Only types 0 and 1 are used; MyItemView picks colours, image and title by type
                // == 0 but the subtitle by type == 1, so any other value would show blue colours
                // and the type-1 title with the type-0 subtitle.
                MyItemView(0)
                Spacer(modifier = Modifier.height(10.dp))
                MyItemView(1)
                HeightSpacer(height = 14.dp)
            }
        }
    }

    /** Entry card: type 0 publishes a hiring post, type 1 a job-seeking card. */
    @Composable
    private fun MyItemView(type: Int) {
        val colors = if (type == 0) {
            listOf(Color(0xFF1BCB9B), Color(0xFFA6E55E))
        } else {
            listOf(Color(0xFF4293F6), Color(0xFF3178F6))
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(colors), shape = RoundedCornerShape(15.dp))
                .clickableNoRipple {
                    // The callback runs before dismiss, so the caller receives the type while the
                    // dialog is still attached.
                    onItemClick(type)
                    dismiss()
                }
        ) {
            // Card height comes from the head image alone: 18dp top margin + 48dp + 18dp bottom
            // margin gives 84dp. Title and subtitle are pinned to the head's top and bottom edges.
            val (head, title, subtitle) = createRefs()
            Image(
                painter = painterResource(id = if (type == 0) R.drawable.ic_head2 else R.drawable.ic_head1),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(head) {
                        start.linkTo(parent.start, margin = 14.dp)
                        top.linkTo(parent.top, margin = 18.dp)
                        bottom.linkTo(parent.bottom, margin = 18.dp)
                    }
                    .size(48.dp)
            )
            Text(
                "发布" + if (type == 0) "招工" else "找活",
                Modifier.constrainAs(title)
                {
                    start.linkTo(head.end, margin = 10.dp)
                    top.linkTo(head.top)
                },
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold
            )

            // This condition tests type == 1 while the title tests type == 0, so the subtitle
            // matches the title only for 0 and 1.
            Text(
                if (type == 1) "快捷发布找活名片，老板主动联系你" else "免费发布招工信息，智能匹配合适的工人",
                Modifier.constrainAs(subtitle)
                {
                    start.linkTo(title.start)
                    bottom.linkTo(head.bottom)
                },
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }

    // The base layout's composeView is the only host for the Compose UI set in onBindData.
    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // With cancelling turned off, the close icon and the two cards are the ways this code
        // provides to close the dialog.
        setCancelable(false)
        binding.composeView.setContent {
            CreateUi()
        }
    }

}
