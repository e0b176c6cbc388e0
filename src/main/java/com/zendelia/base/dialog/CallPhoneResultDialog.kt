/*
 * Shows a full-width, bottom-anchored dialog that collects feedback after a phone call about a
 * job. The user must choose connected or not connected, and may also pick one item from a
 * two-column grid of options supplied by the view model. The Compose UI is set into the base
 * binding's compose view in onBindData, and two remembered MutableIntState holders keep the
 * choices. Those holders are read and written only through small helper methods built on two
 * extension properties. Submitting sends jobId, the status and the item index to the view model,
 * whose completion callback shows a toast, runs closeCallback and dismisses.
 */
package com.zendelia.base.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.CallFeedBackViewModel
import com.zendelia.common.util.clickableNoRipple
import theme.ThemeColors
import toast.ToastUtils
import app.core.BuryTracker
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.CreateDialogTitle
import app.core.HeightSpacer

/**
 * jobId is passed unchanged to every submit request; closeCallback runs before dismiss, both from
 * the close icon and after a successful submit.
 */
class CallPhoneResultDialog(val jobId: String, val closeCallback: () -> Unit) :
    BaseDialog<DialogBaseLayoutBinding>() {
    /**
     * These layout settings are requested at construction, so they are in place before the dialog
     * is first shown.
     */
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    /**
     * Scoped to this dialog fragment and created lazily on first access, which happens when the
     * feedback grid is first composed.
     */
    private val viewModel: CallFeedBackViewModel by viewModels()

    /**
     * Both choice holders are created with remember, so they survive recomposition but start again
     * at -1 whenever this content is composed anew.
     */
    @Composable
    private fun createUi() {
        // -1: nothing chosen, 0: connected, 1: not connected
        val connectStatus = remember {
            mutableIntStateOf(-1)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(15.dp))
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A Box lets the centred title and the close icon at the end share one row without
            // pushing each other aside.
            Box(modifier = Modifier.fillMaxWidth()) {
                CreateDialogTitle("通话反馈", titleSize = 20.sp, paddingValues = PaddingValues(horizontal = 30.dp, vertical = 7.dp),modifier = Modifier.align(Alignment.TopCenter))
                ComposeLocalImage(
                    modifier = Modifier
                        .size(20.dp)
                        .clickableNoRipple { closeDialog() }
                        .align(Alignment.CenterEnd),
                    resId = R.mipmap.main_ic_close,
                    colorFilter = ColorFilter.tint(ThemeColors.iconTint())
                )
            }

            HeightSpacer(14.dp)

            // Only the question text gets the primary colour span; the suffix has no span, so it
            // takes the Text's red colour.
            val connectTitle = buildAnnotatedString {
                withStyle(SpanStyle(ThemeColors.primaryText())) {
                    append("1.是否成功联系上老板？")
                }
                append("（必选）")
            }
            Text(
                text = connectTitle, color = Color.Red, fontSize = 15.sp, fontWeight = FontWeight.Bold
            )
            Row(
                Modifier.padding(vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each option reads the status during composition, so writing 0 here recomposes
                // both radio images. Once chosen, the status can switch between 0 and 1 but can
                // never return to -1.
                Row(modifier = Modifier.clickableNoRipple { selectConnected(connectStatus) }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                    ComposeLocalImage(
                        resId = if (getConnectStatus(connectStatus) == 0) R.drawable.radio_selected else R.drawable.radio_unselected,
                        modifier = Modifier.size(13.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "已接通", color = ThemeColors.primaryText(), fontSize = 13.sp
                    )
                }

                Spacer(modifier = Modifier.width(30.dp))

                Row(modifier = Modifier.clickableNoRipple { selectNotConnected(connectStatus) }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                    ComposeLocalImage(
                        resId = if (getConnectStatus(connectStatus) == 1) R.drawable.radio_selected else R.drawable.radio_unselected,
                        modifier = Modifier.size(13.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "未接通", color = ThemeColors.primaryText(), fontSize = 13.sp
                    )
                }
            }

            val feedbackTitle = buildAnnotatedString {
                withStyle(SpanStyle(ThemeColors.primaryText())) {
                    append("2.更多反馈")
                }
                append("（非必选）")
            }
            Text(
                text = feedbackTitle, color = Color.Red, fontSize = 15.sp, fontWeight = FontWeight.Bold
            )

            // -1 means no feedback item chosen; otherwise it is an index into
            // viewModel.getFeedbackList().
            val selectedItem = remember {
                mutableIntStateOf(-1)
            }
            // Scrolling is turned off so the grid does not scroll by itself inside the column;
            // every item is laid out in the two fixed columns.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                Modifier.padding(vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                userScrollEnabled = false,
                content = {
                    buildFeedBackItems(selectedItem = selectedItem, content = this)
                }
            )

            Divider(
                color = ThemeColors.dividerColor()
            )
            // The colour only signals the state. Taps still reach submitFeedBack while the status
            // is -1, and its guard ignores them.
            ComposeButton(
                text = "立即提交",
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .size(340.dp, 44.dp)
                    .background(
                        color = if (getConnectStatus(connectStatus) == -1) ThemeColors.buttonDisabled() else ThemeColors.buttonEnabled(),
                        shape = CircleShape
                    )
                    .clickableNoRipple { submitFeedBack(connectStatus, selectedItem) }
                    .align(Alignment.CenterHorizontally))
        }
    }

    /**
     * Reports the close event and runs closeCallback without submitting anything.
     */
    private fun closeDialog() {
        BuryTracker.reportButton("CALL_FEEDBACK_CLOSE")
        closeCallback()
        dismiss()
    }

    /**
     * An item is highlighted when its index equals the stored value. For example, tapping the
     * third item stores 2, so only that item is tinted. Tapping it again writes 2 once more, so
     * the optional choice can be changed but never cleared back to -1.
     */
    private fun buildFeedBackItems(selectedItem: MutableIntState, content: LazyGridScope) {
        content.itemsIndexed(viewModel.getFeedbackList()) { index, item ->
            ComposeButton(text = item.text, modifier = Modifier
                .height(35.dp)
                .fillMaxWidth()
                .background(
                    color = if (readSelectedItem(selectedItem) == index) Color(
                        0x1A1BCB9B
                    ) else ThemeColors.unselectedItem(), shape = RoundedCornerShape(8.dp)
                )
                .clickableNoRipple(clickInterval = 0L) { writeSelectedItem(selectedItem, index) }, fontSize = 13.sp, color = if (readSelectedItem(selectedItem) == index) ThemeColors.buttonEnabled() else ThemeColors.secondaryText()
            )
        }
    }

    /**
     * With status -1 nothing is sent and nothing is tracked. The item index is passed as stored,
     * so -1 goes through when no item was chosen. The commit event is reported once submitFeedback
     * returns, not from the success callback.
     */
    private fun submitFeedBack(
        connectStatus: MutableIntState, selectedItem: MutableIntState
    ) {
        if (getConnectStatus(connectStatus) != -1) {
            viewModel.submitFeedback(
                jobId, getConnectStatus(connectStatus), getSelectedItem(selectedItem)
            ) {
                onSubmitSuccess()
            }
            BuryTracker.reportButton("CALL_FEEDBACK_COMMIT")
        }
    }

    /**
     * Runs only through the callback given to submitFeedback; it closes the dialog the same way
     * closeDialog does, but without its tracking event.
     */
    private fun onSubmitSuccess() {
        ToastUtils.showToast("提交成功")
        closeCallback()
        dismiss()
    }

    private fun selectConnected(connectStatus: MutableIntState) {
        setConnectStatus(connectStatus, 0)
    }

    private fun selectNotConnected(connectStatus: MutableIntState) {
        setConnectStatus(connectStatus, 1)
    }

    /**
     * The JvmName renames are needed because the default getter and setter would compile to
     * getSelectedItem and setSelectedItem taking a MutableIntState. The getter would then clash
     * with the private getSelectedItem helper of the same JVM signature. The getter and setter can
     * share one name because their parameter lists differ.
     */
    @get:JvmName("selectedItemValue") @set:JvmName("selectedItemValue")
    private var MutableIntState.selectedItem
        get() = intValue
        set(value) {
            this.intValue = value
        }
    /**
     * The rename avoids a clash with the getConnectStatus and setConnectStatus helpers, which have
     * the same JVM signatures.
     */
    @get:JvmName("connectStatusValue") @set:JvmName("connectStatusValue")
    private var MutableIntState.connectStatus
        get() = intValue
        set(value) {
            this.intValue = value
        }

    /**
     * readSelectedItem and getSelectedItem return the same value. The first is used for
     * highlighting and the second for submitting.
     */
    private fun readSelectedItem(selectedItem: MutableIntState): Int {
        return selectedItem.selectedItem
    }

    private fun writeSelectedItem(selectedItem: MutableIntState, value: Int) {
        selectedItem.selectedItem = value
    }

    private fun getSelectedItem(selectedItem: MutableIntState): Int {
        return selectedItem.selectedItem
    }

    private fun getConnectStatus(connectStatus: MutableIntState): Int {
        return connectStatus.connectStatus
    }

    private fun setConnectStatus(connectStatus: MutableIntState, value: Int) {
        connectStatus.connectStatus = value
    }

    /**
     * A tap outside cancels the dialog without going through closeDialog, so neither closeCallback
     * nor the close event runs in that case. The page event is reported each time data is bound.
     */
    override fun onBindData() {
        super.onBindData()
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent {
            createUi()
        }
        BuryTracker.reportPage("15003")
    }

    /**
     * Inflated with the dialog's own layoutInflater; this binding provides the composeView that
     * onBindData fills.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }
}
