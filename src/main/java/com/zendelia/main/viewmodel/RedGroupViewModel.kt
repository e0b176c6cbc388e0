/*
 * Runs a group-chat screen that hands out red packets. It loads the balance, the open count,
 * progress nodes, account and group data over HTTP, keeps them in Compose state, and adds chat
 * entries to one observable list. A progress load splits the nodes in two: nodes already received
 * are shown at once as red messages, and pending ones wait in reviewRedNodes. startRedNode then
 * posts a send request for the current node, with an optional delay. Incoming messages pass
 * through handleMessage into appendExtMessage, where a self-sent RED message moves nodeIndex on
 * and schedules the next pending node. These paths share redProcessNode, isProcessRed, nodeIndex
 * and the active/stopped flags, and each startRedNode call cancels the job kept in redNodeJob.
 */
package com.zendelia.main.viewmodel

import androidx.collection.arrayMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.chat.EMMessage
import com.zendelia.base.bean.GroupInfoBean
import com.zendelia.base.bean.RedProgressNodeBean
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.base.bean.ImUserBean
import com.zendelia.main.entities.MessageBean
import com.zendelia.main.entities.RecentWithdrawListBean
import com.zendelia.main.entities.RedGroupDialogBean
import com.zendelia.main.entities.RedPackageBean
import com.zendelia.main.entities.WithDrawInfoBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.AppConfig
import app.core.LocationProvider
import unnamed.MessageFactory
import app.storage.KvStore
import com.zendelia.main.api.RedGroupApi
import locator.ServiceLocator
import com.zendelia.base.http.AdService

/**
 * 详解抢红包的逻辑
 */
class RedGroupViewModel : BaseViewModel() {
    /**
     * Step flag of the node last passed to startRedNode. startNextRedNode reuses it, and the send
     * coroutine reads it to detect step node 6.
     */
    private var isProcessRed: Boolean? = true

    /**
     * Current node number. startRedNode, setRedProcess and onRedPacketOpened set it, and
     * startNextRedNode resends whatever value it holds.
     */
    private var redProcessNode = 0

    /**
     * Copied from the progress data. While both this and viewProcessFinish are false,
     * handleMessage drops every message from other users.
     */
    private var processFinish = false

    /**
     * Starts at 3. loadOpenRedNub replaces it, and a count from 0 to 2 makes the red dialog
     * visible.
     */
    private val redCount = mutableStateOf(3)

    /**
     * 本地的待领取
     */
    private val reviewRedNodes = mutableListOf<Int>()


    /**
     * Index into reviewRedNodes of the node being worked on. It resets to 0 on every progress load
     * and in resetState. For queue [3, 4], a self-sent RED message moves it from 0 to 1 and
     * schedules node 4.
     */
    private var nodeIndex = 0


    /**
     * Filled only by loadRedDialog with the dialog payload.
     */
    val redDialogLiveData = MutableLiveData<RedGroupDialogBean>()

    /**
     * Created once per view model, while the AdService calls below create their service on each
     * request.
     */
    private val api = ServiceLocator.getClient().create(RedGroupApi::class.java)

    private val groupInfo = mutableStateOf<GroupInfoBean?>(null)
    private val balance = mutableStateOf(0.0)

    fun getApi(): RedGroupApi {
        return api
    }

    fun getBalance(): Double {
        return balance.value
    }

    private fun setBalance(amount: Double) {
        balance.value = amount
    }

    /**
     * The balance comes back as text: "12.5" becomes 12.5, and null or non-numeric text becomes
     * 0.0.
     */
    fun loadBalance() {
        request({
            ServiceLocator.getClient().create(AdService::class.java).getBalance()
        }, {
            setBalance(it?.toDoubleOrNull() ?: 0.0)
        })
    }


    fun getGroupInfo(): GroupInfoBean? {
        return groupInfo.value
    }

    fun setGroupInfo(bean: GroupInfoBean?) {
        groupInfo.value = bean
    }

    private val imUserLiveData = MutableLiveData<ImUserBean>()

    private val imUserState = mutableStateOf<ImUserBean?>(null)

