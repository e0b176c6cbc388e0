/*
 * Shows a full-width dialog, not cancelable once shown, whose body is a Compose card hosted in the
 * view-binding layout's composeView. The init block sets the show-time options, and onBindData
 * installs the Compose content once the binding exists. The contact image hands workerId to
 * ContactWorkerVm and dismisses only when the view model runs its callback. The cancel and close
 * images dismiss at once and touch no view-model state.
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
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.WidthSpacer

class ExclusiveCallWorkerDialog(
    private val workerId: Long?
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Created lazily and scoped to this dialog, so the view model is first built on the first
     * unlock tap.
     */
    private val viewModel by viewModels<ContactWorkerVm>()

    /**
     * These run at construction but are applied when the dialog is shown, so they hold for every
     * showing.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateContentUI() {
        // The dialog window spans the full width, so this column centres the fixed 278dp card
        // horizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks its children, which lets the close icon sit over the top-end corner
            // of the content column.
            Box(
                modifier = Modifier
                    .width(278.dp)
                    .background(Color.White, shape = RoundedCornerShape(23.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.size(129.dp, 36.dp),
                        resId = R.drawable.base_contact_worker_dialog_title
                    )

                    Text(
                        modifier = Modifier.padding(top = 24.dp),
                        text = "专属特权已解锁\n可免费拨打!",
                        color = ThemeColors.titleTextColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 21.sp
                    )

                    // The two buttons take 108 + 4 + 134 = 246dp, which fits the 278dp card.
                    // Centring them vertically keeps the 47dp cancel image level with the 59dp
                    // contact image.
                    Row(
                        modifier = Modifier.padding(top = 19.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ComposeLocalImage(
                            modifier = Modifier
                                .size(108.dp, 47.dp)
                                .clickableNoRipple { dismissOnCancel() },
                            resId = R.drawable.base_contact_worker_dialog_cancel2
                        )

                        WidthSpacer(4.dp)

                        ComposeLocalImage(
                            modifier = Modifier
                                .size(134.dp, 59.dp)
                                .clickableNoRipple { onUnlockClick() },
                            resId = R.drawable.base_contact_worker_dialog_contact2
                        )
                    }

                    // Adds bottom space inside the card below the buttons.
                    HeightSpacer(12.dp)
                }

                // Declared after the column so it is drawn on top of it. The padding keeps the
                // 20dp tap area inset from the rounded corner.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 14.dp, end = 14.dp)
                        .size(20.dp)
                        .clickableNoRipple { dismissOnClose() },
                    resId = R.drawable.base_contact_worker_dialog_close
                )
            }
        }
    }

    private fun dismissOnCancel() {
        dismiss()
    }

    /**
     * workerId is passed on as is, nullable. The dialog stays open until fetchWorkerPhoneThen
     * calls the lambda, and it closes only through that callback.
     */
    private fun onUnlockClick() {
        viewModel.fetchWorkerPhoneThen(workerId) {
            dismissAfterUnlock()
        }
    }

    private fun dismissAfterUnlock() {
        dismiss()
    }

    private fun dismissOnClose() {
        dismiss()
    }

    // build/bind
    override fun createBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    /**
     * The super call runs first, then the Compose content is set, so composeView comes from the
     * binding that createBinding inflated.
     */
    override fun onBindData() {
        super.onBindData()
        binding.composeView.setContent {
            CreateContentUI()
        }
    }
}
