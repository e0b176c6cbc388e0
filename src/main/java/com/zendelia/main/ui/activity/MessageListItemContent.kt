/*
 * Renders one chat row by index: it reads messages[index] and picks a composable from the
 * message's extMessageType and, for several types, from whether the current user sent it. It then
 * wires that composable's callbacks to small action objects bound to the activity and the message.
 * The when branches are tested from top to bottom and the first match wins, so branch order
 * decides which composable a type gets. Several branches also write activity.currentMessage or
 * read activity.contactBossViewModel, which makes the activity state shared by all rows. A message
 * with a null extend or an unmatched type renders nothing.
 */
package com.zendelia.main.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendelia.base.bean.WorkerCard
import com.zendelia.main.entities.MessageBean
import unnamed.CallTips
import unnamed.ChatLimitPopup
import unnamed.ComplianceHint
import unnamed.CustomMessage
import unnamed.DefaultMessage
import unnamed.GsonUtils
import unnamed.JobGuideCard
import unnamed.MemberGuideMessage
import unnamed.QuickActionMessage
import unnamed.ReceivedPlaylistShare
import unnamed.ReceivedTextMessage
import unnamed.ReceivedWorkCard
import unnamed.SentPlaylistShare
import unnamed.SentTextMessage
import unnamed.SentWorkCard
import unnamed.SentWorkMessage
import unnamed.SystemMessage
import unnamed.SystemRecruitmentCard
import unnamed.TopCard
import unnamed.WorkCardGoTopText
import unnamed.WorkerTopCard

/**
 * Typed as a composable LazyItemScope extension that takes an Int, so an instance fits where a
 * lazy list expects per-index item content.
 */