    fun getImUserLiveData(): MutableLiveData<ImUserBean> {
        return imUserLiveData
    }

    /**
     * One-shot switch. The first RED message in appendExtMessage clears it and loads the dialog,
     * and setShowRedDialogPending can re-arm it.
     */
    private var showRedDialogPending = true

    private var redDialogVisible = mutableStateOf(false)

    private var fixedRedEnabled = mutableStateOf(false)

    private var fixedRedRunning = mutableStateOf(false)

    private var withdrawing = mutableStateOf(false)

    private var redLoading = mutableStateOf(false);
    /**
     * 提现
     */
    private var withDrawInfo = mutableStateOf<WithDrawInfoBean?>(null)

    /**
     * 最近提现列表
     */
    private var recentWithdrawList = mutableStateOf<List<RecentWithdrawListBean>?>(null)

    fun getWithDrawInfo(): WithDrawInfoBean? {
        return withDrawInfo.value
    }
    fun getRecentWithdrawList(): List<RecentWithdrawListBean>? {
        return recentWithdrawList.value
    }

    fun isFixedRedEnabled() = fixedRedEnabled.value

    fun setFixedRedEnabled(e: Boolean) {
        fixedRedEnabled.value = e
    }

    fun setShowRedDialogPending(pending: Boolean) {
        showRedDialogPending = pending
    }

    private fun setImUser(bean: ImUserBean?) {
        imUserState.value = bean
    }
    private fun setWithDrawInfo(bean: WithDrawInfoBean?) {
        withDrawInfo.value = bean
    }
    private fun setRecentWithdrawList(bean: List<RecentWithdrawListBean>?) {

        recentWithdrawList.value =  bean
    }



    fun getImUser(): ImUserBean? {
        return imUserState.value
    }


    /**
     * A snapshot state list, so Compose redraws on every add or clear. Every message path in this
     * class appends here.
     */
    private val messageList = ArrayList<MessageBean>().toMutableStateList()

    fun getMessages(): List<MessageBean> {
        return messageList
    }

    /**
     * 未登录
     */
    fun loadNoLoginMessages() {
        // Adds eight scripted messages 500 ms apart: a welcome text at index 0, a new-user red
        // message at index 1, and the generic cover text for 2 to 7. The group id is read on each
        // pass, so an id that arrives midway is used for the rest; until then it is "".
        launchWithJob({
            (0..7).forEach {
                delay(500L)
                val groupId = imUserLiveData.value?.groupId ?: ""
                val othereSendTextMessage = if (it == 0) {
                    EMMessage.createTextSendMessage("大家欢迎~", groupId).apply {
                        setAttribute("extMessageType", "TEXT")
                        setAttribute("type", 1)
                    }
                } else {
                    EMMessage.createTextSendMessage(
                        when (it) {
                            1 -> "欢迎新人红包"
                            else -> "恭喜发财"
                        }, groupId).apply {
                        setAttribute("extMessageType", "RED")
                        setAttribute("type", 1)
                    }
                }
                messageList.add(MessageFactory.textMessage(othereSendTextMessage))
            }
        })
    }

    fun loadOpenRedNub() {
        request({
            ServiceLocator.getClient().create(AdService::class.java).getOpenRedNub()
        }, {
            // A null count becomes 0, which falls in 0..2 and shows the dialog; 3 or more hides
            // it.
            redCount.value = it ?: 0
            if (redCount.value in 0..2) {
                enableRedDialog()
            } else {
                hideRedDialog()
            }
        })
    }

    /**
     * 是否显示红包弹窗
     */
    fun isRedDialogVisible() = redDialogVisible.value

    fun enableRedDialog() {
        redDialogVisible.value = true
    }

    fun hideRedDialog() {
        redDialogVisible.value = false
    }

    fun loadRedNode() {
        request({
            // Area id and level are sent as strings built from AppConfig.
            ServiceLocator.getClient().create(AdService::class.java).getRedProgressNode("${AppConfig.areaId}", "${AppConfig.areaLevel}")
        }, {
            redProgressNode.value = it
            onRedProgressLoaded(it)
        })
    }

    /**
     * 红包进度的数据
     */
    private var redProgressNode = mutableStateOf<RedProgressNodeBean?>(null)

