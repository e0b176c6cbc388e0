/*
 * Shows welfare tasks in a RecyclerView, fed by one of two task lists on a view model shared with
 * the parent fragment. Tapping a task's jump button either hands the task to TaskRewardHelper
 * (status 0) or, for status 1, reports a tracking event, plays a one-shot Lottie popup above the
 * button and then asks the task view model to claim the reward. While the claim runs a loading
 * dialog is shown. The loading observer closes it and, on success, posts a "RefreshWelfareData"
 * event so the shared lists can be refreshed and reach updateAdapter again.
 */
package com.zendelia.main.ui.fragment

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.lottie.LottieAnimationView
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.base.utils.setOnItemClickThrottled
import com.zendelia.main.R
import com.zendelia.main.databinding.FragmentWelfareTasksBinding
import com.zendelia.main.entities.TaskItem
import com.zendelia.main.ui.adapter.WelfareTasksAdapter
import com.zendelia.main.viewmodel.WelfareTasksViewModel
import com.zendelia.main.viewmodel.WelfareViewModel
import app.util2.TaskRewardHelper
import toast.showToast
import app.core.BuryTracker

/**
 * autoLoad picks the source list: true observes regularTaskList, false observes dailyTaskList.
 */
class WelfareTasksFragment(private val autoLoad: Boolean) :
    BaseFragment<FragmentWelfareTasksBinding>() {
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and any sibling
     * fragments; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val welfareViewModel: WelfareViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    private val taskViewModel: WelfareTasksViewModel by viewModels()
    private val taskAdapter: WelfareTasksAdapter by lazy {
        WelfareTasksAdapter()
    }

    override fun createBinding(): FragmentWelfareTasksBinding {
        return FragmentWelfareTasksBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Only one of the two lists is observed, so changes to the other never reach this adapter.
        if (autoLoad) {
            welfareViewModel.regularTaskList.observe(this) {
                updateAdapter(it.orEmpty())
            }
        } else {
            welfareViewModel.dailyTaskList.observe(this) {
                updateAdapter(it.orEmpty())
            }
        }

        //领取奖励成功后刷新奖励页面
        taskViewModel.loading.observe(this) {
            // The dialog is dismissed for both true and false; only true shows the success toast
            // and posts the refresh event.
            loadingDialog.dismiss()
            if (it) {
                showToast("领取成功")
                postLiveEvent("RefreshWelfareData", true)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.recyclerView.apply {
            adapter = taskAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        // Registering sbt_jump as a child click view ties taps to that button, which is also the
        // popup's anchor below.
        taskAdapter.addChildClickViewIds(R.id.sbt_jump)
        taskAdapter.setOnItemClickThrottled { adapter, view, position ->
            val item = taskAdapter.data[position]
            // Status 0 starts the task and status 1 claims its reward; any other status does
            // nothing on tap.
            when (item.actualTaskStatus) {
                0 -> {
                    // Missing values fall back to type 2 and rule type 1, so an item with both
                    // null is dispatched as (2, 1).
                    val taskType = item.taskType ?: 2
                    val taskRuleType = item.taskRuleType ?: 1
                    TaskRewardHelper.dispatchTask(
                        taskType,
                        taskRuleType,
                        requireActivity()
                    )
                }

                1 -> {
                    val taskType = item.taskType
                    val taskRuleType = item.taskRuleType
                    // Type and rule pairs not listed here report nothing, but the popup and reward
                    // claim below still run.
                    when (taskType) {
                        1 -> {
                            when (taskRuleType) {
                                1 -> {
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_BROWSE_POSITIONS_TO_COLLECT")
                                }

                                2 -> {
                                    //分享到微信群
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_SHARE_IN_WECHAT_GROUP_TO_COLLECT")
                                }

                                3 -> {
                                    //观看视频领金币
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_WATCH_VIDEOS_GET_COINS_TO_COLLECT")
                                }

                                4 -> {
                                    //三餐领金币
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_THREE_MEALS_GET_COINS_TO_COLLECT")
                                }

                                5 -> {
                                    //联系老板
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_CONTACT_BOSS_TO_COLLECT")
                                }
                            }
                        }

                        2 -> {
                            when (taskRuleType) {
                                1 -> {
                                    //发布简历
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_PUBLISH_RESUME_TO_COLLECT")
                                }

                                2 -> {
                                    //开启订阅
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_ENABLE_SUBSCRIPTION_TO_COLLECT")
                                }

                                3 -> {
                                    //实名认证
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_REAL_NAME_AUTHENTICATION_TO_COLLECT")
                                }

                                4 -> {
                                    //关注公众号
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_FOLLOW_SERVICE_ACCOUNT_TO_COLLECT")
                                }

                                5 -> {
                                    //开启消息通知
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_ENABLE_MESSAGE_NOTIFICATIONS_TO_COLLECT")
                                }

                                6 -> {
                                    //绑定手机号
                                    BuryTracker.report("RECRUIT_APP_AND_C_MINI_BUTTON_TASK_BIND_PHONE_TO_COLLECT")
                                }
                            }
                        }
                    }

                    // The !! requires the button view of this row to be found by the adapter at
                    // this position; the claim only starts after the animation finishes.
                    showReceivePopup(view.context, adapter.getViewByPosition(position, R.id.sbt_jump)!!) {
                        completeTask(item)
                    }
                }
            }
        }
    }

    /**
     * Measures the popup layout at its natural size, shows it as a non-focusable window above
     * anchorView, and runs complete once the animation has played through, before the popup is
     * dismissed.
     */
    fun showReceivePopup(
        context: Context, anchorView: View, complete: () -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.layout_popup_lottie, null)

        // UNSPECIFIED ignores the 0 size, so measure reports the layout's own wanted width and
        // height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(widthSpec, heightSpec)
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        val popupWindow = PopupWindow(
            contentView, popupWidth, popupHeight, false
        )
        // The transparent background keeps only the animation visible, and with isOutsideTouchable
        // a touch outside can close the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false

        (contentView.findViewById<LottieAnimationView>(R.id.lottiePopup).apply {
            setAnimation("receive/animation.json")
            imageAssetsFolder = "receive/images"
            // repeatCount 0 plays the animation once, so onAnimationEnd fires a single time and
            // completeTask runs once per tap.
            repeatCount = 0
            // The listener is added in the same call right after playAnimation, before any frame
            // is drawn, so the end of this run is still caught.
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    complete()
                    popupWindow.dismiss()
                }
            })
        })

        // Posting defers placement until the anchor's queued layout work has run, so its screen
        // position and width are read from a laid-out view.
        anchorView.post {
            showPopupAt(anchorView, popupWidth, popupHeight, popupWindow)
        }
    }

    private fun showPopupAt(
        anchorView: View,
        popupWidth: Int,
        popupHeight: Int,
        popupWindow: PopupWindow
    ) {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // Centres the popup horizontally over the anchor: anchor x 300, width 200, popup width 400
        // gives 300 + 100 - 200 = 200.
        val offsetX = x + anchorView.width / 2 - popupWidth / 2
        // Puts the popup above the anchor but 100 px lower: anchor y 1000, popup height 300 gives
        // 1000 - 300 + 100 = 800, so it overlaps the anchor's top by 100 px.
        val offsetY = y - popupHeight + 100

        // Gravity 0 is Gravity.NO_GRAVITY, which PopupWindow treats as top-start, so offsetX and
        // offsetY act as absolute screen coordinates.
        popupWindow.showAtLocation(anchorView, 0, offsetX, offsetY)

    }

    /**
     * Pairs with the loading observer in initData, which dismisses the dialog shown here once
     * receiveReward reports back.
     */
    private fun completeTask(item: TaskItem) {
        loadingDialog.show()
        taskViewModel.receiveReward(item.id)
    }

    /**
     * Replaces the adapter's list only when the new list differs in size or in any element by
     * equals. For example, old [A, B] and new [A, B'] reset at index 1, while an identical list
     * leaves the adapter and its views untouched.
     */
    private fun updateAdapter(items: List<TaskItem>) {
        val data = taskAdapter.data
        if (items.size != data.size) {
            taskAdapter.setList(items)
            taskAdapter.notifyDataSetChanged()
        } else {
            for (index in items.indices) {
                if (items[index] != data[index]) {
                    taskAdapter.setList(items)
                    taskAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
