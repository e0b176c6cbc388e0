/*
 * A bottom-anchored, full-width dialog asks the user to pick one of two roles. Its content is
 * drawn with Compose inside the ComposeView of the shared base layout binding. Binding the data
 * sets the identity flag in KvStore to true and renders a header with a close icon and two
 * gradient cards. Tapping a card passes that card's index to the callback and then dismisses the
 * dialog. The close icon only dismisses, so the callback never fires from it.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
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
import app.storage.KvStore
import app.storage.StorageKeys
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import theme.ThemeColors

/**
 * The callback receives the card index, and the shown code only passes 0 or 1. The default is a
 * no-op, so the dialog can be shown without handling the choice.
 */
class ChooseIdentityDialog(private val click: (Int) -> Unit = {}) :
    BaseDialog<DialogBaseLayoutBinding>() {
    // Set in the constructor so the width and bottom gravity are applied when the dialog is shown,
    // not when it is created.
    init {
        // 设置宽度
        this.matchWidthOnShow()
        // 设置位置
        this.setGravityOnShow(Gravity.BOTTOM)
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    // The identity flag is written every time data is bound, before any card is tapped. It stays
    // true even if the user closes the dialog without choosing.
    override fun onBindData() {
        super.onBindData()
        // The safe call skips outside-touch cancelling when the dialog is not created yet.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent {
            CreateUi()
        }
        //标记是否需要弹窗去选择
        KvStore.putBoolean(StorageKeys.getIdentityKey(), true)
    }

    @Composable
    private fun CreateUi() {
        // Only the top corners are rounded, because the dialog sits on the bottom edge of the
        // screen.
        Box(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
                .padding(14.dp), contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier=Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "请选择您使用星途招聘的主要用途",
                        color = ThemeColors.primaryTextColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // This icon calls dismiss without calling click, so closing here never reports
                    // a choice.
                    Image(
                        painter = painterResource(R.mipmap.main_ic_close),
                        contentDescription = "close",
                        modifier = Modifier.clickableNoRipple {
                            this@ChooseIdentityDialog.dismiss()
                        },
                        colorFilter = ColorFilter.tint(
                            color = Color.LightGray
                        )
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                // Index 0 is the job-seeking card and index 1 is the hiring card, and the spacers
                // give them equal 10dp gaps.
                MyItemView(0)

                Spacer(modifier = Modifier.height(10.dp))

                MyItemView(1)
            }
        }
    }

    // The index selects the gradient, icon and texts. Index 0 gets the green gradient and the
    // job-seeking texts. Any other value gets the blue gradient and the hiring texts.
    @Composable
    fun MyItemView( index: Int) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        colors = if (index == 0)
                            listOf(
                                Color(0xFF1BCB9B),
                                Color(0xFFA6E55E)
                            )
                        else
                            listOf(
                                Color(0xFF4293F6),
                                Color(0xFF3178F6)
                            )
                    ),
                    shape = RoundedCornerShape(15.dp)
                )
                .clickableNoRipple {
                    // The callback runs before dismiss, so the caller sees the choice while the
                    // dialog is still attached.
                    click(index)
                   this@ChooseIdentityDialog.dismiss()
                }
        ) {
            // The references tie the icon and the two texts together so they can be placed
            // relative to each other.
            val (icon, title, desc) = createRefs()
            Image(
                painter = painterResource(
                    if (index == 0)
                        R.drawable.ic_identity_select_icon1 else
                        R.drawable.ic_identity_select_icon2
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(icon) {
                        start.linkTo(parent.start, margin = 14.dp)
                        // Linking both top and bottom to the parent with 18dp margins centres the
                        // icon vertically. This gives the card a height of 48 + 18 + 18 = 84dp
                        // unless the texts are taller.
                        top.linkTo(parent.top, margin = 18.dp)
                        bottom.linkTo(parent.bottom, margin = 18.dp)
                    }
            )

            Text(
                text = "我想" + if (index == 0) "找工作" else "招工人",
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(icon.end, margin = 10.dp)
                        // The title shares the icon's top edge, and the description below shares
                        // its bottom edge, so both lines sit inside the icon's 48dp span.
                        top.linkTo(icon.top)
                    },
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = if (index == 0)
                    "快捷发布找活名片，老板主动联系你"
                else "免费发布招工信息，智能匹配合适的工人",
                modifier = Modifier
                    .constrainAs(desc) {
                        // The description starts where the title starts, which keeps the two lines
                        // left-aligned 10dp after the icon.
                        start.linkTo(title.start)
                        bottom.linkTo(icon.bottom)
                    },
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}
