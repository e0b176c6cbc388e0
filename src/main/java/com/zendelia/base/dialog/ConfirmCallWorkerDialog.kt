/*
 * Shows a full-width confirmation dialog that tells the user how much a contact will deduct and
 * their current balance, with the content drawn in Compose inside the base dialog's layout
 * binding. The constructor values feed the message text and the contact request. Tapping the
 * contact image asks this dialog's view model to fetch the worker's phone, and the dialog closes
 * from that callback. The cancel and close images dismiss right away.
 */
package com.zendelia.base.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors

/**
 * workerId may be null and is handed to the view model unchanged. The two amounts are used only in
 * the message text.
 */
class ConfirmCallWorkerDialog(
    private val workerId: Long?,
    private val deductionAmount: Int,
    private val balance: Int
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Created lazily by viewModels and scoped to this dialog fragment, so it is first built when
     * onContactClick touches it.
     */
    private val viewModel by viewModels<ContactWorkerVm>()

    /**
     * Both settings are registered in init so they are in place before the dialog is shown.
     * Closing is left to the cancel and close images.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The whole visible dialog is this Compose tree. The inflated layout only supplies the
        // host composeView.
        binding.composeView.setContent {
            CreateContentUI()
        }
    }

    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card has a fixed width of 278dp. The surrounding full-width column centres it
            // within the match-parent window set in init.
            Box(
                Modifier
                    .width(278.dp)
                    .background(Color.White, RoundedCornerShape(23.dp))
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ComposeLocalImage(
                        Modifier.size(129.dp, 36.dp),
                        R.drawable.base_contact_worker_dialog_title
                    )

                    // Interpolates deductionAmount and balance as raw integers across two lines.
                    // The two values are not compared or formatted here.
                    Text(
                        text = "本次联系需要扣除${deductionAmount}开工豆\n当前余额：${balance} 是否确认联系",
                        modifier = Modifier.padding(top = 24.dp),
                        color = ThemeColors.textColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp,
                    )

                    // The cancel and contact images differ in size (47dp and 59dp tall), so
                    // vertical centring keeps them aligned.
                    Row(
                        Modifier.padding(top = 19.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ComposeLocalImage(
                            Modifier
                                .size(108.dp, 47.dp)
                                .clickableNoRipple {
                                    onCancelClick()
                                },
                            R.drawable.base_contact_worker_dialog_cancel
                        )

                        WidthSpacer(4.dp)

                        ComposeLocalImage(
                            Modifier
                                .size(134.dp, 59.dp)
                                .clickableNoRipple {
                                    onContactClick()
                                },
                            R.drawable.base_contact_worker_dialog_contact
                        )
                    }

                    HeightSpacer(12.dp)

                }

                // Declared after the column inside the Box, so it is drawn on top of the column,
                // pinned 14dp in from the card's top-end corner.
                ComposeLocalImage(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp, 20.dp)
                        .clickableNoRipple {
                            onCloseClick()
                        }, R.drawable.base_contact_worker_dialog_close
                )
            }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    /**
     * Dismissal happens inside the lambda given to fetchWorkerPhoneThen. The dialog stays open
     * until the view model invokes it and closes only if it does.
     */
    private fun onContactClick() {
        viewModel.fetchWorkerPhoneThen(workerId) {
            dismissAfterContact()
        }
    }

    private fun dismissAfterContact() {
        dismiss()
    }

    /**
     * Same effect as onCancelClick. Both close the dialog without any request to the view model.
     */
    private fun onCloseClick() {
        dismiss()
    }
}
