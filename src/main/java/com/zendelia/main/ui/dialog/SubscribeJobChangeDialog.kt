/*
 * Shows a fixed-size subscription prompt that lists the user's expected job types and work places
 * as tag grids and offers a paid subscription through a shared view model. newInstance stores the
 * two string lists in the arguments, and onBindData reads them back into Compose state, renders
 * SubscribeJobChangeContent, sends page-show events and starts observing viewModel.liveData.
 * Tapping the submit image reports the click, shows a loading dialog and asks the view model to
 * launch a payment, then pays with the returned WxPay. The outcome arrives through liveData in
 * onSubscribeResult, which reports it, hides the loader and on success runs the dismiss callback
 * before closing.
 */
package com.zendelia.main.ui.dialog

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.zendelia.base.bean.WxPay
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.viewmodel.SubscribeChangeDialogViewModel
import app.core.BuryTracker
import app.core.CallTarget
import app.core.PageRoute
import app.core.RechargeTracker
import unnamed.ResImage
import app.dialog.PayLoadingDialog
import kotlin.random.Random

/**
 * The dialog is left only through the close icon or a true subscription result, since both paths
 * end in dismiss.
 */
class SubscribeJobChangeDialog : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * These run in init, so every instance gets them before it is first shown.
     */
    init {
        setNotCancelableOnShow()
        matchWidthOnShow()
    }

    /**
     * Built on first use. createLoadingDialog returns null when no activity is attached, and lazy
     * caches that null, so later show and dismiss calls through ?. then do nothing.
     */
    private val loadingDialog by lazy {
        createLoadingDialog()
    }

    /**
     * Invoked only by onSubscribeResult on success, and cleared by dismiss, so a callback set once
     * runs no more than once.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Scoped to the host activity, so the liveData observed in onBindData is shared with other
     * users of the same model and hands any value it already holds to the new observer.
     */
    private val viewModel: SubscribeChangeDialogViewModel by activityViewModels()

    companion object {
        // Does not create a dialog: it fills the arguments of the one passed in, so it must run
        // before the dialog is shown. The keys "jobArr" and "workArray" must match the ones read
        // in onBindData.
        fun newInstance(
            subscribeJobChangeDialog: SubscribeJobChangeDialog,
            jobArray: ArrayList<String>,
            workArray: ArrayList<String>
        ) {
            val bundle = Bundle()
            bundle.putStringArrayList("jobArr", jobArray)
            bundle.putStringArrayList("workArray", workArray)
            subscribeJobChangeDialog.arguments = bundle
        }
    }

    /**
     * One grid cell. The 2dp padding comes before the caller's background, so the coloured tag is
     * inset from its neighbours, and one ellipsized line keeps long names from making the cell
     * taller.
     */
    @Composable
    fun ItemUi(info: String, modifier: Modifier) {
        Box(
            modifier = Modifier
                .padding(2.dp)
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = info,
                color = Color.White,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * With hasBackGround true only the top corners are rounded and a 20dp spacer is added at the
     * bottom, leaving room under the tags; with false the panel is rounded all round and has no
     * spacer.
     */
    @Composable
    fun SubJobChangeContent(
        list: ArrayList<String> = arrayListOf("132132132132"),
        hasBackGround: Boolean = true
    ) {
        val shape = if (hasBackGround) {
            RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
        } else {
            RoundedCornerShape(8.dp)
        }
        Box(
            modifier = Modifier
                .width(288.dp)
                .background(Color(0xFFE9E9E9), shape)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "期望工种：",
                    color = Color(0xFF333333),
                    fontSize = 13.sp
                )
                // Four equal columns: 288dp width minus 16dp padding gives 272dp, minus three 7dp
                // gaps gives 251dp, so each cell is about 62.75dp wide.
                LazyVerticalGrid(
                    GridCells.Fixed(4),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    // Every entry becomes its own cell, so duplicate names appear twice and the
                    // order of the list is kept.
                    list.forEach { info ->
                        item {
                            ItemUi(
                                info,
                                modifier = Modifier.background(
                                    Color(0xFF3A76E4),
                                    RoundedCornerShape(4.dp)
                                )
                            )
                        }
                    }
                }
                if (hasBackGround) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                    )
                }
            }
            // The percentage badge appears only for exactly one entry and is aligned to the top
            // end of the padded box, over the right side of the grid where a lone tag leaves empty
            // space.
            if (list.size == 1) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Text(
                        text = "95%",
                        color = Color.Red,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "用户添加",
                        color = Color(0xFF333333),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

        }
    }

    /**
     * Same layout as the job panel, with green tags, the work place heading and a different badge
     * figure.
     */
    @Composable
    fun SubWorkPlaceChangeContent(
        list: ArrayList<String> = arrayListOf("132132132132"),
        hasBackGround: Boolean = true
    ) {
        val shape = if (hasBackGround) {
            RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
        } else {
            RoundedCornerShape(8.dp)
        }
        Box(
            modifier = Modifier
                .width(288.dp)
                .background(Color(0xFFE9E9E9), shape)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "期望工作地：",
                    color = Color(0xFF333333),
                    fontSize = 13.sp
                )
                LazyVerticalGrid(
                    GridCells.Fixed(4),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    list.forEach { info ->
                        item {
                            ItemUi(
                                info,
                                modifier = Modifier.background(
                                    Color(0xFF1BCB9B),
                                    RoundedCornerShape(4.dp)
                                )
                            )
                        }
                    }
                }
                if (hasBackGround) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                    )
                }
            }
            if (list.size == 1) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Text(
                        text = "89%",
                        color = Color.Red,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "用户添加",
                        color = Color(0xFF333333),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

        }
    }

    /**
     * list holds job types and list1 holds work places, in the order onBindData passes them. Both
     * non-empty gives 313dp and otherwise 249dp, so the fixed height grows by 64dp when the second
     * panel is shown.
     */
    @Composable
    fun SubscribeJobChangeContent(
        list: ArrayList<String> = arrayListOf(),
        list1: ArrayList<String> = arrayListOf()
    ) {
        val height = if (list.isNotEmpty() && list1.isNotEmpty()) {
            313.dp
        } else {
            249.dp
        }
        Box(
            modifier = Modifier
                .width(288.dp)
                .height(height)
                .background(
                    Color.White, shape = RoundedCornerShape(31.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                ResImage(
                    Modifier.size(108.dp, 26.dp),
                    R.drawable.ic_subscribe_find
                )
                ResImage(
                    Modifier
                        .padding(top = 10.dp)
                        .size(225.dp, 21.dp),
                    R.drawable.ic_sub_title_hint
                )
                // The work place panel comes first. Passing list.isEmpty() gives the bottom-flat
                // variant to whichever panel is lowest: places alone get true, and with both shown
                // places get false while the job panel below gets true.
                if (list1.isNotEmpty()) {
                    Box(
                        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    ) {
                        SubWorkPlaceChangeContent(list1, list.isEmpty())
                    }
                }
                if (list.isNotEmpty()) {
                    Box(
                        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)
                    ) {
                        SubJobChangeContent(list, true)
                    }
                }
            }
            // Declared after the Column in the same Box, so the bottom artwork and button are
            // drawn over the lower part of the panels.
            Box(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                ResImage(
                    Modifier.size(291.dp, 112.dp),
                    R.drawable.ic_sub_find_bottom
                )
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // nextInt(5, 21) yields a number from 5 to 20 inclusive. It is not remembered,
                    // so every recomposition may show a different number.
                    Text(
                        text = "订阅后预计每日可新增匹配" + Random.nextInt(5, 21) + "个新工作",
                        modifier = Modifier.padding(top = 9.dp),
                        color = Color(0xFF999999)
                    )
                    ResImage(
                        Modifier
                            .padding(
                                top = 8.dp,
                                start = 8.dp,
                                end = 8.dp,
                                bottom = 8.dp,
                            )
                            .size(239.dp, 59.dp)
                            .clickableNoRipple {
                                onScanClick()
                            },
                        R.drawable.ic_sub_find_submit
                    )
                }
            }
            // Declared last in the Box, so the 14dp close icon sits above everything else at the
            // top-end corner.
            ResImage(
                Modifier
                    .padding(
                        top = 14.dp,
                        end = 14.dp
                    )
                    .size(14.dp, 14.dp)
                    .align(Alignment.TopEnd)
                    .clickableNoRipple {
                        closeDialog()
                    },
                R.drawable.ic_sub_find_close
            )
        }
    }

    /**
     * Reports the click, shows the loader and starts the payment. The loader stays up until
     * onSubscribeResult hides it, because nothing on this path dismisses it.
     */
    private fun onScanClick() {
        RechargeTracker.postPayButtonClickByCode(
            activity,
            PageRoute.SUBSCRIBE_SCAN_DIALOG
        )
        loadingDialog?.show()
        // The scene name and the page route code identify where the payment was started; the
        // callback passes the returned WxPay on to submitPayment.
        viewModel.launchPay(
            RechargeTracker.getSceneName(activity), PageRoute.SUBSCRIBE_SCAN_DIALOG.code
        ) { wxPay ->
            submitPayment(wxPay)
        }
    }

    private fun submitPayment(wxPay: WxPay) {
        // The dialog learns of an outcome only through viewModel.liveData, observed in onBindData.
        viewModel.pay(this, 1, wxPay)
    }

    private fun closeDialog() {
        dismiss()
    }

    // 创建加载对话框
    private fun createLoadingDialog(): PayLoadingDialog? {
        // Returns null when the fragment is not attached to an activity.
        return activity?.let { activity -> PayLoadingDialog(activity) }
    }

    /**
     * A null or non-Boolean value counts as failure: it reports "1", hides the loader and keeps
     * the dialog open for another try, while true reports "2".
     */
    private fun onSubscribeResult(boolean: Boolean?) {
        BuryTracker.reportById(
            "PAID_BOOTSTRAP_POP_SUBSCRIPTION_BUTTON_CLICK",
            if (boolean == true) "2" else "1"
        )
        if (boolean == true) {
            // 订阅成功
            dismissCallback?.invoke()
            dismiss()
        }
        // Runs on every result, so a failed payment also removes the loader.
        loadingDialog?.dismiss()
    }

    /**
     * Replaces any earlier callback. It must be set before a successful result arrives, or that
     * success has no callback to run.
     */
    fun setDismissCallback(action: () -> Unit) {
        dismissCallback = action
    }

    override fun createViewBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    /**
     * Clearing after super.dismiss means that closing through the icon never runs the callback.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback = null
    }

    /**
     * Called by the base dialog to fill the view. It sends the page-show events once per bind,
     * then builds the Compose content and the result observer.
     */
    override fun onBindData() {
        super.onBindData()
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.SUBSCRIBE_SCAN_DIALOG,
            true
        )
        RechargeTracker.reportRechargePageShowByCode(
            activity,
            PageRoute.SUBSCRIBE_SCAN_DIALOG,
            true
        )
        BuryTracker.send("163006")
        binding.composeView.setContent {
            // remember keeps the lists across recompositions. Missing arguments fall back to empty
            // lists, and with both empty only the header, bottom artwork and close icon appear at
            // 249dp.
            val jobArray = remember {
                mutableStateOf(
                    arguments?.getStringArrayList("jobArr")
                        ?: arrayListOf()
                )
            }
            val workArray = remember {
                mutableStateOf(
                    arguments?.getStringArrayList("workArray")
                        ?: arrayListOf()
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The job list goes in as list and the work place list as list1, which decides the
                // order of the panels.
                SubscribeJobChangeContent(jobArray.value, workArray.value)
            }
        }

        // The dialog is the lifecycle owner, so results are delivered only while it is active, and
        // the safe cast turns any non-Boolean value into null.
        viewModel.liveData.observe(this) {
            onSubscribeResult(it as? Boolean)
        }
    }
}
