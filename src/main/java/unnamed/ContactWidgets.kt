/*
 * Builds contact-list pieces. ClickModifiers and CommonWidgets wrap the throttled click, images,
 * spacers, plain text and a search field, and ContactItems lays out group, person and friend rows
 * from them. Every tap goes through Modifier.click from Clicks.kt, so its one-second throttle
 * applies. FriendItem nests ContactItem, so a friend row has two separate click targets: the
 * person area and the follow button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.entities.FriendsList
import com.zendelia.main.ui.activity.JobGroupActivity
import theme.ThemeColors

// The pieces the contact search screen is built from (im part).

/** A click (at most once a second) on [modifier]. */
object ClickModifiers {
    /**
     * Applies Modifier.click with its default 1000 ms interval to the given modifier. When no
     * modifier is passed, it starts from a bare Modifier.
     */
    fun click(modifier: Modifier = Modifier, onClick: () -> Unit): Modifier = modifier.click(onClick = onClick)
}

/**
 * Mostly thin forwarders. SearchTextField is the only member with logic of its own.
 */
object CommonWidgets {
    @Composable
    fun ResImage(modifier: Modifier = Modifier, resId: Int = 0) = unnamed.ResImage(modifier, resId)

    @Composable
    fun VerticalSpacer(height: Dp) = unnamed.VerticalSpacer(height)

    /**
     * Calls material3 Text directly rather than CenterText, so the text is not centred in its box
     * the way AppText's is.
     */
    @Composable
    fun StyledText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = ThemeColors.textPrimary(),
        fontSize: TextUnit = 14.sp,
        fontWeight: FontWeight? = null,
    ) = Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight)

    /** A one-line search field: [leadIcon] before it, [hint] while empty, at most [maxEms] characters. */
    @Composable
    fun SearchTextField(
        text: String,
        textStyle: TextStyle,
        modifier: Modifier = Modifier,
        hint: String = "",
        hintStyle: TextStyle = textStyle,
        maxEms: Int = Int.MAX_VALUE,
        leadIcon: Int = 0,
        onValueChange: (String) -> Unit,
    ) = Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With leadIcon 0, neither the icon nor its gap is drawn. Otherwise a 14 dp icon and a 6
        // dp gap come before the field.
        if (leadIcon != 0) {
            unnamed.ResImage(Modifier.size(14.dp), leadIcon)
            Spacer(Modifier.width(6.dp))
        }
        // An edit whose result exceeds maxEms characters (String.length) is dropped whole, not
        // cut. For example, with maxEms 5 and text "abcde", typing "f" never reaches onValueChange
        // and the field keeps "abcde". The hint shows only while text is empty. weight(1f) gives
        // the field the width left after the icon.
        BasicTextField(
            value = text,
            onValueChange = { if (it.length <= maxEms) onValueChange(it) },
            textStyle = textStyle,
            singleLine = true,
            modifier = Modifier.weight(1f),
            decorationBox = { field -> if (text.isEmpty()) Text(hint, style = hintStyle); field() },
        )
    }
}

/** The rows of contact lists: a group (tap opens it) and a person. */
object ContactItems {
    /**
     * A null group still renders: empty name and image, "0人", and a tap opens JobGroupActivity
     * with an empty groupId.
     */
    @Composable
    fun GroupItem(group: BaseGroup?, showJoin: Boolean = true) {
        // The context is read during composition because the click lambda runs outside it, where
        // LocalContext cannot be read.
        val context = LocalContext.current
        Row(
            Modifier.fillMaxWidth().padding(10.dp).click { JobGroupActivity.start(context, group?.groupId.orEmpty()) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NetImage(group?.groupImg.orEmpty(), Modifier.size(46.dp).clip(RoundedCornerShape(5.dp)))
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(group?.groupName.orEmpty(), color = ThemeColors.textPrimary(), fontSize = 15.sp)
                Text("${group?.personNumber ?: 0}人", color = ThemeColors.textHint(), fontSize = 12.sp)
            }
            // The 进入 label has no click of its own. The whole row opens the group, whether or not
            // showJoin draws the label.
            if (showJoin) AppText("进入", Modifier.background(ThemeColors.primary(), RoundedCornerShape(14.dp)).padding(horizontal = 12.dp, vertical = 4.dp), Color.White, 13.sp)
        }
    }

    /** A person; a tap on the row calls [contactHead]. VIPs are marked, and the check box shows when asked for. */
    @Composable
    fun ContactItem(
        contacts: FriendsList?,
        showCheckBox: Boolean = false,
        renderSelectType: Boolean = false,
        showVip: Boolean = false,
        contactHead: () -> Unit = {},
    ) {
        // The whole row calls contactHead. The check box has no click of its own, so any selection
        // change must go through contactHead.
        Row(Modifier.fillMaxWidth().padding(10.dp).click(onClick = contactHead), verticalAlignment = Alignment.CenterVertically) {
            if (showCheckBox) {
                // A rounded Spacer stands in for the box. It is primary green when
                // renderSelectType is true and light grey otherwise. renderSelectType has no
                // effect unless showCheckBox is true.
                Spacer(Modifier.size(16.dp).background(if (renderSelectType) ThemeColors.primary() else Color.LightGray, RoundedCornerShape(8.dp)))
                Spacer(Modifier.width(8.dp))
            }
            // Clipping the 40 dp image with a 20 dp corner radius makes it a circle.
            NetImage(contacts?.headImage.orEmpty(), Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)))
            Spacer(Modifier.width(8.dp))
            Text(contacts?.nickName.orEmpty(), color = ThemeColors.textPrimary(), fontSize = 14.sp)
            if (showVip) AppText("VIP", Modifier.padding(start = 6.dp).background(Color(0xFFFFC53D), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp), Color(0xFF5A3A00), 10.sp)
        }
    }

    // im
    /** A friend, follow or fan: a tap on the row opens them; the button unfollows ([follow]) or follows (back, for [fans]). */
    @Composable
    fun FriendItem(
        friend: FriendsList?,
        follow: Boolean,
        fans: Boolean,
        vip: Boolean,
        unfollow: () -> Unit,
        followBack: () -> Unit,
        open: () -> Unit,
    ) {
        // The weighted Box takes all width left after the button, so the button keeps its natural
        // size at the row's end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Only this person area calls open. Taps on the button do not reach it.
            Box(Modifier.weight(1f)) { ContactItem(friend, showVip = vip, contactHead = open) }
            // When follow is true, the label reads 已关注 and the tap calls unfollow. Otherwise fans
            // picks 回关 or 关注, and both call followBack. click sits between the background and the
            // inner padding, so the whole pill is the tap area, but the 10 dp end margin is not.
            AppText(
                if (follow) "已关注" else if (fans) "回关" else "关注",
                Modifier.padding(end = 10.dp)
                    .background(if (follow) Color(0xFFF1F1F1) else ThemeColors.primary(), RoundedCornerShape(14.dp))
                    .click(onClick = if (follow) unfollow else followBack)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                if (follow) ThemeColors.textSecondary() else Color.White, 13.sp
            )
        }
    }
}
