/*
 * Configures a MATCH_PARENT-width dialog at construction and draws its Compose content into the
 * binding's composeView. Binding sets the content and reports a page show, and each resume pushes
 * a tracker scene. The button image reports a click, gets an IWorkerView from a cache or the
 * ServiceLocator, passes it the worker id with -1 and dismisses; the text below pops the scene,
 * reports and dismisses.
 */
package com.zendelia.main.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R

import locator.getHashtable

import locator.ServiceLocator

import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import app.core.RetentionType

/**
 * Topping prompt dialog: a background image with a top button, and a cancel text below.
 */
class TopDialog(
    private val workerId: Long?
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Runs at construction, so these show-time settings are registered with BaseDialog before the
     * dialog is first shown.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Create the top-dialog composable content.
     */
    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 326 by 312 dp frame; the button is aligned to its bottom center with 15 dp
            // padding, so the 59 dp button covers the band from 15 to 74 dp above the frame's
            // bottom edge.
            Box(
                modifier = Modifier.size(326.dp, 312.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first and filling the frame, so the button image declared after it is
                // layered on top.
                ComposeLocalImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.top_dialog_bg
                )

                // Top action button.
                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 15.dp)
                        .size(238.dp, 59.dp)
                        .clickableNoRipple { onTopClick() },
                    resId = R.drawable.top_dialog_top_btn
                )
            }

            // Sits 2 dp below the frame and is the only tap target outside it.
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .clickableNoRipple { onCancelClick() },
                text = "\u653e\u5f03\u7f6e\u9876",
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Inflate the dialog binding.
     */
    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Bind and render compose content on dialog open.
     */
    override fun onBindData() {
        super.onBindData()
        binding.composeView.setContent {
            CreateContentUI()
        }

        RechargeTracker.reportPageShowByCode(activity, CallTarget.RECRUIT_TOP_, true)
    }

    /**
     * Report recharge-tracker scene.
     */
    override fun markResumed() {
        super.markResumed()

        // Pushed on each resume; onCancelClick pops it with popScene, while onTopClick dismisses
        // without popping.
        RechargeTracker.pushSceneByCode(activity, RetentionType.FIND_WORKER_ANY_DIALOG, true)
    }

    /**
     * Report the top click, pass the id to the worker view and dismiss.
     */
    private fun onTopClick() {
        BuryTracker.report("WORKER_PAGE_HAS_NOT_TOP_JOB_DIALOG_TOP_CLICK")

        // Look up the cached service, resolving and caching it on first use
        var service = getHashtable().get(IWorkerView::class.java)
        // On a cache miss the locator result is stored, so later clicks skip the lookup.
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
            getHashtable().put(IWorkerView::class.java, service)
        }
        // Safe cast: a null or non-IWorkerView service yields null, which skips updateCount but
        // still reaches dismiss.
        val pageView = service as? IWorkerView

        pageView?.updateCount(workerId.toString(), -1)

        dismiss()
    }

    /**
     * Dismiss on cancel text.
     */
    private fun onCancelClick() {
        // Pops the scene that markResumed pushed, before the report and dismiss.
        RechargeTracker.popScene(activity)

        BuryTracker.report("WORKER_PAGE_HAS_NOT_TOP_JOB_DIALOG_CANCEL_CLICK")

        dismiss()
    }
}
