/*
 * Applies loaded group member info to the view model in one of two modes chosen by fromRecruit,
 * then calls onDone in both modes, even for a null bean. Recruit mode only records whether recruit
 * data and a worker card exist. The other mode stores the worker card and the first open job card,
 * then may append one top-card message to messageList.
 */
package com.zendelia.main.viewmodel

import com.zendelia.main.entities.GroupMemberInfoBean
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.entities.MessageBean

/**
 * 处理成员信息加载结果
 */
class MemberInfoHandler(
    private val fromRecruit: Boolean,
    private val model: JobGroupViewModel,
    private val onDone: () -> Unit,
) : (GroupMemberInfoBean?) -> Unit {

    override fun invoke(bean: GroupMemberInfoBean?) = handleMemberInfo(bean)


    private fun handleMemberInfo(bean: GroupMemberInfoBean?) {
        if (fromRecruit) {
            val recruit = bean?.recruitInfo?.data
            // A null bean, null recruit data or an empty list all set hasRecruit to false.
            model.setHasRecruit(!recruit.isNullOrEmpty())
            model.setHasWorkerCard(bean?.workerCard != null)
        } else {
            model.setWorkerCard(bean?.workerCard)
            // Picks the first entry whose recruitmentStatus is 0. Null entries and other statuses
            // are skipped, and if nothing matches, null is stored.
            model.setJobCard(bean?.recruitInfo?.data?.firstOrNull { it?.recruitmentStatus == 0 })
            // When model.jobCard is non-null, its certificationFlag is overwritten; a null bean
            // writes null.
            model.jobCard?.certificationFlag = bean?.certificationFlag
            if (model.jobCard != null) {
                model.messageList.add(
                    MessageBean(
                        ext = ImMessageExtDTO(type = "RECRUITMENT_TOP_CARD"),
                    )
                )
            } else {
                // With no job card, a worker top card is added only when model.worker exists and
                // its workStatus is 0.
                model.worker?.let {
                    if (it.workStatus == 0) {
                        model.messageList.add(
                            MessageBean(
                                ext = ImMessageExtDTO(type = "WORKER_TOP_CARD"),
                            )
                        )
                    }
                }
            }
        }
        onDone()
    }
}
