/*
 * A dialog that cannot be cancelled and sets up its views each time initViews runs. It shows a
 * random cash amount highlighted in orange and fills in the nearby-city text from an asynchronous
 * location callback. A click on binding.r opens the red-packet page with a fixed process node of
 * 1, logs the click and saves stage 1. On each setup it also logs show events, starts a breathing
 * animation and stores a true flag under the new-user key.
 */
package com.zendelia.base.dialog

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogRedPackageGroupBinding
import com.zendelia.base.utils.openRedPacketPage
import kotlin.random.Random
import unnamed.AppConfigHolder
import unnamed.EventLogger
import app.core.LocationProvider
import unnamed.SpKeys
import unnamed.UserStateHolder
import unnamed.startBreathAnim

class NewUserRedDialog(private val newUser: Boolean = true) : BaseDialog<DialogRedPackageGroupBinding>() {
    
    override fun inflateBinding(): DialogRedPackageGroupBinding = DialogRedPackageGroupBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        // Back press and outside taps do not dismiss this dialog.
        setCancelable(false)
        binding.w.also {
            it.setSpeeds(1)
            it.startRolling()
        }
        //spanutils设置文本颜色
        SpanUtils.with(binding.u)
            .append("今日已发放")
            .append(Random.nextInt(300, 500).toString() + "元")
            .setForegroundColor(Color.parseColor("#FF6E00"))
            .append("现金")
            .create()
        LocationProvider.locate(false) {
            // City names longer than three characters keep their first three plus "...", so a
            // five-character name becomes three characters and "..."; shorter names show
            // unchanged.
            val city = if (it.city.length > 3) it.city.substring(0, 3) + "..." else it.city
            binding.v.setText("附近工友正在邀请您加入\n${city}同城找活红包群")
        }

        bindView(binding.q)
        onViewClick(binding.r) {
            openRedPacketPage(
                requireActivity(),
                activityId = 100010,
                adPositionId = 122,
                processNodeCode = "{\"processStatus\":1,\"processNode\":1}"
            )
            EventLogger.trackEvent("NEW_USER_RED_PACKET_GROUP_WINDOW_CLICK_ONE")
            AppConfigHolder.saveStage(1)
        }
        EventLogger.trackShow("10108", AppConfigHolder.adPosition())
        // newUser selects advert position 124, otherwise 125.
        EventLogger.trackAdvert(AdvertCodeBean(advertPositionId = if (newUser) 124 else 125), "ACTIVITY_PAGE_SHOW")
        binding.o.startBreathAnim()
        UserStateHolder.setFlag(SpKeys.newUserRedKey(), true)
    }
}