    fun getRedProgressNode(): RedProgressNodeBean? = redProgressNode.value

    fun getRedCount() = redCount.value


    /**
     * Clears the queue, the index and the stop flags before rebuilding, so a repeat load does not
     * pile up pending nodes in reviewRedNodes.
     */
    private fun onRedProgressLoaded(bean: RedProgressNodeBean?) {
        nodeIndex = 0
        reviewRedNodes.clear()
        redNodeActive = true
        processStopped = false
        processFinish = bean?.processFinish ?: false
        viewProcessFinish = bean?.viewProcessFinish ?: false
        // 已领取的节点直接显示红包消息，未领取的节点加入待领取列表
        bean?.processNodeList?.forEach {
            // Only a null isReceiveSuccess counts as pending; any other value, false included, is
            // drawn as a received packet. A null entry queues node 0.
            if (it?.isReceiveSuccess == null) {
                reviewRedNodes.add(it?.processNode ?: 0)
            } else {
                messageList.add(
                    MessageFactory.redMessage(
                        EMMessage.createTextSendMessage(
                            it.redPacketCoverText ?: "恭喜发财",
                            imUserLiveData.value?.groupId ?: ""
                        ).apply {
                            setAttribute("extMessageType", "RED")
                            setAttribute("type", 1)
                            setAttribute("redPacketNo", it.redPacketNo)
                            setAttribute("processNode", it.processNode ?: 0)
                            setAttribute("isProcessRed", true)
                        }, true, it.amount
                    )
                )
            }
        }
        // With progress [2 received, 3 pending, 4 pending], node 2 is drawn, the queue is [3, 4],
        // and node 3 is sent at once as a step packet. With nothing pending, setRedProcess(5) arms
        // pendingFixedRed and node 5 goes out as a non-step packet.
        if (reviewRedNodes.isNotEmpty()) {
            startRedNode(reviewRedNodes[0], isProcessRed = true, 0)
        } else {
            setRedProcess(5)
            startRedNode(5, isProcessRed = false, 0)
        }
    }

    /**
     * 申请账号
     */
    fun createAccount() {
        // Sends the province code and name from LocationProvider; the error callback is empty.
        request({
            api.createAccount(arrayMapOf<String, Any?>().apply {
                put("provinceId", LocationProvider.provinceCode)
                put("provinceName", LocationProvider.province)
            })
        }, {
            // Keeps imUserId across restarts; stored first, as the screen signs in to IM with it when imUserLiveData changes.
            KvStore.put("imUserId", it?.imUserId.orEmpty())
            imUserLiveData.value = it
            setImUser(it)
        }, {
        })
    }

    fun clearMessages() {
        messageList.clear()
    }


    private var redNodeJob: Job? = null

    private var redNodeActive = true
    private var processStopped = false

    private var viewProcessFinish = false

    /**
     * Leaves messageList, pendingFixedRed, the finish flags and any running redNodeJob as they
     * are; cancelRedJob is what stops a scheduled send.
     */
    fun resetState() {
        // 重置余额和红包数
        redCount.value = 0
        balance.value = 0.0

        // 重置红包节点
        nodeIndex = 0
        reviewRedNodes.clear()
        redNodeActive = true
        processStopped = false

        // 清除群信息
        groupInfo.value = null
    }

    /**
     * Armed by setRedProcess(5). The next RED message uses it up by scheduling node 6 as a
     * non-step packet 15 s later.
     */
    private var pendingFixedRed = false

