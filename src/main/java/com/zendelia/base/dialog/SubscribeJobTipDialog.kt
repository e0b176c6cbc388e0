/*
 * Shows a full-width promo dialog whose content is drawn in Compose, and records an exposure event
 * when its view is set up. A view model is shared through DefaultViewModelOwner and a lock on its
 * class. When that view model's pendingLiveData reports true, the dialog closes itself. The
 * content has a close icon that only dismisses. Its open button records a click, navigates to the
 * subscribe-job route and then dismisses.
 */
package com.zendelia.base.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.common.buildPostcard
import app.core.BuryTracker
import app.core.ComposeLocalImage
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.vm.SubscribeJobViewModel
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.common.util.getAnimaValue
import viewmodel.DefaultViewModelOwner

class SubscribeJobTipDialog : BaseDialog<DialogBaseLayoutBinding>() {
    // Application-scoped view model shared across screens
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Locking on the class object means two dialog instances cannot create the model at the
        // same time. The lazy delegate alone only guards this one property.
        synchronized(SubscribeJobViewModel::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // The store comes from DefaultViewModelOwner rather than this fragment. Any code that
            // resolves SubscribeJobViewModel through that owner therefore sees the same instance
            // and the same pendingLiveData.
            ViewModelLazy(SubscribeJobViewModel::class, DefaultViewModelOwner, { factory }).value
        }
    }

    init {
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView() {
        super.initView()
        // This fires every time initView runs, so each time the view is created counts as one
        // exposure.
        BuryTracker.reportExposure("155003")
        with(binding.composeView){
            setContent {
                CreateContentUI()
            }
        }
        // Only a true value closes the dialog; false emissions are ignored. The safe call on
        // dialog covers the case where the window is already gone.
        viewModel.pendingLiveData.observeForeverUntilDestroy(viewLifecycleOwner) {
            if (it){
                // Hiding the window first removes it from the screen at once, before dismiss runs.
                dialog?.hide()
                dismiss()
            }
        }
    }

    override fun inflateBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    @Composable
    private fun CreateContentUI(){
        Column(modifier = Modifier.fillMaxWidth(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The 291×380 box stacks its children and places each one with its own align. The
            // background image fills the box and the close icon sits top-end. The open button sits
            // bottom-center, and the free badge sits bottom-end, offset by its padding. On the
            // button, scale comes before background, so the green pill pulses with getAnimaValue.
            // Clickable comes before the inner padding, so the whole padded pill takes taps.
            Box(modifier = Modifier.size(291.dp,380.dp), contentAlignment = Alignment.TopStart){
                ComposeLocalImage(modifier = Modifier.fillMaxSize().align(Alignment.TopCenter), drawableId = R.drawable.main_sub_job_open_dialog)
                // Closing here only dismisses; no click event is reported and no navigation
                // happens.
                ComposeLocalImage(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 10.dp, top = 11.dp)
                    .size(22.dp, 22.dp)
                    .clickableNoRipple(onClick = {
                        dismiss()
                    }), drawableId = R.drawable.main_sub_job_open_dialog_close)

                // 立即开启
                Text(text = "立即开启", modifier = Modifier
                    .padding(bottom = 19.dp)
                    .align(Alignment.BottomCenter)
                    .scale(getAnimaValue())
                    .background(Color(0xFF1BCB9B), shape = RoundedCornerShape(23.dp))
                    .clickableNoRipple(onClick = {
                        BuryTracker.reportClick("SUB_JOB_TIP_DIALOG_OPEN_CLICK")
                        buildPostcard("/main/subscribe_Job").navigation()
                        dismiss()
                    })
                    .padding(horizontal = 45.dp, vertical = 10.dp), color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold)

                // 免费图标
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(end = 58.dp, bottom = 60.dp)
                        .size(37.dp, 17.dp)
                        .align(Alignment.BottomEnd),
                    R.drawable.main_sub_job_open_dialog_free_icon)
            }
        }
    }
}
