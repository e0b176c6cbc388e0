/*
 * Shows a permission guide dialog that is set as not cancelable on show and wires its close icon
 * and action button through BaseDialog helpers. It records a show event when data is bound,
 * records a location click event when the action is confirmed, and gives the action button a
 * breathing animation.
 */
package com.zendelia.main.ui.dialog

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.base.utils.startBreathAnimation
import com.zendelia.main.databinding.MainDialogPermissionBinding
import config.AppConfig
import app.core.BuryTracker

/**
 * Remark: 权限引导弹窗
 */
class PermissionDialog : BaseDialog<MainDialogPermissionBinding>() {
    init {
        setNotCancelableOnShow()
    }

    /**
     * inflate布局
     */
    override fun inflateBinding(): MainDialogPermissionBinding = MainDialogPermissionBinding.inflate(layoutInflater)

    /**
     * 初始化控件
     */
    override fun onBindData() {
        super.onBindData()
        setCancelButton(binding.ivClose)
        setConfirmButton(binding.tvAction) {
            // 点击了位置信息获取
            trackLocationPermission()
        }
        // Because this runs inside onBindData, the show event is recorded on every bind, tagged
        // with the app version.
        BuryTracker.trackShow("10020", AppConfig.appVersion)
        binding.tvAction.startBreathAnimation()
    }

    companion object {
        /**
         * Kept in the companion because it uses no dialog state.
         */
        private fun trackLocationPermission() {
            BuryTracker.trackClick("LOCATION_TO_KNOW", AppConfig.appVersion)
        }
    }
}