    /**
     * Routes by extMessageType. A null or unknown type is dropped.
     */
    fun appendExtMessage(bean: MessageBean, selfSend: Boolean) {

        when(bean.extend?.extMessageType)  {
            "TEXT", "FEEDBACK" -> {
                messageList.add(bean)
            }
            "WORK" -> {
                // WORK messages are kept only when they carry a non-empty recruit list.
                if (!bean.extend?.recruitInfoMajorV3Vo.isNullOrEmpty()) {
                    messageList.add(bean)
                }
            }
            "RED" -> {
                LogUtils.e("ext=${bean.extend}")
                // The shown text is replaced by the cover text, or the default greeting when there
                // is none.
                bean.content = bean.extend?.redPacketCoverText ?: "恭喜发财"
                messageList.add(bean)

                // Only the user's own packet moves the queue on; when the index passes the last
                // pending node, nothing more is scheduled here.
                if (selfSend) {
                    nodeIndex++
                    if (nodeIndex < reviewRedNodes.size) {
                        startRedNode(reviewRedNodes[nodeIndex], isProcessRed = true, 15000)
                    }
                }
                if (pendingFixedRed) {
                    startRedNode(6, isProcessRed = false, 15000)
                    pendingFixedRed = false
                }
                if (showRedDialogPending) {
                    showRedDialogPending = false
                    loadRedDialog()
                }
            }
            "RECEIVE" -> {
                // Consecutive RECEIVE entries collapse into one, so a run of receipts shows a
                // single line.
                if (messageList.lastOrNull()?.extend?.extMessageType != "RECEIVE") {
                    messageList.add(bean)
                }
            }
            else -> {

            }
        }
    }

    fun onNewMessage(messageBean: MessageBean) {
        handleMessage(messageBean)
    }

    /**
     * Own messages are always handled. Others are ignored for node 4 or until either finish flag
     * is true, and after that only those marked allUserVisible are shown.
     */
    fun handleMessage(bean: MessageBean) {
        if (bean.isSelf) {
            appendExtMessage(bean, true)
        } else {
            if (bean.extend?.processNode == 4 || !(processFinish || viewProcessFinish)) {
                return
            }
            if (bean.extend?.allUserVisible == true) {
                appendExtMessage(bean, false)
            }
        }
    }

    /**
     * Both requests start together and are awaited in order, so the total wait is about the slower
     * of the two; each result's data goes straight into state.
     */
    fun showWithdrawDialog() {
        launchWithJob({
            // 并行加载提现信息和提现记录
            val infoDeferred = async { api.getWithdrawInfo() }
            val recentDeferred = async { api.recentWithdrawList() }

            // 等待数据加载完成
            val infoResponse = infoDeferred.await()
            val recentResponse = recentDeferred.await()

            // 更新数据
            setWithDrawInfo(infoResponse.data)
            setRecentWithdrawList(recentResponse.data)
        }, {
            fixedRedRunning.value = true
        })
    }

    fun loadRedDialog() {
        request({
            api.getRedGroupDialog()
        }, {
            redDialogLiveData.value = it
        })
    }

    /**
     * Leaves processStopped as it is, so startNextRedNode can still restart sending afterwards.
     */
    fun cancelRedJob() {
        redNodeActive = false
        redNodeJob?.cancel()
    }

    fun startNextRedNodeNow() {
        startNextRedNode()
    }

    /**
     * Records the node and flag before launching, so startNextRedNode can repeat them. The request
     * body is built now, so user and area values are taken at call time, not at send time.
     */
    fun startRedNode(
        processNode: Int,
        isProcessRed: Boolean?,
        delay: Long
    ) {
        redNodeJob?.cancel()

        redProcessNode = processNode
        this.isProcessRed = isProcessRed
        val params = redParams(redProcessNode, isProcessRed)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        redNodeJob = viewModelScope.launch(exceptionHandler) {
            if (delay > 0) {
                delay(delay)
            }
            api.sendGroupMsg(params)
            // 节点 6 的流程红包发出后，停止后续节点
            if (redProcessNode == 6 && this@RedGroupViewModel.isProcessRed == true) {
                redNodeActive = false
                viewProcessFinish = true
                processStopped = true
            }
        }
    }

    /**
     * Resends the current node after 15 s by default. It does nothing once a step node 6 has been
     * sent, until setRedProcess, a progress load or resetState clears processStopped.
     */
    fun startNextRedNode(delay: Long = 15000) {
        if (!processStopped) {
            redNodeActive = true
            startRedNode(redProcessNode, this.isProcessRed, delay)
        }
    }

