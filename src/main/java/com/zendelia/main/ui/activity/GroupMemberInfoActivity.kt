package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.viewmodel.GroupMemberInfoViewModel
import topappbar.topAppBar
import unnamed.MessageState
import unnamed.NetImage
import unnamed.click

/**
 * A member's page, opened from a group's member grid and list and from a follow notice: the member's name and
 * particulars from the server, the picture, shown large on a tap (HeadImagePreviewAction), a follow / unfollow button (FollowToggleAction) and a way to the chat settings
 * (OpenChatAction). [start] takes the member's IM id, the name to show and the user id.
 */
class GroupMemberInfoActivity : BaseActivityCompose() {
    private val memberViewModel: GroupMemberInfoViewModel by viewModels()

    fun getViewModel(): GroupMemberInfoViewModel = memberViewModel

    /** The member's user id (Context has a getUserId of its own). */
    fun memberUserId(): String = intent.getStringExtra("userId").orEmpty()

    fun getConversationId(): String = intent.getStringExtra("id").orEmpty()

    override fun initView(savedInstanceState: Bundle?) {
        memberViewModel.loadMemberInfo(memberUserId(), getConversationId())
        setContent {
            topAppBar(title = intent.getStringExtra("name").orEmpty(), onBack = { finish() }) { padding ->
                val bean = memberViewModel.getMemberInfo()
                Column(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
                    if (memberViewModel.getSelectedMessage() == MessageState.Error) Text(MessageState.Error.text)
                    NetImage(bean?.headImg, Modifier.size(64.dp).click { HeadImagePreviewAction(bean, this@GroupMemberInfoActivity)() })
                    Text(bean?.userName.orEmpty(), fontSize = 18.sp)
                    Text(listOfNotNull(bean?.sex, bean?.age, bean?.nation).joinToString(" "), fontSize = 13.sp)
                    Row(Modifier.padding(top = 16.dp)) {
                        Button({ FollowToggleAction(bean, this@GroupMemberInfoActivity)() }) {
                            Text(if (bean?.isFollow == true) "已关注" else if (bean?.isFans == true) "回关" else "关注")
                        }
                        Button({ OpenChatAction(this@GroupMemberInfoActivity)() }, Modifier.padding(start = 12.dp)) { Text("聊天设置") }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, id: String, name: String, userId: String) {
            context.startActivity(Intent(context, GroupMemberInfoActivity::class.java)
                .putExtra("id", id).putExtra("name", name).putExtra("userId", userId))
        }
    }
}
