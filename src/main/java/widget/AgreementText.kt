package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import protocol.ProtocolText

/** 挽留弹窗勾选框旁的会员协议文字（深色底上的白字），点击打开协议页 */
@Composable
fun AgreementText() = ProtocolText(Color.White, 11.sp, false)
// jobs (the contact-boss VIP offers)
/** The member and renewal agreements under a VIP offer that renews itself, in the given colour */
@Composable
fun BottomHint(color: Color) = ProtocolText(color, 11.sp, true)
