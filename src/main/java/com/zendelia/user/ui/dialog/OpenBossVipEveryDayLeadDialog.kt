/*
 * Shows a full-width, non-cancelable guide popup for the boss VIP membership, drawn in Compose
 * inside a view-binding layout. It holds a background image, a close image and a try image.
 * initView reports the page, sets the Compose content and observes the shared user-state VIP flag.
 * Every exit ends in dismiss(), reached from the close tap, the try tap (after starting
 * BossVipBuyActivity) or the VIP flag turning true.
 */
package com.zendelia.user.ui.dialog

import android.content.Intent
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.ui.BossVipBuyActivity
import viewmodel.AppViewModelStores
import app.core.BuryTracker
import app.core.CallTarget
import app.core.ComposeLocalImage
import app.core.RechargeTracker
import com.blankj.utilcode.util.Utils

class OpenBossVipEveryDayLeadDialog : BaseDialog<DialogBaseLayoutBinding>() {

    // Shared, application-scoped UserStateVM
    private val userStateVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The lock is on the class object, so creation is serialized across all instances of this
        // dialog; the store comes from AppViewModelStores rather than this dialog, so the instance
        // outlives it.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            ViewModelLazy(UserStateVM::class, { AppViewModelStores.get() }, { factory }).value
        }
    }

    /**
     * Set in init so both settings exist before the dialog is shown; the close image, the try
     * image and the VIP observer are the only dismiss calls made here.
     */
    init {
        setNotCancelableOnShow()
        setWidthOnShow(WindowManager.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 360x324 dp frame; the background fills it while the close and try images are
            // aligned to its top-end and bottom-center corners.
            Box(
                modifier = Modifier
                    .width(360.dp)
                    .height(324.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    imageRes = R.drawable.ic_open_boss_vip_lead_dialog
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 18.dp, end = 25.dp)
                        .size(20.dp)
                        .clickableNoRipple { onCloseClick() },
                    imageRes = R.drawable.ic_boss_vip_close
                )

                ComposeLocalImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 34.dp)
                        .size(261.dp, 65.dp)
                        .clickableNoRipple { onTryClick() },
                    imageRes = R.drawable.ic_boss_vip_lead_dialog_btn
                )
            }
        }
    }

    private fun onCloseClick() {
        BuryTracker.reportButton("MY_PAGE_MEMBERS_OPEN_A_GUIDANCE_POP_UP_WINDOW_CLOSE")
        dismiss()
    }

    private fun onTryClick() {
        BuryTracker.reportButton("MY_PAGE_MEMBERS_OPEN_A_GUIDANCE_POP_UP_WINDOW_TRY")
        // Any exception from requireActivity (for example when detached) or startActivity is
        // swallowed, so dismiss below still runs.
        runCatching {
            requireActivity().let {
                it.startActivity(Intent(it, BossVipBuyActivity::class.java))
            }
        }
        dismiss()
    }

    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Reported before content is set, on every call to initView.
        RechargeTracker.reportPageShowByCode(
            activity,
            CallTarget.OPEN_BOSS_VIP_EVERY_DAY_LEAD_DIALOG,
            true
        )

        binding.composeView.setContent {
            CreateUi()
        }

        // LiveData delivers its current value on observe, so a user who is already VIP gets an
        // immediate dismiss.
        userStateVm.bossVipEvent.observeForeverUntilDestroy(viewLifecycleOwner, Observer { isVip -> onVipStateChanged(isVip) })

        // Null and false both count as not VIP here, so the page event fires unless the flag is
        // already true.
        if (userStateVm.bossVipEvent.value != true) BuryTracker.reportPage("170005")
    }

    private fun onVipStateChanged(isVip: Boolean?) {
        // Null or false leaves the dialog open; only a true value closes it.
        if (isVip == true) {
            dismiss()
        }
    }

}
