/*
 * Pages through a group's members from the server, 50 per request, through the shared pager. The
 * SDK group is exposed as Compose state, alongside a loading flag.
 */
package com.zendelia.main.message.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.zendelia.base.page.RepoPagingResult
import com.zendelia.base.viewmodel.BaseViewModel
import locator.ServiceLocator
import com.zendelia.main.api.JobGroupApi
import unnamed.pager

class GroupMemberListViewModel(handler: SavedStateHandle) : BaseViewModel() {
    private val api = ServiceLocator.getInstance().create(JobGroupApi::class.java)
    val conversationId by savedStateLiveData<String?>("conversationId", handler, null)
    val group = mutableStateOf<EMGroup?>(EMClient.getInstance().groupManager().getGroup(conversationId.value?:""))

    var isLoading by mutableStateOf(false)

    /**
     * The page size given to pager and the size sent in each request are both 50; the lambda's
     * argument is the page number.
     */
    val pagingData = this.pager(50) {
        val result = api.getGroupMember(
            conversationId.value ?: "",
            it,
            50
        )
        // An empty list stands in when the response has no member data.
        RepoPagingResult(result, result.data?.data ?: ArrayList())
    }

}
