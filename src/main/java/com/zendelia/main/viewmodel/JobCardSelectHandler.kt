/*
 * Applies a chosen job card to the view model. A null card only triggers onNull. Otherwise the
 * card is selected, and then either the quick message is sent or free contact is shown, depending
 * on the sendQuick flag fixed at construction.
 */
package com.zendelia.main.viewmodel

import com.zendelia.base.bean.JobCard

/**
 * 处理已选择的岗位卡片
 */
class JobCardSelectHandler(
    private val onNull: () -> Unit,
    private val model: JobGroupViewModel,
    private val sendQuick: Boolean,
    private val quickMessage: QuickMessageBean,
) : (JobCard?) -> Unit {

    override fun invoke(card: JobCard?) = handleJobCard(card)

    private fun handleJobCard(card: JobCard?) {
        if (card == null) {
            onNull()
        } else {
            model.selectJobCard(card)
            if (sendQuick) {
                model.sendQuickMessage(quickMessage)
            } else {
                model.setShowFreeContact(true)
            }
        }
    }
}
