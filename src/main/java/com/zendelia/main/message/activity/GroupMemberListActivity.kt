/*
 * Shows a group's members as a paged list and opens a member's page on a tap. The view model's
 * pagingData stream feeds a PagingDataPresenter. After each paging event, the presenter's loaded
 * items are copied into a Compose state list, which the LazyColumn draws. Each row also reads the
 * presenter at its own index, and that read is what asks for further pages as the user scrolls.
 */
package com.zendelia.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.storage.KvStore
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.message.entities.IMMemberInfo
import com.zendelia.main.ui.activity.GroupMemberInfoActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import topappbar.topAppBar
import unnamed.NetImage
import unnamed.click

/** All members of a group, page by page (GroupMemberListViewModel); a tap opens the member's page. */
class GroupMemberListActivity : BaseActivityCompose() {
    private val viewModel: GroupMemberListViewModel by viewModels()
    /**
     * Compose state copy of the presenter's loaded items. Changing it recomposes the list, and
     * only presentPagingDataEvent writes to it.
     */
    private val members = mutableStateListOf<IMMemberInfo>()

    /** Holds the pages loaded so far; reading an item tells it how far the list is shown, so it loads the next page. */
    private val presenter = object : PagingDataPresenter<IMMemberInfo>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<IMMemberInfo>) {
            // Every event, whatever its kind, rebuilds the list from the whole snapshot.
            // snapshot().items holds the loaded items only, without placeholders.
            members.clear()
            members.addAll(snapshot().items)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // collectLatest cancels collection of the previous PagingData when a new one arrives, so
        // the presenter only follows the newest stream.
        lifecycleScope.launch { viewModel.pagingData.collectLatest { presenter.collectFrom(it) } }
        setContent {
            topAppBar(title = "群成员", onBack = { finish() }) { padding ->
                LazyColumn(Modifier.padding(padding)) {
                    itemsIndexed(members) { index, member ->
                        presenter[index]
                        Row(Modifier.fillMaxWidth().padding(12.dp).click {
                            // The signed-in user's own row opens with the title "我" instead of the
                            // nickname.
                            val self = member.imUserId == KvStore.getString("imUserId", "")
                            GroupMemberInfoActivity.start(this@GroupMemberListActivity, member.imUserId,
                                if (self) "我" else member.nickName, "${member.userId}")
                        }, verticalAlignment = Alignment.CenterVertically) {
                            NetImage(member.headerImg, Modifier.size(40.dp))
                            Text(member.nickName, Modifier.padding(start = 10.dp))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, conversationId: String) {
            context.startActivity(Intent(context, GroupMemberListActivity::class.java).putExtra("conversationId", conversationId))
        }
    }
}
