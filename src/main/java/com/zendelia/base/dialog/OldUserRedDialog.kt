/*
 * A dialog for returning users that cannot be cancelled. It picks the first process node whose
 * isReceiveSuccess is null, saves that node as the stage and builds the JSON node code that the
 * action click sends. requestReward runs twice: once right away with isInit true and an empty
 * code, and again on the action click with the built code. startBalanceAnimation loops a progress
 * value within a range chosen by stage and sets the balance text. The shared animator is cancelled
 * by both click handlers and when the root view detaches.
 */
package com.zendelia.base.dialog

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.bean.RedProgressNodeBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.DialogOldUserRedBinding
import com.zendelia.base.utils.openRedPacketPage
import kotlin.random.Random
import unnamed.AppConfigHolder
import unnamed.EventLogger
import unnamed.SpKeys
import unnamed.UserStateHolder
import unnamed.startBreathAnim
import unnamed.throttleClick

class OldUserRedDialog(
    private val newUser: Boolean = true,
    private val bean: RedProgressNodeBean? = null,
    private val balance: String = "",
    private val stage: Int = 0,
) : BaseDialog<DialogOldUserRedBinding>() {
    /**
     * Kept as a field so the click handlers and the detach listener can stop the infinite loop.
     */
    private var animator : ValueAnimator? = null
    override fun inflateBinding(): DialogOldUserRedBinding = DialogOldUserRedBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        setCancelable(false)
        // nextInt(500, 999) yields 500 to 998.
        binding.x.setText("今日已有${Random.nextInt(500, 999)}位工友完成提现")
        binding.u.throttleClick {
            animator?.cancel()
            dismiss()
        }

        //取第一个尚未领取的节点，没有则为-2
        val processNode = bean?.processNodeList?.firstOrNull { it?.isReceiveSuccess == null }?.processNode ?: -2
        // For example, node 2 gives {"processStatus":1,"processNode":2}.
        val prcessNodeCode = "{\"processStatus\":1,\"processNode\":$processNode}"
        LogUtils.d("红包流程节点--------->$prcessNodeCode")
        // The stage is saved before any click, so it holds even if the user only closes the
        // dialog.
        AppConfigHolder.saveStage(processNode)
        onViewClick(binding.v) {
            animator?.cancel()
            requestReward(false, prcessNodeCode)
            EventLogger.trackEvent("NEW_USER_RED_PACKET_GROUP_WINDOW_CLICK_TWO")
        }
        EventLogger.trackShow("10109", AppConfigHolder.adPosition())
        EventLogger.trackAdvert(AdvertCodeBean(advertPositionId = if (newUser) 124 else 125), "ACTIVITY_PAGE_SHOW")
        binding.p.startBreathAnim()
        UserStateHolder.setFlag(SpKeys.oldUserRedKey(), true)
        // This initial request uses the default empty node code and runs before the animation
        // starts.
        requestReward(true)
        startBalanceAnimation()
    }

    fun startBalanceAnimation(){
        // Stage 0 and any stage other than 1 or 2 keep the range 5..10.
        var  temp = 5..10
        when(stage){
            0 -> {}
            1 -> {
                binding.q.setImageResource(R.drawable.ic_red_open_status)
                temp = 30..40
            }
            2 -> {
                binding.q.setImageResource(R.drawable.ic_red_open_status)
                binding.r.setImageResource(R.drawable.ic_red_open_status)
                temp = 65..75
            }
        }
        // For example, stage 1 animates 30 to 40 over 1000 ms and then restarts at 30. The
        // accelerate interpolator makes the value change faster near the end of each pass.
        animator = ValueAnimator.ofInt(temp.first, temp.last).setDuration(1000).apply {
            interpolator = AccelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                // Any exception thrown while setting progress is discarded, so the listener keeps
                // running.
                runCatching {
                    binding.o.progress = animatedValue
                }
            }
        }
        animator?.start()
        // Cancelling on detach stops the infinite animator once the dialog's view leaves the
        // window.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator?.cancel()
            }
        })
        // Stage 0 shows fixed text; other stages append the balance, so "12.5" gives "可提12.5元".
        binding.y.text = if(stage == 0)"最高可提现100元" else "可提$balance" + "元"
    }


    /**
     * The isInit flag and the node code pass straight through; the advert position follows
     * newUser, 124 or 125.
     */
    fun requestReward(isInit: Boolean = false, prcessNodeCode: String = ""){
        openRedPacketPage(
            activity,
            activityId = 100010,
            adPositionId = if (newUser) 124 else 125,
            processNodeCode = prcessNodeCode,
            isInitRequest = isInit
        )
    }
}