class MessageListItemContent(
    private val messages: List<MessageBean>,
    private val activity: JobGroupActivity
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // An index outside messages throws IndexOutOfBoundsException, so the list's item count
        // must match messages.size.
        val message = messages[index]
        // A null extend makes every comparison below false, so that message falls through to the
        // empty else branch.
        when {
            message.extend?.extMessageType == "SYSTEM_MSG" -> {
                SystemMessage(message.content)
            }
            // Only received uploads show as system text, and a self-sent
            // UPLOAD_WORK_CARD_SYSTEM_MSG matches no branch and renders nothing.
            message.extend?.extMessageType == "UPLOAD_WORK_CARD_SYSTEM_MSG" && !message.isSelf -> {
                SystemMessage(message.content)
            }
            (message.extend?.extMessageType == "TEXT" || message.extend?.extMessageType == "USER_CUSTOM") && !message.isSelf -> {
                // Each branch that sets currentMessage overwrites it during composition, so it
                // holds whichever such row was composed last, not necessarily the newest message.
                activity.currentMessage = message
                ReceivedTextMessage(
                    message = message,
                    onRetry = ResendMessageAction10(activity, message),
                    onResend = RetryMessageAction(activity, message)
                )
            }
            message.extend?.extMessageType == "TEXT" && message.isSelf -> {
                activity.currentMessage = message
                SentTextMessage(
                    message = message,
                    onRetry = ResendMessageAction(activity, message)
                )
            }
            // Because && binds tighter than ||, this matches ONE_RECOMMENDED_MESSAGE from either
            // side but WORK only when received, and a self-sent WORK goes on to the next branch.
            message.extend?.extMessageType == "ONE_RECOMMENDED_MESSAGE" || message.extend?.extMessageType == "WORK" && !message.isSelf -> {
                DefaultMessage(
                    message = message,
                    onResend = RecallMessageAction(activity, message),
                    onRetry = ResendMessageAction(activity, message)
                )
            }
            message.extend?.extMessageType == "WORK" && message.isSelf -> {
                activity.currentMessage = message
                SentWorkMessage(
                    message = message,
                    onRetry = ResendMessageAction(activity, message)
                )
            }
            message.extend?.extMessageType == "WORK_CARD_GO_TOP_TEXT" -> {
                WorkCardGoTopText(
                    message = message,
                    onResend = RecallMessageAction(activity, message),
                    onRetry = ResendMessageAction(activity, message)
                )
            }
            message.extend?.extMessageType == "WORK_CARD" -> {
                if (message.isSelf) {
                    // The sender's own card is parsed with Gson from the userWorkerVisitingCard
                    // JSON, and a null field is replaced by an empty string before parsing.
                    SentWorkCard(
                        message = message,
                        workerCard = GsonUtils.gson().fromJson(
                            message.extend?.userWorkerVisitingCard ?: "",
                            WorkerCard::class.java
                        ),
                        onResend = CloseChatAction(activity),
                        onRetry = ResendMessageAction(activity, message)
                    )
                } else {
                    ReceivedWorkCard(
                        message = message,
                        onResend = RecallMessageAction(activity, message),
                        onRetry = ResendMessageAction(activity, message),
                        onDismiss = CloseChatAction(activity)
                    )
                }
            }
            message.extend?.extMessageType == "MEMBER_GUIDE" -> {
                MemberGuideMessage(
                    message = message,
                    onResend = RecallMessageAction(activity, message),
                    onRetry = ResendMessageAction(activity, message)
                )
            }
            message.extend?.extMessageType == "QUICK_RECRUITMENT" -> {
                QuickActionMessage(
                    message = message,
                    onResend = RecallMessageAction(activity, message),
                    onRetry = ResendMessageAction(activity, message),
                    onDismiss = ShowQuickReplyAction(message, activity)
                )
            }
            // QUICK_FIND_JOB reuses QuickActionMessage with other callbacks, and its onDismiss is
            // QuickReplyFindJobAction, which shows the find-job quick-reply dialog addressed to
            // the sender.
            message.extend?.extMessageType == "QUICK_FIND_JOB" -> {
                QuickActionMessage(
                    message = message,
                    onResend = ResendMessageAction9(activity, message),
                    onRetry = OpenMessageDetailAction(activity, message),
                    onDismiss = QuickReplyFindJobAction(message, activity)
                )
            }
            // Both system recruitment types share SystemRecruitmentCard. This one passes true with
            // DismissRecruitmentAction (activity.onDismiss), and SYS_FIND_JOB passes false with
            // ShowFindJobAction (activity.openJobPage).
            message.extend?.extMessageType == "SYS_RECRUITMENT" -> {
                SystemRecruitmentCard(
                    isIndependentJob = true,
                    onDismissCard = DismissRecruitmentAction(activity)
                )
            }
            message.extend?.extMessageType == "SYS_FIND_JOB" -> {
                SystemRecruitmentCard(
                    isIndependentJob = false,
                    onDismissCard = ShowFindJobAction(activity)
                )
            }
            // EmptyAction makes the link control of a self-sent custom message do nothing, and
            // publishing goes through ChoosePublishTypeAction's dialog.
            message.extend?.extMessageType == "USER_CUSTOM" && message.isSelf -> {
                activity.currentMessage = message
                CustomMessage(
                    message = message,
                    onOpenLink = EmptyAction,
                    onPublishClick = ChoosePublishTypeAction(activity),
                    onResend = OpenMessageDetailAltAction(activity, message)
                )
            }
            message.extend?.extMessageType == "SHARE_PLAYLET" && message.isSelf -> {
                activity.currentMessage = message
                SentPlaylistShare(
                    message = message,
                    onRetry = OpenShareDetailAction(activity, message)
                )
            }
            message.extend?.extMessageType == "SHARE_PLAYLET" && !message.isSelf -> {
                activity.currentMessage = message
                ReceivedPlaylistShare(
                    message = message,
                    onOpenLink = OpenShareLinkAction(activity, message),
                    onResend = RetryMessageAction(activity, message)
                )
            }
            message.extend?.extMessageType == "COMPLIANCE_HINT" -> {
                ComplianceHint()
            }
            message.extend?.extMessageType == "CLOSE_CHAT_LIMIT_POPUP" -> {
                ChatLimitPopup(message.content)
            }
            // Guide and top cards take their content from contactBossViewModel and not from the
            // message, so every row of one of these types shows the same view-model data.
            message.extend?.extMessageType == "RECRUITMENT_JOB_GUIDE" -> {
                JobGuideCard(
                    title = activity.contactBossViewModel.jobGuideTitle(),
                    description = activity.contactBossViewModel.jobGuideDesc(),
                    onOpenWorkerPage = OpenWorkerPageAction(activity)
                )
            }
            message.extend?.extMessageType == "RECRUITMENT_TOP_CARD" -> {
                TopCard(
                    data = activity.contactBossViewModel.topCardData(),
                    extra = activity.contactBossViewModel.topCardExtra(),
                    onRefresh = RefreshChatAction(activity)
                )
            }
            message.extend?.extMessageType == "WORKER_TOP_CARD" -> {
                WorkerTopCard(
                    data = activity.contactBossViewModel.workerTopCardData(),
                    onRefresh = ReloadMessagesAction(activity)
                )
            }
            // Both call-tip types render CallTips and differ only in the refresh callback.
            message.extend?.extMessageType == "CALL_BOSS_TIPS" -> {
                CallTips(onRefresh = RefreshChatAction(activity))
            }
            message.extend?.extMessageType == "CALL_WORKER_TIPS" -> {
                CallTips(onRefresh = DismissActivityAction(activity))
            }
            else -> {
                // No content
            }
        }
    }
}
