/*
 * Renders one chat message in the red-group list, choosing a composable by the message's extended
 * type. Messages with no extension or an unlisted type render nothing. Red packet, feedback and
 * receive items get click callbacks that reach into the activity and its view model, while text
 * and work items only display.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.bean.WorkTypeDto
import com.zendelia.main.entities.MessageBean
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog

import config.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus as EventChannel
import unnamed.feedbackItem
import unnamed.receiveItem
import unnamed.redPacketItem
import unnamed.textItem
import unnamed.workItem

@Composable
fun RedGroupItemContent(
    messages: List<MessageBean>,
    activity: RedGroupActivity,
    scope: LazyItemScope,
    index: Int
) {
    val msg = messages[index]
    when (msg.extend?.extMessageType) {
        "TEXT" -> textItem(msg.content)
        "RED" -> {
            val vm = activity.getRedGroupViewModelOf()
            val action = RedPacketClickAction(activity, msg)
            redPacketItem(msg, vm.isRedLoading(), action)
        }
        "WORK" -> workItem(msg)
        "FEEDBACK" -> {
            feedbackItem {
                SelectedJobTypeDialog.show(
                    activity,
                    AppConfig.getSelectedJobTypes()
                ) { selectedJobTypes ->
                    val list = ArrayList<WorkTypeDto>()
                    val ids = ArrayList<Int>()
                    for (item in selectedJobTypes) {
                        list.add(
                            WorkTypeDto(
                                classification = item.classification,
                                id = item.id,
                                parentId = item.parentId
                            )
                        )
                        // An id of -1 falls back to the parent id; missing ids become 0
                        ids.add(if (item.id == -1) item.parentId ?: 0 else item.id ?: 0)
                    }
                    // After the dialog returns a selection, job selection is switched off, the DTO
                    // list is broadcast on the reviewFilterJob channel, and the resolved ids are
                    // saved. For example, a choice with id -1 and parentId 12 is sent as a DTO
                    // with id -1 but saved as 12.
                    AppConfig.setJobSelectionEnabled(false)
                    val selectionBean = DialogsBean(workTypeDtoList = list)
                    EventChannel.get<DialogsBean>("reviewFilterJob").post(selectionBean)
                    AppConfig.setSelectedJobIds(ids)
                }
            }
        }
        "RECEIVE" -> {
            val vm = activity.getRedGroupViewModelOf()
            val userId = vm.getImUser()?.userId
            receiveItem(userId, msg.extend) {
                // Missing extension fields default to an empty packet number and process node 0.
                // Both are stored on the activity before the open-count load and the detail page
                // call.
                val redPacketNo = msg.extend?.redPacketNo ?: ""
                RedGroupActivity.setRedPacketNo(activity, redPacketNo)
                val processNode = msg.extend?.processNode ?: 0
                RedGroupActivity.setProcessNode(activity, processNode)
                vm.loadOpenRedNub()
                RedGroupActivity.callOpenRedDetailPage(activity)
            }
        }
    }
}
