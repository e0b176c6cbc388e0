package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.core.CenterText
import androidx.compose.ui.window.Dialog
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.entities.MessageBean

// The red-packet group screen's parts (RedGroupActivity, RedGroupItemContent): the page with its title bar,
// the message rows, the "continue opening" bar and the withdraw guide / unlock dialogs.

/** A page with a title bar (back, title, [actions]) above [content]. */
@Composable
fun QiActivityBottomView2(
    title: String,
    showBack: Boolean = true,
    onBack: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showBack) AppText("返回", Modifier.padding(horizontal = 12.dp).click(onClick = onBack))
            Text(title, Modifier.weight(1f).padding(horizontal = 12.dp), fontSize = 17.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            actions()
        }
        Box(Modifier.fillMaxWidth().weight(1f)) { content(PaddingValues(0.dp)) }
    }
}

/** A plain text message from the group. */
@Composable
fun textItem(content: String) {
    Text(content, Modifier.background(Color.White, RoundedCornerShape(6.dp)).padding(10.dp), fontSize = 15.sp)
}

/** A red packet: its cover text, and once opened its amount; a tap opens it (or shows what it held). */
@Composable
fun redPacketItem(message: MessageBean, opening: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.background(if (message.redOpen) Color(0xFFF7C9A4) else Color(0xFFF25542), RoundedCornerShape(6.dp))
            .click(onClick = onClick).padding(12.dp)
    ) {
        Text(message.content, color = Color.White, fontSize = 15.sp)
        Text(
            when {
                message.redOpen -> "已领取 ${message.amount ?: 0.0}元"
                opening -> "开启中…"
                else -> "领取红包"
            }, color = Color.White, fontSize = 12.sp
        )
    }
}

/** A job posted to the group. */
@Composable
fun workItem(message: MessageBean) = textItem(message.extend?.recruitInfoMajorV3Vo ?: message.content)

/** Asks which work types the user wants; a tap opens the picker. */
@Composable
fun feedbackItem(onClick: () -> Unit) {
    Text("选择想找的工种，为你推荐红包和好活 >", Modifier.background(Color.White, RoundedCornerShape(6.dp)).click(onClick = onClick).padding(10.dp), color = ColorPrimary, fontSize = 14.sp)
}

/** Someone received a red packet; the user's own receipt can be tapped to see the packet. */
@Composable
fun receiveItem(userId: String?, extend: ImMessageExtDTO?, onClick: () -> Unit) {
    val own = userId != null && userId == extend?.receiveUserId
    Text(
        "${if (own) "你" else extend?.receiveUserNickName ?: ""}领取了${extend?.sendUserNickName ?: ""}的红包" + if (own) " 查看" else "",
        Modifier.fillMaxWidth().then(if (own) Modifier.click(onClick = onClick) else Modifier).padding(4.dp),
        color = ColorTimeText, fontSize = 12.sp
    )
}

/** A bar telling how many red packets are left to open, with "continue" and close. */
@Composable
fun ContinueRedPacketPushView(count: Int, onClose: () -> Unit, onContinue: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(Color(0xFFFFF1E6)).padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("今日已开${count}个红包，继续开红包", Modifier.weight(1f), fontSize = 14.sp)
        Text("继续", Modifier.click(onClick = onContinue).background(Color.Red, RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 4.dp), color = Color.White)
        Text("×", Modifier.click(onClick = onClose).padding(horizontal = 10.dp), fontSize = 18.sp)
    }
}

@Composable
private fun RedGroupTip(text: String, button: String, onDismiss: () -> Unit, onButton: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, fontSize = 16.sp)
            Text(button, Modifier.padding(top = 16.dp).click(onClick = onButton).background(Color.Red, RoundedCornerShape(18.dp)).padding(horizontal = 24.dp, vertical = 8.dp), color = Color.White)
        }
    }
}

/** No withdrawal left today: points the user elsewhere. */
@Composable
fun WithdrawGuideDialog(onDismiss: () -> Unit, onGo: () -> Unit) =
    RedGroupTip("今日提现次数已用完，去看看其它福利吧", "去看看", onDismiss, onGo)

/** Withdrawing unlocks after [total] packets today; [next] more to open. */
@Composable
fun WithdrawUnlockDialog(total: Int, next: Int, onGo: () -> Unit, onDismiss: () -> Unit) =
    RedGroupTip("今日开满${total}个红包即可提现，还差${next}个", "继续开红包", onDismiss, onGo)

/** A red packet page's button: white text centred on the background its modifier gives. */
@Composable
fun RedActionButton(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = 15.sp) =
    CenterText(text, modifier, Color.White, fontSize)
