/*
 * Builds a two-member group through JobGroupApi, then walks the screens from chat to settings to
 * member page. The second account joins the first recommended group and supplies the member to
 * look for. The first account joins on the server and in the IM client. The member's nickname,
 * read back from getGroupMember, is the text searched for in the Compose settings list. Each
 * screen is built from the intent the previous one recorded, and the order of signIn calls decides
 * which account is acting.
 */
package com.zendelia.main.message.activity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.hyphenate.chat.EMClient
import com.zendelia.main.api.ContactApi
import com.zendelia.main.api.JobGroupApi
import com.zendelia.main.ui.activity.GroupMemberInfoActivity
import com.zendelia.main.ui.activity.JobGroupActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StubbedServer
import testsupport.click
import testsupport.clickableHolding

/** The chat's "设置" opens the group's settings; a member there opens their page, where "关注" follows them. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class GroupInfoActivityTest {
    @get:Rule
    val server = StubbedServer(JobGroupApi::class.java, ContactApi::class.java)

    @Test
    fun settingsOpenAMembersPageThatFollows() {
        val api = ServiceLocator.services[JobGroupApi::class.java] as JobGroupApi
        server.signIn("13800000002")
        val group = runBlocking { api.getRecommendGroup() }.data!!.first()
        val id = group.groupId!!
        // joinGroup returns the joiner's imUserId; the member page must later receive this value
        // as its "id" extra.
        val other = runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to id)) }.data!!.imUserId
        // From here the first account acts; it joins the same group so the settings list shows the
        // other member.
        server.signIn("13800000001")
        runBlocking { api.joinGroup(mapOf<String, Any>("groupId" to id)) }
        EMClient.getInstance().groupManager().joinGroup(id, group.groupName)
        // One page of 10 covers a group of two; the nickname found here is the label the settings
        // row is searched by.
        val name = runBlocking { api.getGroupMember(id, 1, 10) }.data!!.data.first { it.imUserId == other }.nickName

        val chat = Robolectric.buildActivity(JobGroupActivity::class.java,
            Intent(server.app, JobGroupActivity::class.java).putExtra("imGroupId", id).putExtra("isGroup", "true")).setup().get()
        click(chat.window.decorView, "设置")
        // Robolectric only records started intents, so the settings activity is built by hand from
        // the chat's intent.
        val settings = Robolectric.buildActivity(GroupInfoActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        server.waitFor { clickableHolding(settings.window.decorView, name) != null }
        // Compose rows are clicked by invoking their semantics OnClick action directly.
        clickableHolding(settings.window.decorView, name)!!.config[SemanticsActions.OnClick].action!!.invoke()

        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(GroupMemberInfoActivity::class.java.name, opened.component!!.className)
        assertEquals(other, opened.getStringExtra("id"))
        val page = Robolectric.buildActivity(GroupMemberInfoActivity::class.java, opened).setup().get()
        // Either the nickname showing or the view model holding the member counts as loaded, so 关注
        // has data behind it.
        server.waitFor { clickableHolding(page.window.decorView, name) != null || page.getViewModel().getMemberInfo() != null }
        click(page.window.decorView, "关注")
        // The label changing to 已关注 is the sign the follow request came back.
        server.waitFor { clickableHolding(page.window.decorView, "已关注") != null }
        assertEquals(true, page.getViewModel().getMemberInfo()?.isFollow)
    }
}
