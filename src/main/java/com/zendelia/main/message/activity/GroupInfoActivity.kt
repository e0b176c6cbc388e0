/*
 * Shows a group chat's details screen in Compose: a member grid, the group name and announcement,
 * a do-not-disturb switch, a report entry and a leave button. All group data on screen is read
 * from GroupInfoViewModel. Taps either call back into that view model (switchNoDisturbing,
 * leaveGroup) or launch other activities with the conversation id, a member's ids or the
 * announcement text. Each section sits in a BaseView card, and other screens open this one through
 * start, which puts the conversation id and an optional exit callback into the intent.
 */
package com.zendelia.main.message.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.main.R
import com.zendelia.main.message.dialog.ExitGroupConfirmDialog
import com.zendelia.main.message.entities.IMMemberInfo
import com.zendelia.main.ui.activity.GroupMemberInfoActivity
import unnamed.AccentColor
import topappbar.topAppBar
import app.core.ComposeLocalImage
import app.core.ComposeButton
import unnamed.GroupMemberGrid
import app.storage.KvStore
import unnamed.PageBackground
import unnamed.click
import toast.showToast

class GroupInfoActivity : BaseActivityCompose() {
    /**
     * Obtained through viewModels(), so it is scoped to this activity and is kept across
     * configuration changes. Its fields are read again on every recomposition of CreateContentUI.
     */
    private val groupInfoViewModel: GroupInfoViewModel by viewModels()

