/*
 * Shows a bottom payment sheet inside a dialog, built with Compose inside the view binding's
 * composeView. The sheet has a title card, two payment-option rows and a pay button. A single
 * remembered integer holds which option is chosen: tapping a row sets it, and the same value picks
 * each row's indicator image and is passed to confirm. Tapping the full-screen backdrop calls
 * close and then dismisses the dialog. The pay button only reports to confirm and leaves
 * dismissing to the caller, which gets the dialog instance for that.
 */
package com.zendelia.main.playlet.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.main.R
import app.core.CenterText
import unnamed.ResImage
import theme.ThemeColors
import unnamed.click

/**
 * The constructor takes the display strings and the two callbacks. price is placed after the
 * currency sign exactly as given, so with the empty default the button shows the sign with no
 * amount after it.
 */
class ShowPayDialog(
    private val text: String="《霸道总裁和他的超级保镖》",
    private val hint: String="解锁全部156集",
    private val price: String="",
    private val close: () -> Unit = {},
    private val confirm: (Int, ShowPayDialog) -> Unit = { _, _ -> },
) : BaseDialog<DialogBaseLayoutBinding>() {
    // init runs at construction, before any dialog lifecycle callback such as initView, so these
    // sizing requests are made before the content is built.
    init {
        matchWidthOnShow()
        matchHeightOnShow()
    }

    // Calls the base implementation first, then fills the binding's composeView. The binding comes
    // from createBinding below.
    override fun initView() {
        super.initView()
        getBinding().composeView.setContent {
            // 1:微信支付 2:阿里支付
            val pay = remember {
                mutableStateOf(1)
            }
            // The outer Box fills the whole dialog and acts as the tap-to-close backdrop. The
            // sheet is drawn inside it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .click {
                        // close runs before dismiss, so the callback fires while the dialog is
                        // still showing.
                        close.invoke()
                        dismiss()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // This Box is pinned to the bottom and wraps both the sheet and the overlaid hint
                // image. It is the parent that the image's TopCenter alignment refers to.
                Box(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The sheet background fades vertically between the two colours. Only the top
                    // corners are rounded, because the sheet sits flush against the bottom edge.
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .background(
                                brush = Brush.Companion.verticalGradient(
                                    listOf(
                                        Color(0xFFFFEADE),
                                        Color(0xFFFFF3F8)
                                    )
                                ),
                                shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The top padding of 50dp leaves a band above the title card for the 43dp
                        // hint image. The outer padding offsets the white card, and the inner
                        // padding spaces the text inside it.
                        Column(
                            modifier = Modifier
                                .padding(start = 15.dp, end = 15.dp, top = 50.dp)
                                .fillMaxWidth()
                                .background(Color.White, RoundedCornerShape(8.dp))
                                .padding(horizontal = 10.dp, vertical = 14.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Shows the title string, centred across the card's full width.
                            Text(
                                text = text,
                                color = ThemeColors.textPrimary(),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 2.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.Companion.fillMaxWidth(),
                            )
                            // The hint line sits 5dp below the title, in the secondary text
                            // colour.
                            Text(
                                text = hint,
                                color = ThemeColors.textSecondary(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.Companion
                                    .padding(top = 5.dp)
                                    .fillMaxWidth()
                            )

                        }
                        // The white card holding the two payment-option rows.
                        Column(
                            modifier = Modifier.Companion
                                .padding(start = 15.dp, bottom = 10.dp, end = 15.dp, top = 10.dp)
                                .fillMaxWidth()
                                .background(Color.White, RoundedCornerShape(8.dp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This row has vertical padding and the second row has only horizontal
                            // padding. That leaves 10dp above the first row, 10dp between the rows
                            // and none under the second row.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 10.dp, vertical = 10.dp)
                                    .fillMaxWidth()
                                    .click {
                                        // Selecting the first option recomposes both indicators,
                                        // since each one reads pay.value.
                                        pay.value=1
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                ResImage(
                                    Modifier.size(width = 81.dp, height = 19.dp),
                                    R.drawable.ic_playlet_wx_pay
                                )
                                // The weighted Spacer takes up the remaining width, which pushes
                                // the indicator to the row's end.
                                Spacer(modifier = Modifier.weight(1f))
                                // Shows the selected image only when the stored value matches this
                                // row's number (1). Otherwise it shows the unselected image, so
                                // exactly one row looks chosen.
                                ResImage(
                                    Modifier.size(width = 15.dp, height = 15.dp),
                                    if (pay.value == 1) R.drawable.ic_playlet_pay_select else R.drawable.ic_playlet_pay_unselect
                                )
                            }
                            // The second option row, which stores value 2 when tapped.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 10.dp)
                                    .fillMaxWidth()
                                    .click {
                                        // Stores the second option, and the recomposition moves
                                        // the selected image to this row.
                                        pay.value=2
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // This logo is 94dp wide, against 81dp for the first row's logo.
                                ResImage(
                                    Modifier.size(width = 94.dp, height = 19.dp),
                                    R.drawable.ic_playlet_alipay
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Same matching rule as the first row, here testing against 2.
                                ResImage(
                                    Modifier.size(width = 15.dp, height = 15.dp),
                                    if (pay.value == 2) R.drawable.ic_playlet_pay_select else R.drawable.ic_playlet_pay_unselect
                                )
                            }
                        }

                        // The pay button text joins the label and the price string. It is 45dp
                        // high with a 23dp corner radius, which is at least half of 45 (22.5), so
                        // the ends are fully rounded.
                        CenterText(
                            "立即支付¥$price",
                            Modifier
                                .padding(horizontal = 10.dp, vertical = 14.dp)
                                .fillMaxWidth()
                                .height(45.dp)
                                .background(
                                    Brush.Companion.horizontalGradient(
                                        listOf(
                                            Color(0xFFFE9740),
                                            Color(0xFFFF4566)
                                        )
                                    ),
                                    RoundedCornerShape(23.dp)
                                )
                                .click {
                                    // Passes the current option number (1 or 2) and this dialog to
                                    // confirm. The dialog is not dismissed here, so the caller
                                    // must close it if the payment should end the dialog.
                                    this@ShowPayDialog.confirm(pay.value, this@ShowPayDialog)
                                },
                            Color.Companion.White,
                            17.sp
                        )
                    }

                    // Aligned to the top of the sheet, in the gap above the title card. Because it
                    // is declared after the sheet, it is drawn above it.
                    ResImage(
                        Modifier.Companion
                            .size(width = 163.dp, height = 43.dp)
                            .align(Alignment.TopCenter),
                        R.drawable.ic_playlet_pay_hint_bg
                    )
                }
            }
        }
    }


    // Inflates the base dialog layout, whose composeView hosts the Compose content set in
    // initView.
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }
}
