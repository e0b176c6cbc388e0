/*
 * Shows the friend list: each FriendsList row hosts a ComposeView that renders
 * ContactItems.FriendItem with three callbacks, for unfollow, follow and opening the member info
 * page. Unfollow runs through two chained dialogs shown on the fragment's childFragmentManager.
 * Follow calls ContactApi from a coroutine. Both a confirmed unfollow and a successful follow
 * delete the IM conversation and then remove the item from this adapter.
 */
package com.zendelia.main.message.adapter

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.main.R
import com.zendelia.main.entities.FriendsList
import com.zendelia.main.message.dialog.UnfollowConfirmDialog
import com.zendelia.main.message.dialog.UnfollowDialog
import com.zendelia.main.message.activity.ChatInfoActivity
import com.zendelia.main.api.ContactApi
import com.hyphenate.chat.EMClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locator.ServiceLocator
import unnamed.ContactItems
import toast.ToastUtils

/**
 * 好友列表
 */
class ContactAdapter(
    private val listType: Int,
    private val fragment: Fragment
) :
    BaseQuickAdapter<FriendsList, BaseViewHolder>(R.layout.dialog_base_layout) {

    override fun convert(holder: BaseViewHolder, item: FriendsList) {
        holder.getView<ComposeView>(R.id.rootView).setContent {
            //是否关注
            val follow = (listType != 3)
            // A null or false vip flag both give false.
            val vip = item?.vip == true
            // Both flags come from the same test, so they are always opposite: listType 3 gives
            // follow false and type true, and any other value gives follow true and type false.
            val type = listType == 3
            ContactItems.FriendItem(
                item,
                follow,
                type,
                vip,
                {
                    //取关弹窗
                    UnfollowDialog {
                        //取关确认弹窗
                        UnfollowConfirmDialog(item?.followUserId ?: 0) {
                            // The second argument true also deletes the stored messages. A missing
                            // imUserId falls back to an empty string.
                            EMClient.getInstance().chatManager().deleteConversation(item?.imUserId ?: "", true)
                            // The item is removed only after the user confirms in the second
                            // dialog.
                            remove(item)
                        }.showDialog(fragment.childFragmentManager)
                    }.showDialog(fragment.childFragmentManager)
                },
                {
                    //关注or回关
                    followUser(item)
                },
                {
                    //进入成员信息页
                    ChatInfoActivity.launch(
                        context,
                        item?.imUserId ?: ""
                    )
                })
        }
    }

    /**
     * 关注好友
     */
    private fun followUser(item: FriendsList?) {
        // Any exception from the request is printed and shown as a failure toast, and skips the
        // follow-up steps.
        MainScope().launch(CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            ToastUtils.show("关注失败")
        }) {
            val flowService = ServiceLocator.client().create(ContactApi::class.java)
            // A missing followUserId is sent as "0".
            val result = flowService.follow((item?.followUserId ?: 0L).toString())
            if (result.isSuccess()) {
                ToastUtils.show("关注成功")
                // Unlike unfollow, this passes false, so the messages of the deleted conversation
                // are kept.
                EMClient.getInstance().chatManager().deleteConversation(item?.imUserId ?: "", false)
                // A null item skips removal.
                item?.let(::remove)
            } else {
                // A failed result shows the same toast as a thrown exception.
                ToastUtils.show("关注失败")
            }
        }
    }
}
