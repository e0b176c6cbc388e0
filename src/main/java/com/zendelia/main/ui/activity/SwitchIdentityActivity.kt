/*
 * Shows the user's current identity (boss or worker) and lets them switch to the other one. The
 * identity is read from a UserStateVM kept in an app-wide ViewModelStore, so the same instance and
 * value are shared outside this activity. initView sets the Compose content, and CreateContentUI
 * picks the images and text from identityLiveData's current value. Tapping the button runs
 * onConfirmClick, which asks the view model for the opposite identity and closes the page in its
 * callback. The close action reports an event and finishes.
 */
package com.zendelia.main.ui.activity
import viewmodel.appViewModelStore
import topappbar.topAppBar

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.vm.UserStateVM
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import toast.ToastUtils
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer

/**
 * Description: 切换身份页面
 */
@Route(path = "/main/switch_identity")
class SwitchIdentityActivity : BaseActivityCompose() {

    private fun onCloseClick() {
        // The event is reported before finish() so the close tap is recorded even though the
        // activity is then torn down.
        BuryTracker.reportEvent("SWITCH_IDENTIFY_PAGE_CLOSE_CLICK")
        finish()
    }

    // Application-scoped view model backed by the shared app ViewModelStore
    private val userStateVm: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The lazy delegate only locks per activity instance; locking on the class also serializes
        // first creation across several instances sharing the app store.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // ViewModelLazy.value returns the view model already in the app store if there is one,
            // and only builds a new one with the Android factory otherwise.
            ViewModelLazy(UserStateVM::class, { appViewModelStore() }, { factory }).value
        }
    }

    @Composable
    fun CreateContentUI() {
        topAppBar(title = "", content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeightSpacer(height = 100.dp)
                // Only the value 1 selects the boss art; 0, null or any other value falls through
                // to the worker art, and the same test drives the label text.
                ComposeLocalImage(
                    modifier = Modifier.size(132.dp, 132.dp),
                    res = if (userStateVm.identityLiveData.value == 1) R.drawable.switch_identity_boss
                    else R.drawable.switch_identity_worker
                )

                Text(
                    text = if (userStateVm.identityLiveData.value == 1) "您当前的身份为【老板】"
                    else "您当前的身份为【工人】",
                    modifier = Modifier.padding(top = 19.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The button art names the target identity, so it is the opposite of the image
                // above: value 1 shows the switch-to-worker image.
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(top = 65.dp)
                        .size(254.dp, 40.dp)
                        .clickableNoRipple { onConfirmClick() },
                    res = if (userStateVm.identityLiveData.value == 1) R.drawable.switch_identity_to_worker
                    else R.drawable.switch_identity_to_boss
                )
            }
        }, onCloseClick = {
            onCloseClick()
        })
    }

    private fun onConfirmClick() {
        BuryTracker.reportEvent("SWITCH_IDENTIFY_PAGE_CONFIRM_CLICK")

        // The requested identity is the flip of the current value: 1 becomes 0, and 0 or null
        // becomes 1. The callback passed here shows the success toast and closes the page.
        userStateVm.changeIdentity(if (userStateVm.identityLiveData.value == 1) 0 else 1) {
            ToastUtils.show("切换成功")
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // MaterialTheme wraps the screen so the Text defaults and the app bar use the Material 3
        // theme.
        setContent {
            MaterialTheme { CreateContentUI() }
        }
    }
}