    /**
     * Takes the cover text from the progress entry matching the queued node at nodeIndex, then
     * moves the index on. If a next node exists it becomes redProcessNode, so a later
     * startNextRedNode sends it.
     */
    fun onRedPacketOpened(data: RedPackageBean) {
        messageList.add(
            MessageFactory.redMessage(
                EMMessage.createTextSendMessage(
                    reviewRedNodes.getOrNull(nodeIndex)?.let { node ->
                        redProgressNode.value?.processNodeList?.firstOrNull { (it?.processNode ?: 0) == node }
                    }?.redPacketCoverText
                        ?: "恭喜发财",
                    imUserLiveData.value?.groupId ?: ""
                ).apply {
                    setAttribute("extMessageType", "RED")
                    setAttribute("type", 1)
                    setAttribute("redPacketNo", data.redPacketNo)
                    setAttribute("processNode", data.processNode ?: 0)
                }, true, data.amount
            )
        )
        reviewRedNodes.getOrNull(++nodeIndex)?.let { redProcessNode = it }
        LogUtils.d("详情拦截开红包同步")
    }


    /**
     * Sends only on an explicit true; false or null does nothing.
     */
    fun triggerFixedRed() {
        request({
            api.triggerFixedRed()
        }, {
            if (it == true) {
                sendFixedRed()
            }
        })
    }



    /** The send-red request: the group, the red-packet step and whether it is a step packet, and the user's area and work types. */
    private fun redParams(node: Int, processRed: Boolean?) = arrayMapOf<String, Any?>().apply {
            put("groupName", getImUser()?.groupName)
            put("type", 1)
            put("redProcessNode", node)
            put("isProcessRed", processRed)
            put("provinceId", LocationProvider.provinceCode)
            put("provinceName", LocationProvider.province)
            put("areaId", AppConfig.areaId)
            put("areaLevel", AppConfig.areaLevel)
            // Work-type fields are added only when at least one work type is set.
            if (AppConfig.workTypeIds.isNotEmpty()) {
                put("workTypeLevel", AppConfig.workTypeLevel)
                put("workTypeIds", AppConfig.workTypeIds)
            }
        }

    /**
     * Sends node 0 as a non-step packet. The job is not kept in redNodeJob, so neither
     * cancelRedJob nor startRedNode cancels it.
     */
    private fun sendFixedRed() {
        val params = redParams(0, false)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        viewModelScope.launch(exceptionHandler) {
            api.sendGroupMsg(params)
        }
    }

    fun setRedDialogVisible(e: Boolean) {
        redDialogVisible.value = e
    }

    /**
     * Sends nothing by itself; only node 5 arms the follow-up packet for node 6.
     */
    fun setRedProcess(i: Int) {
        redProcessNode = i
        redNodeActive = true
        processStopped = false
        if (redProcessNode == 5) {
            pendingFixedRed = true
        }
    }

    fun queryGroupNum() {
        request({
            api.queryGroupNub()
        }, {
            setGroupInfo(it)
        })
    }

    private fun setRedProgressNode(bean: RedProgressNodeBean?) {
        redProgressNode.value = bean
    }

    private fun setRedCount(i: Int) {
        redCount.value = i
    }

    /**
     * fixedRedRunning is set to true by showWithdrawDialog's second callback and cleared through
     * this setter.
     */
    private fun  setFixedRedRunning(i: Boolean) {
        fixedRedRunning.value = i
    }

    fun  isFixedRedRunning(): Boolean  {
        return fixedRedRunning.value
    }

    fun stopFixedRedRunning() {
        setFixedRedRunning(false)
    }

    fun  setWithdrawing(i: Boolean) {
        withdrawing.value = i
    }

    fun  isWithdrawing() :Boolean  {
        return withdrawing.value
    }

    fun startWithdrawing() {
        setWithdrawing(true)
    }

    fun stopWithdrawing() {
        setWithdrawing(false)
    }

    /**
     * No path in this class sets redLoading; it changes only through these setters.
     */
    fun setRedLoading(i: Boolean) {
        redLoading.value = i
    }


    fun isRedLoading() :Boolean {
        return  redLoading.value
    }

    fun startRedLoading() {
        setRedLoading(true)
    }

    fun stopRedLoading() {
        setRedLoading(false)
    }
}
