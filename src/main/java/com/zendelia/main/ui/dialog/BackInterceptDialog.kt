/*
 * Back-intercept dialog for the red packet group. On setup it encodes the red packet progress as a
 * small JSON string, stores the current node in AppConfigHolder, shows the capped claim count and
 * an info-flow ad, and reports show events. When either continue view is tapped, that same string
 * is passed to AdUtils.showAdvert as the transparent message. Both the close path and the continue
 * path run onClose before dismiss.
 */
package com.zendelia.main.ui.dialog

import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.bean.RedProgressNodeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.databinding.DialogBackInterceptBinding
import unnamed.AppConfigHolder
import unnamed.EventLogger
import unnamed.dpToPx
import unnamed.isRequestPermission
import unnamed.singleClick
import unnamed.startZoomAnimation

/**
 * 作用：红包群
 */
class BackInterceptDialog(
    val peopleCount: Int,
    val progressBean: RedProgressNodeBean?,
    private val onClose: () -> Unit
) :
    BaseDialog<DialogBackInterceptBinding>() {
    init {
        initDialogStyle()
        setDialogWidth(dpToPx(289))
    }

    override fun createViewBinding(): DialogBackInterceptBinding {
        return DialogBackInterceptBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Worked values: a finished progress gives {"processStatus":0,"processNode":null}. An
        // unfinished one whose first pending node has processNode 3 gives
        // {"processStatus":1,"processNode":3}.
        var str = "{\"processStatus\":"
        // A null progressBean or a null processFinish counts as unfinished, so the status is 1.
        val processFinish = progressBean?.processFinish == true
        str += if (processFinish) "0," else "1,"
        var nodeDataStr = ""
        if (processFinish) {
            nodeDataStr = "null"
        } else {
            // Stays 0 when the list is null, when no node has a null isReceiveSuccess, or when the
            // matching node has no processNode.
            var nodeValue = 0
            // 取第一个 isReceiveSuccess 为空的节点
            progressBean?.processNodeList?.firstOrNull {
                it?.isReceiveSuccess == null
            }?.let { data ->
                nodeValue = data.processNode ?: 0
            }
            nodeDataStr = nodeValue.toString()
        }
        str += "\"processNode\":$nodeDataStr}"
        LogUtils.d("红包流程节点--------->$str")
        // "null" does not parse as an Int, so a finished flow stores -2. Otherwise the node
        // number, which may be 0, is stored.
        AppConfigHolder.AppConfig.setRedProcessNode(nodeDataStr.toIntOrNull() ?: -2)
        viewBinding.ivClose.singleClick {
            onClose()
            dismiss()
        }
        // Counts above 9999999 are capped, so 12000000 shows as 9999999+人已领取.
        viewBinding.tv2Text.text =
            if (peopleCount > 9999999) "9999999+人已领取" else "${peopleCount}人已领取"
        EventLogger.reportAdvertEvent(AdvertCodeBean(advertCode = 123), "ACTIVITY_PAGE_SHOW")
        EventLogger.reportPageShow("10113", AppConfigHolder.AppConfig.reportParams())
        showRedPacketAd(true)

        viewBinding.ivContinue.startZoomAnimation()
        if (isRequestPermission) {
            val root = viewBinding.flowAd.root
            AdUtils.loadInfoFlowAdvert(
                requireContext(),
                304,
                dpToPx(289.0f)
            ) { flowAd ->
                flowAd?.attachTo(
                    root,
                    this@BackInterceptDialog.lifecycle
                )
            }
        }
        viewBinding.ivContinue.singleClick {
            onExistInterceptClick(str)
        }

        viewBinding.viewContinue.singleClick {
            onExistInterceptClick(str)
        }
    }

    /**
     * 展示广告
     */
    fun showRedPacketAd(isAd: Boolean = false, transparentMessage: String = "") {
        AdUtils.showAdvert(activity, 100010, 123, transparentMessage, isAd)
    }

    /**
     * 挽留弹窗点击按钮回调
     */
    private fun onExistInterceptClick(transparentMessage: String) {
        onClose()
        EventLogger.reportEvent("RED_PACKET_GROUP_EXIST_INTERCEPT_CLICK", AppConfigHolder.AppConfig.reportParams())
        showRedPacketAd(isAd = false, transparentMessage)
        dismiss()
    }
}
