/*
 * Shows a red-package notice whose text is built from redPackageCount during onPrepare, so the
 * count must be set before the dialog is prepared. Preparation wires up the close and go buttons
 * and reports a show event; the go button reports a click and posts a live event.
 */
package com.zendelia.main.ui.dialog

import android.view.View

import app.core.BuryTracker

import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.databinding.DialogRedSurplusPackageBinding

import config.AppConfig

class SurplusRedPackageDialog: BaseDialog<DialogRedSurplusPackageBinding>() {

    var redPackageCount: Int = 0

    override fun createBinding(): DialogRedSurplusPackageBinding {
        return DialogRedSurplusPackageBinding.inflate(layoutInflater)
    }

    override fun onPrepare() {
        super.onPrepare()
        setCancelButton(binding.ivClose)
        bindGoClick(binding.ivGo)
        // If redPackageCount is never set, the default of 0 appears in the text.
        binding.tv2.text = "${redPackageCount}个大额红包已到账!"
        BuryTracker.reportShow("10021", AppConfig.appVersion)
    }

    private fun bindGoClick(view: View) {
        setConfirmButton(view) {
            BuryTracker.reportClick("GO_AND_SEE_CLICK", AppConfig.appVersion)
            // Posts the video_advert_finished live event with 100007 as its value.
            CommonUtils.postLiveEvent("video_advert_finished", 100007)
        }
    }
}
