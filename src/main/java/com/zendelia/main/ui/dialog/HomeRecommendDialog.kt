/*
 * A non-cancelable dialog that shows a job-match summary, two go buttons and a VIP link, driven by
 * the optional DialogsBean. onPrepare reports tracking events and wires the close, go and VIP
 * clicks. It then builds a colored match sentence from the bean's city, work type and count, picks
 * the tip text and preloads an advert. Last, it switches between two view groups by membership
 * flags and hosts the Compose background. markResumed pushes a retention scene that the close
 * button pops before closeClick runs and the dialog is dismissed.
 */
package com.zendelia.main.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.common.buildPostcard
import app.common.setDebouncedClickListener
import app.core.BuryTracker
import app.core.CallTarget
import app.core.CreateDialog
import app.core.RechargeTracker
import app.core.RetentionType
import app.ui.workerdialog.HomeRecommendComposables
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.utils.CommonUtils
import com.zendelia.main.databinding.DialogHomeRecommendBinding
import config.AppConfig

class HomeRecommendDialog(private val bean: DialogsBean?, private val closeClick: () -> Unit) :
    BaseDialog<DialogHomeRecommendBinding>() {
    init {
        // Called from init, so the setting is in place before the dialog is first shown.
        setNotCancelableOnShow()
    }

    override fun createBinding(): DialogHomeRecommendBinding {
        return DialogHomeRecommendBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onPrepare() {
        super.onPrepare()
        RechargeTracker.reportPageShowByCode(activity, CallTarget.CITY_WORK_GUIDE_DIALOG, true)
        binding.ivClose.setDebouncedClickListener {
            // Pops the scene pushed in markResumed; closeClick runs before dismiss.
            RechargeTracker.popScene(activity)
            BuryTracker.reportButton("HOME_OWN_WORK_WINDOW_CLOSE")
            closeClick.invoke()
            dismiss()
        }
        // Both buttons share one handler; which of them is visible depends on isShowVip below.
        binding.btnGo.bindGoClick()
        binding.btnGo1.bindGoClick()
        BuryTracker.reportAdvert(AdvertCodeBean(adScene = 6), "ACTIVITY_PAGE_SHOW")
        BuryTracker.reportPage("10021", AppConfig.appVersion)
        // False when bean is null or popUpType is anything other than exactly "COUNTY_WORK_GUIDE".
        val showJoinPeople = bean?.popUpType == "COUNTY_WORK_GUIDE"
        val spans = SpanUtils.with(binding.tvMatch)
        // Null or empty city or work type segments are skipped; each setForegroundColor colors
        // only the segment appended just before it.
        if (!bean?.city.isNullOrEmpty()) {
            spans.append("「${bean?.city}」\n").setForegroundColor(Color.parseColor("#FF1BCB9B"))
        }
        if (!bean?.workTypeName.isNullOrEmpty()) {
            spans.append("「${bean?.workTypeName}」\n").setForegroundColor(Color.parseColor("#23C6C2"))
        }
        spans.append("已为您匹配").setForegroundColor(Color.parseColor("#FF000000"))
        // A null bean or count becomes 0, which always shows as a "+" floor rather than the raw
        // number.
        val number = bean?.addWorkNumber ?: 0
        // Typed Any because branches mix String and Int. In guide mode with a work type, 150 gives
        // "300+", 5000 gives 5000 and 12000 gives "9999+". In guide mode without one, 150 gives
        // 150. Outside guide mode, 50 gives "99+" and 12000 stays 12000.
        val count: Any = if (showJoinPeople) {
            if (!bean?.workTypeName.isNullOrEmpty()) {
                if (number < 300) {
                    "300+"
                } else if (number <= 9999) {
                    number
                } else {
                    "9999+"
                }
            } else {
                if (number < 99) {
                    "99+"
                } else if (number <= 9999) {
                    number
                } else {
                    "9999+"
                }
            }
        } else {
            if (number < 99) {
                "99+"
            } else {
                number
            }
        }
        spans.append("$count").setForegroundColor(Color.parseColor("#FFFF0000"))
        spans.append("高薪好活").setForegroundColor(Color.parseColor("#FF000000"))
        // Applies the built spans to tvMatch, so it must follow every append.
        spans.create()
        binding.tvTip.text = if (showJoinPeople) "日结月结包吃住，入职就上保险!" else "日结月结包吃住，应有尽有!"
        // Preloads the advert that onGoAndSeeClick later loads with the same arguments.
        AdUtils.loadAdvert(activity, 100001, 6, preLoadAd = true)

        //是否是vip
        val isShowVip = if (bean?.memberFlag == true) true else bean?.relationFlag == false
        binding.groupVip.visibility = if (isShowVip) View.GONE else View.VISIBLE
        binding.groupNormal.visibility = if (isShowVip) View.VISIBLE else View.GONE
        // The click delay goes to btnGo1 when isShowVip is true, and to btnGo otherwise.
        if (isShowVip) {
            CommonUtils.setClickDelay(binding.btnGo1)
        } else {
            CommonUtils.setClickDelay(binding.btnGo)
        }
        // Navigates and dismisses without calling closeClick or popScene.
        binding.btnOpenVip.setDebouncedClickListener {
            val postcard = buildPostcard("/user/vip_center")
            postcard.navigation()
            dismiss()
        }
        binding.viewBg.setContent { CreateBgUI() }

    }

    override fun markResumed() {
        super.markResumed()
        RechargeTracker.pushSceneByCode(activity, RetentionType.FIND_JOB_ANY_DIALOG, true)
    }

    @Composable
    fun CreateBgUI() {
        // Fixed 302dp card whose body comes from HomeRecommendComposables, receiving the
        // CreateDialog content scope.
        CreateDialog(
            height = 302.dp,
            title = "专属推荐",
            radius = 30.dp,
            padding = PaddingValues(horizontal = 20.dp, vertical = 6.dp)
        ) {
            HomeRecommendComposables.Content(this)
        }
    }

    /**
     * Routes this view's confirm click to onGoAndSeeClick.
     */
    fun View.bindGoClick() {
        setConfirmButton(this) { onGoAndSeeClick() }
    }

    private fun onGoAndSeeClick() {
        BuryTracker.reportButton("GO_AND_SEE_CLICK", AppConfig.appVersion)
        AdUtils.loadAdvert(activity, 100001, 6)
    }
}