    /**
     * Calls super first so the base class finishes its own setup, then replaces the whole content
     * with the Compose tree built by CreateContentUI.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setContent {
            CreateContentUI()
        }
    }

    /**
     * Draws one white card for a section. Modifier order matters here: the first padding sits
     * outside the background, so it acts as an 8dp margin between cards; the second padding comes
     * after the background, so it is 10dp of inner spacing inside the white area. Swapping them
     * would paint the margin white and push the content against the card edge.
     */
    @Composable
    private fun BaseView(content: @Composable ColumnScope.() -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 8.dp,
                )
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp)
        ) {
            content()
        }
    }

    @Preview
    @Composable
    private fun CreateContentUI() {
        topAppBar(
            title = "群聊详情",
            onBackPressed = {
                onBackPressedDispatcher.onBackPressed()
            },
        ) {
            // Applies the padding that topAppBar passes to its content lambda before
            // painting the page background.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(PageBackground)
            ) {
                // First card: the member grid, plus a link to the full list when the group is
                // large.
                BaseView {
                    Spacer(
                        modifier = Modifier.height(10.dp)
                    )
                    // Each tapped item from the grid is passed unchanged to memberClick, which may
                    // receive null.
                    GroupMemberGrid(
                        dataList = groupInfoViewModel.memberList,
                        clickItem = {
                            memberClick(it)
                        }
                    )
                    val group = groupInfoViewModel.group
                    // A null group counts as 0 members, so the link is hidden until group data is
                    // present. For example, 10 members hides the row and 11 members shows it.
                    if ((group?.memberCount ?: 0) > 10) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .padding(vertical = 14.dp)
                                .align(
                                    Alignment.CenterHorizontally,
                                )
                                .click {
                                    MoreMembersClick()
                                },
                        ) {
                            ComposeButton(
                                text = "查看更多群成员",
                                fontSize = 13.sp,
                                textColor = Color(0xFFA6A6A6),
                            )
                            ComposeLocalImage(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(6.dp, 10.dp),
                                resId = R.drawable.right,
                                colorFilter = ColorFilter.tint(Color(0xFFA6A6A6)),
                            )
                        }
                    }
                }
                // Second card: the group name row and the announcement preview.
                BaseView {
                    // Tapping the name row only shows a toast and opens no editor.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .click {
                                showToast("仅群主及管理员可编辑")
                            },
                    ) {
                        Text(
                            text = "群聊名称",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF3E3E3E),
                            fontSize = 13.sp,
                        )
                        // A null group shows an empty name instead of failing.
                        Text(
                            text = (groupInfoViewModel.group?.groupName ?: "").ifEmpty { "" },
                            modifier = Modifier.padding(end = 5.dp),
                            color = Color(0xFFA6A6A6),
                            fontSize = 12.sp,
                        )
                        ComposeLocalImage(
                            modifier = Modifier.size(6.dp, 10.dp),
                            resId = R.drawable.right,
                            colorFilter = ColorFilter.tint(Color(0xFFA6A6A6)),
                        )
                    }
                    // A 1dp grey line inset 10dp on each side, used as a row divider. The same
                    // divider appears again in the third card.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFF1F1F1))
                    )
                    // Without a group announcement the view model's default text is shown
                    val announcement = (groupInfoViewModel.group?.announcement ?: "")
                        .ifEmpty { groupInfoViewModel.welcomeMessage }
                    // The title row and the preview text below it both open
                    // AnnouncementInfoActivity with the same resolved announcement, so the default
                    // welcome text is passed on when the group has none.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .padding(top = 13.dp)
                            .fillMaxWidth()
                            .click {
                                AnnouncementInfoActivity.start(this@GroupInfoActivity, announcement)
                            },
                    ) {
                        Text(
                            text = "群公告",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF3E3E3E),
                            fontSize = 13.sp,
                        )
                        ComposeLocalImage(
                            modifier = Modifier.size(6.dp, 10.dp),
                            resId = R.drawable.right,
                            colorFilter = ColorFilter.tint(Color(0xFFA6A6A6)),
                        )
                    }
                    // The preview is cut to three lines with an ellipsis; the full text is only
                    // reachable through the tap.
                    Text(
                        text = announcement,
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 10.dp)
                            .click {
                                AnnouncementInfoActivity.start(this@GroupInfoActivity, announcement)
                            },
                        color = Color(0xFFA6A6A6),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
                // Third card: the do-not-disturb switch and the report entry.
                BaseView {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                    ) {
                        Text(
                            text = "消息免打扰",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF3E3E3E),
                            fontSize = 13.sp,
                        )
                        // The switch is controlled: it always displays noDisturbing from the view
                        // model, and a toggle only asks switchNoDisturbing for the new value. The
                        // switch visibly changes only when the view model's value changes.
                        Switch(
                            checked = groupInfoViewModel.noDisturbing,
                            onCheckedChange = {
                                groupInfoViewModel.switchNoDisturbing(it)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = AccentColor,
                                uncheckedThumbColor = Color.White,
                                uncheckedTrackColor = Color.LightGray,
                                uncheckedBorderColor = Color.LightGray,
                            ),
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFF1F1F1))
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .click {
                                // Opens the report screen with the conversation id, the group name
                                // (empty while the group is null) and the fixed argument "1".
                                ReportingCenterActivity.start(
                                    this@GroupInfoActivity,
                                    groupInfoViewModel.conversationId.value,
                                    groupInfoViewModel.group?.groupName ?: "",
                                    "1",
                                )
                            },
                    ) {
                        Text(
                            text = "举报群",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF3E3E3E),
                            fontSize = 13.sp,
                        )
                        ComposeLocalImage(
                            modifier = Modifier.size(6.dp, 10.dp),
                            resId = R.drawable.right,
                            colorFilter = ColorFilter.tint(Color(0xFFA6A6A6)),
                        )
                    }
                }
                // Last card: the red leave button, which asks for confirmation before leaving.
                BaseView {
                    ComposeButton(
                        text = "退出群聊",
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth()
                            .click {
                                // Leaving goes through the confirm listener of
                                // ExitGroupConfirmDialog. The callback handed to leaveGroup
                                // presses back, so this page closes only when the view model
                                // invokes that callback.
                                val dialog: BaseDialog<DialogBaseLayoutBinding> = ExitGroupConfirmDialog()
                                    .setOnConfirmClickListener {
                                        groupInfoViewModel.leaveGroup {
                                            onBackPressedDispatcher.onBackPressed()
                                        }
                                    }
                                // The dialog is shown with the activity's supportFragmentManager.
                                dialog.showDialog(supportFragmentManager)
                            },
                        textColor = Color.Red,
                        fontSize = 15.sp,
                        fontWeight = null,
                    )
                }
            }
        }
    }

    /**
     * Opens the member detail page for one grid item. Every id and name falls back to an empty
     * string when the item or its field is null.
     */
    private fun memberClick(info: IMMemberInfo?) {
        // A null info never matches, because its null imUserId is compared with a non-null String
        // from KvStore.
        val isSelf = info?.imUserId == KvStore.getString("imUserId", "")
        GroupMemberInfoActivity.start(
            context = this@GroupInfoActivity,
            id = info?.imUserId ?: "",
            name = when {
                isSelf -> "我"
                info != null -> info.nickName ?: ""
                else -> ""
            },
            userId = info?.userId?.toString() ?: "",
        )
    }

    /**
     * Opens the full member list for this conversation, using an empty id when the conversationId
     * value is null.
     */
    private fun MoreMembersClick() {
        GroupMemberListActivity.start(
            this@GroupInfoActivity,
            groupInfoViewModel.conversationId.value ?: ""
        )
    }

    companion object {
        /**
         * Entry point for other screens. The caller must be an AppCompatActivity because it is
         * used both as the context for the intent and as the owner argument of putLifecycleExtra.
         */
        fun start(
            context: AppCompatActivity,
            conversationId: String,
            exitGroup: (() -> Unit)?,
        ) {
            val intent = Intent()
            intent.setClass(context, GroupInfoActivity::class.java)
            // Stored under the key "conversationId".
            intent.putExtra("conversationId", conversationId)
            // The exit callback is optional. When it is null, no "exitGroup" extra is added at
            // all.
            if (exitGroup != null) {
                intent.putLifecycleExtra(context, "exitGroup", exitGroup)
            }
            context.startActivity(intent)
        }
    }

}
