/*
 * Shows a daily sign-in reward dialog that the caller configures through chained setters before it
 * is shown, since onBindData reads those values only once. onBindData fills in today's and
 * tomorrow's coin amounts, binds up to seven day cells, and wires the close, sign-in and video
 * buttons. Both sign-in buttons dismiss the dialog first and then pass the first reward with
 * status 4, or null, to their callback. An ad is loaded into the bottom slot, and its view is
 * attached through bindDspView.
 */
package com.zendelia.main.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.SizeUtils
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.startPulseAnimator
import com.zendelia.base.utils.setDebounceClick
import com.zendelia.base.widget.DspView
import com.zendelia.main.R
import com.zendelia.main.databinding.DialogWelfareSignInLayoutBinding
import com.zendelia.main.databinding.ItemDayCheckinBinding
import com.zendelia.main.entities.RewardsConfigListData
import com.zendelia.main.entities.SignInSwitchConfigData
import app.core.BuryTracker

/**
 * @describe 福利签到弹窗
 */
class WelfareSignInDialog(context: Context) : BaseDialog<DialogWelfareSignInLayoutBinding>() {
    private var onAtOnceListener: ((RewardsConfigListData?) -> Unit)? = null
    private var onVideoListener: ((RewardsConfigListData?) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    /**
     * Starts empty, so the lookups and the loop find nothing. If null is set, the day cells keep
     * their layout defaults and the amount labels print an empty number.
     */
    private var rewardsList: List<RewardsConfigListData>? = mutableListOf()
    /**
     * If this is set to null, the video-switch check below sees null rather than 0, so the video
     * button stays visible.
     */
    private var switchConfig: SignInSwitchConfigData? = SignInSwitchConfigData()
    override fun inflateBinding(): DialogWelfareSignInLayoutBinding {
        return DialogWelfareSignInLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Maps a day's status to its cell background. Statuses 1 and 6 share one drawable, and unknown
     * or null statuses fall back to the drawable used for status 5.
     */
    private fun getStatusIcon(status: Int?): Int {
        return when (status) {
            5 -> R.drawable.icon_welfare_signin1
            4 -> R.drawable.icon_welfare_signin2
            3 -> R.drawable.icon_welfare_signin3
            2 -> R.drawable.icon_welfare_signin4
            1 -> R.drawable.icon_welfare_signin5
            6 -> R.drawable.icon_welfare_signin5
            else -> R.drawable.icon_welfare_signin1
        }
    }

    /**
     * Only status 2 gets white text. Every other value, including null, gets the orange colour.
     */
    private fun getStatusTextColor(status: Int?): Int {
        return when (status) {
            5 -> "#FD6324".toColorInt()
            4 -> "#FD6324".toColorInt()
            3 -> "#FD6324".toColorInt()
            2 -> "#FFFFFF".toColorInt()
            1 -> "#FD6324".toColorInt()
            6 -> "#FD6324".toColorInt()
            else -> "#FD6324".toColorInt()
        }
    }

    /**
     * Each setter returns this, so calls can be chained before the dialog is shown.
     */
    fun setOnAtOnceListener(listener: (RewardsConfigListData?) -> Unit): WelfareSignInDialog {
        this.onAtOnceListener = listener
        return this
    }

    fun setOnVideoListener(listener: (RewardsConfigListData?) -> Unit): WelfareSignInDialog {
        this.onVideoListener = listener
        return this
    }

    fun setRewardsList(list: List<RewardsConfigListData>?): WelfareSignInDialog {
        this.rewardsList = list
        return this
    }

    fun setSwitchConfig(signInSwitchConfigData: SignInSwitchConfigData?): WelfareSignInDialog {
        this.switchConfig = signInSwitchConfigData
        return this
    }

    @SuppressLint("SetTextI18n")
    private fun bindDayItem(itemBinding: ItemDayCheckinBinding, listData: RewardsConfigListData) {
        itemBinding.tvWeek.text = listData.week
        // Type 2 shows the video reward. Any other type, including null, shows the plain sign-in
        // reward.
        itemBinding.tvGoldCoinsNumber.text =
            if (listData.type != 2) listData.signInGold.toString() else listData.videoGold.toString()
        itemBinding.tvGoldCoinsNumber.setTextColor(getStatusTextColor(listData.status))
        itemBinding.sllLayout.setBackgroundResource(getStatusIcon(listData.status))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData() {
        super.onBindData()
        BuryTracker.reportPage("RECRUIT_APP_AND_C_MINI_PAGE_BENEFITS_SIGN_IN_WINDOW")
        // let is called without ?., so it also runs when switchConfig is null, and then it == 0 is
        // false. Only an exact 0 hides the video button and the divider and restyles the sign-in
        // button as a solid orange primary action.
        switchConfig?.watchTheVideoSwitch.let {
            if (it == 0) {
                binding.clVideoSignIn.visibility = View.GONE
                binding.view.visibility = View.GONE
                binding.stvSignIn.apply {
                    setTextColor("#FFFFFF".toColorInt())
                    shapeDrawableBuilder.also {
                        it.setSolidColor("#FD6324".toColorInt())
                    }.intoBackground()
                }
                binding.stvSignIn.apply {
                    setDebounceClick()
                }
            }
        }
        // Only the first match is used. If none is found, the label reads "签到 +金币" with no number.
        val todayInfo = rewardsList?.find { item -> item.isCurrent == 1 }
        val nextDayInfo = rewardsList?.find { item -> item.nextSignIn == 1 }
        binding.run {
            stvSignIn.text = "签到 +${todayInfo?.signInGold ?: ""}金币"
            stvVideoGoldCoins.text = "+${todayInfo?.videoGold ?: ""}金币"
            tvTomorrowGoldCoinsNumber.text = nextDayInfo?.signInGold?.toString() ?: ""
        }

        // weekType values 1 to 7 select cells day1 to day7, and other values are ignored. If two
        // items share a weekType, the later one overwrites the cell.
        rewardsList?.forEach { item ->
            when (item.weekType) {
                1 -> bindDayItem(binding.day1, item)
                2 -> bindDayItem(binding.day2, item)
                3 -> bindDayItem(binding.day3, item)
                4 -> bindDayItem(binding.day4, item)
                5 -> bindDayItem(binding.day5, item)
                6 -> bindDayItem(binding.day6, item)
                7 -> bindDayItem(binding.day7, item)
                else -> {}
            }
        }
        // 关闭按钮
        binding.ivClose.setOnClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_BENEFITS_SIGN_IN_WINDOW_CLOSE_CLICK")
            // The dialog is dismissed before the callback runs, so the callback works after the
            // dialog is gone.
            dismiss()
            onCloseListener?.invoke()
        }

        // 立即签到按钮
        binding.stvSignIn.setOnClickListener {
            BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_BENEFITS_SIGN_IN_WINDOW_AT_ONCE")
            dismiss()
            // This passes the first item with status 4, not todayInfo. It passes null if no item
            // has that status.
            onAtOnceListener?.invoke(rewardsList?.find { item -> item.status == 4 })
        }

        // 视频按钮
        binding.clVideoSignIn.also { it.startPulseAnimator(0.75f, 1.0f) }
            .setOnClickListener {
                BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_BENEFITS_SIGN_IN_WINDOW_VIDOE")
                dismiss()
                onVideoListener?.invoke(rewardsList?.find { item -> item.status == 4 })
            }
        val flowAd = binding.flowAd
        // The ad height is 344dp converted to pixels. On success the returned view is attached;
        // the failure callback does nothing, so the slot is left as it is.
        flowAd.loadAd(
            704,
            viewLifecycleOwner,
            SizeUtils.dp2px(344.0f),
            { adView -> bindDspView(flowAd, adView) },
            { }
        )
    }

    /**
     * The ad view is tied to the dialog's own lifecycle, while the load call above uses
     * viewLifecycleOwner.
     */
    private fun bindDspView(dspView: DspView, adView: View) {
        dspView.attachAdView(adView, lifecycle)
    }
}
