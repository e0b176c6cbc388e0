package com.zendelia

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.core.AppInfoStore
import app.http.H5Config
import app.storage.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendelia.base.api.IApp
import com.zendelia.base.api.ILoginData
import com.zendelia.login.ui.LoginActivity
import com.zendelia.login.ui.PhoneLoginActivity
import com.zendelia.main.ui.LaunchActivity
import com.zendelia.main.ui.MainActivity
import com.zendelia.main.ui.activity.JobGroupActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import stub.server.ServerStub
import testsupport.click
import testsupport.subtree
import testsupport.signIn
import testsupport.toastText
import testsupport.type
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test; surefire's default run skips it, its name doesn't end in Test):
 *
 *     mvn -B -o -pl app test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the app as Android does with Robolectric as host: Robolectric creates the Application named in the manifest
 * (com.zendelia.jobs.App), then this starts the manifest's LAUNCHER activity from the launch intent and follows every
 * activity the app starts (the one below pauses and stops; a finished one is closed and the one below comes back; a
 * start of the singleTask home while it is open closes the pages above it and hands it the intent, as Android does).
 * As a new user it accepts the privacy dialog, opens the four bottom tabs of MainActivity (the login step opens from
 * the first tab that needs it), logs in by phone and SMS code from the server stand-in (after a mistyped number, which
 * the server refuses), and opens the four tabs again.
 * With -Dstart.signedIn=<phone> it starts as that returning user instead (terms agreed, login token kept, as an earlier
 * start leaves them), opens the four tabs signed in, then switches identity from the Mine tab's 切换身份 entry (the
 * launch chooses the job seeker for every user, so a returning boss switches back) and shows the home it lands on.
 * Each screen is written to target/start/NN-<screen>.txt (visible texts of the views and of Compose semantics) and
 * NN-<screen>.png; start.log says how far it got. `-Dstart.phone=13800000001` signs in as another of the stand-in's
 * users (that one is its seeded boss); the signed-in tabs open from the one the home shows. -Dstart.agreed starts as
 * a user who agreed to the terms at an earlier start and isn't signed in (taps then handle the page the login opens).
 * `-Dstart.taps=<text>;<text>…` then taps each text in turn (a regex of a shown view's or Compose node's text, as the
 * user would tap it; `*` taps the newest window's last tap target, a button that only shows a picture, `*2` the one before it; `#name` clicks the view of that id) and writes
 * the screen after each tap (another app's screen the app starts, the dialer, is noted). A text not shown yet is scrolled to after a few seconds (the shown Compose lists scroll
 * on, as a user swipes up); `>text` types text into the first empty text field, `<` goes back; while the taps run, a permission
 * the app asks the system for is allowed, as a user who allows it answers the system dialog.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private val log = StringBuilder()
    private var shots = 0
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = ServerStub()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    private var allowPermissions = false
    private val answered = mutableSetOf<ShadowActivity.PermissionsRequest>()

    @Test
    fun start() {
        try {
            run()
        } finally {
            File(out, "start.log").writeText(log.toString())
            println(log)
            server.shutdown()
        }
    }

    private fun run() {
        // Robolectric's Choreographer by default moves the clock on by itself for each frame asked for, so the app's
        // endless animations (the pulsing badges: InfiniteTransition) would keep idleFor busy at ever new instants.
        // Paused, a frame comes only when settle() moves the clock on: the animations run, and each step ends.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        note("application: ${app.javaClass.name}")
        server.start()
        pointAppAt(server.baseUrl())
        // -Dstart.release=<version>: the server publishes a newer release, which the home's update notice offers (it
        // downloads through okdownload, which the manifest's OkDownloadProvider starts on a device).
        System.getProperty("start.release").orEmpty().takeIf { it.isNotBlank() }?.let {
            Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java)
            server.release(it, "修复已知问题", false); note("server stand-in publishes release $it")
        }
        // -Dstart.maintenance=<message>: the server is under maintenance for this run (every answer says so with the message).
        System.getProperty("start.maintenance")?.let { server.maintenance(it); note("server stand-in under maintenance: $it") }
        val returning = System.getProperty("start.signedIn").orEmpty()
        if (returning.isNotBlank()) {
            // What an earlier start left: the terms agreed and the login token kept.
            AppInfoStore.setMainKeyPact(false, null)
            signIn(server, returning)
            note("returning user $returning: terms agreed and login token kept at an earlier start")
        } else if (System.getProperty("start.agreed") != null) {
            AppInfoStore.setMainKeyPact(false, null)
            note("terms agreed at an earlier start, not signed in")
        }
        // -Dstart.link=<uri>: the app opens as it opens a push or web link (a VIEW intent to LaunchActivity).
        push(if (link.isNotBlank()) Intent(Intent.ACTION_VIEW, Uri.parse(link), app, LaunchActivity::class.java)
            else app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no LAUNCHER activity in the manifest"))
        var agreed = false
        follow {
            if (!agreed) find(Regex("^(同意|同意并继续|同意并进入|Agree).*"))?.let { dump("privacy"); it(); agreed = true; note("privacy dialog: agreed") }
            stack.any { it.get() is MainActivity } && stack.none { it.get() is LaunchActivity }
        }
        if (stack.none { it.get() is MainActivity }) return note("did not reach MainActivity; last screen ${top.javaClass.name}")
        // A link's page opens over the home; the taps start there.
        if (link.isNotBlank()) return follow(10_000) { top !is MainActivity }.also { dump(top.javaClass.simpleName); taps() }
        if (loggedIn()) {
            note(if (stack.any { it.get() is LoginActivity }) "signed in, yet the login page opened" else "signed in: the home without the login page")
            backToHome()
            if (openTabs("signed-in")) taps()
            if (returning.isNotBlank() && System.getProperty("start.taps").isNullOrBlank()) switchIdentity()
            return
        }
        if (top !is MainActivity || !openTabs("unsigned")) {
            logIn(System.getProperty("start.phone", "13800000003"))
            if (top !is MainActivity && tapping) return dump(top.javaClass.simpleName).also { taps() }
            if (top !is MainActivity) return note("did not come back to MainActivity; last screen ${top.javaClass.name}")
            if (openTabs("signed-in")) taps()
        }
    }

    /** The taps of -Dstart.taps, each once it shows; the screens the app opens meanwhile are followed. */
    private fun taps() {
        allowPermissions = true
        for (t in System.getProperty("start.taps").orEmpty().split(';').filter { it.isNotBlank() }) {
            var tap: (() -> Unit)? = null
            val since = System.currentTimeMillis()
            follow {
                tap = if (t == "<") ({ top.onBackPressed() }) else if (t.matches(Regex("\\*\\d*"))) lastTarget(t.drop(1).toIntOrNull() ?: 1) else if (t.startsWith("#")) byId(t.drop(1)) else if (t.startsWith(">")) typeInto(t.drop(1)) else find(Regex(t))
                if (tap == null && System.currentTimeMillis() - since > 5_000) scrollOn()
                tap != null
            }
            tap?.invoke() ?: return note("\"$t\" not shown on ${top.javaClass.simpleName}")
            note("tapped \"$t\"")
            follow(5_000) { false }
            dump("tap-${top.javaClass.simpleName}")
        }
    }

    /** Swipes the top activity's Compose lists and scroll areas on by a little (a text further down comes into view). */
    private fun scrollOn() = shownNodes(top.window.decorView)
        .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 200f) }

    /** Typing [s] into the first empty text field (a view or a Compose field) of the newest window that has one. */
    private fun typeInto(s: String): (() -> Unit)? {
        for (root in roots().reversed()) {
            views(root).filterIsInstance<EditText>().firstOrNull { it.text.isNullOrEmpty() }?.let { e -> return { e.requestFocus(); e.setText(s) } }
            shownNodes(root).firstOrNull {
                it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty()
            }?.let { n -> return { n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(s)) } }
        }
        return null
    }

    /** A user who allows it answers the system's permission dialog for the permissions an activity asked for. */
    private fun allowAsked() {
        for (c in stack.toList()) {
            val r = shadowOf(c.get()).lastRequestedPermission ?: continue
            if (!answered.add(r)) continue
            shadowOf(app).grantPermissions(*r.requestedPermissions)
            c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            note("allowed ${r.requestedPermissions.joinToString()}")
        }
    }

    /** The click on the shown view whose id is named [name] (a button that shows no text of its own), in the newest window (a dialog's) first. */
    private fun byId(name: String): (() -> Unit)? = roots().reversed().flatMap { views(it) }
        .firstOrNull { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }?.let { v -> { v.performClick() } }

    /** The tap on the [nth] last Compose node with a tap action and no words of its own (a picture: not the described back icon) in the newest window (`*2`: the one before the last). */
    private fun lastTarget(nth: Int = 1): (() -> Unit)? =
        shownNodes(roots().last()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && nodeText(it).isBlank() }.reversed().getOrNull(nth - 1)
            ?.let { n -> { n.config[SemanticsActions.OnClick].action!!.invoke() } }

    /** The base-URL setting: IAppImpl takes the API domain from KvStore "HTTP_DOMAIN_URL" (read once, so H5Config too). */
    private fun pointAppAt(baseUrl: String) {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        KvStore.putString("HTTP_DOMAIN_URL", url)
        ARouter.getInstance().navigation(IApp::class.java).release()
        H5Config.domain = url
        note("server stand-in at $url")
    }

    private fun push(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // A singleTask activity already in the stack (the home): Android closes the pages above it and hands it the intent.
        val open = stack.lastOrNull { it.get().javaClass == cls }
        if (open != null && app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            val above = stack.subList(stack.indexOf(open) + 1, stack.size).toList()
            note("new intent to ${cls.name} (singleTask), closing the ${above.size} page(s) above it")
            above.lastOrNull()?.pause() ?: open.pause()
            stack.removeAll(above)
            (if (above.isEmpty()) open else open.restart()).newIntent(intent).resume()
            above.lastOrNull()?.stop()
            above.forEach { it.destroy() }
            return
        }
        note("start ${intent.component?.className} ${intent.data ?: ""}")
        // As Android orders it: the one below pauses, the new one starts and resumes, then the one below stops.
        val below = stack.lastOrNull()?.pause()
        stack += Robolectric.buildActivity(cls, intent).setup()
        below?.stop()
    }

    /**
     * Runs the app until [done] holds (or [millis] pass): starts the activities the app starts, closes finished ones
     * (the one below restarts and resumes) and dumps each screen it leaves.
     */
    private fun follow(millis: Long = 90_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            settle()
            if (allowPermissions) allowAsked()
            postHint()
            if (done()) return
            // Robolectric hands the newest start first; with a link they go in the order the app started them (the home, then the linked page).
            if (link.isNotBlank()) pending += generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            val next = pending.removeFirstOrNull() ?: shadowOf(app).nextStartedActivity ?: stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            if (next != null && next.component == null) {
                // Another app's screen (the dialer): noted, not followed.
                note("started ${next.action} ${next.data ?: ""}")
            } else if (next != null) {
                dump(top.javaClass.simpleName)
                push(next)
            } else stack.lastOrNull { it.get().isFinishing }?.takeIf { stack.size > 1 }?.let { finished ->
                note("${finished.get().javaClass.simpleName} finished")
                val wasTop = finished.get() === top
                stack.remove(finished.pause())
                if (wasTop) stack.last().restart().resume()
                finished.stop().destroy()
            }
        }
    }

    /** Opens each bottom tab of MainActivity; false when one of them opens the login step instead. */
    private fun openTabs(who: String): Boolean {
        val nav = views(top.window.decorView).filterIsInstance<BottomNavigationView>().first()
        val shown = (0 until nav.menu.size()).indexOfFirst { nav.menu.getItem(it).itemId == nav.selectedItemId }.coerceAtLeast(0)
        for (i in (shown until nav.menu.size()) + (0 until shown)) {
            val item = nav.menu.getItem(i)
            nav.selectedItemId = item.itemId
            // A signed-in user without an identity chooses one first (job seeker for tab 0, boss for tab 1); one with
            // the other identity confirms the switch. Then the tab is picked again.
            val answer = Regex("^(我想${if (i == 0) "找工作" else "招工人"}|切换到【.*】身份)$")
            follow {
                if (nav.selectedItemId != item.itemId) find(answer)?.let {
                    dump("$who-tab$i-asks")
                    it()
                    settle()
                    nav.selectedItemId = item.itemId
                }
                top !is MainActivity || nav.selectedItemId == item.itemId
            }
            if (top !is MainActivity) {
                note("tab $i (${item.title}), $who: the app opened ${top.javaClass.simpleName}")
                return false
            }
            settle(3000)
            dump("$who-tab$i-${item.title}")
        }
        return true
    }

    /**
     * The Mine tab's 切换身份 entry opens the switch page; its button (an image, no words: the page's last wordless tap target)
     * switches to the other identity and the page closes; the home follows the identity.
     */
    private fun switchIdentity() {
        if (!click(Regex("^切换身份$"))) return note("no 切换身份 entry on ${top.javaClass.simpleName}")
        follow { top !is MainActivity }
        dump(top.javaClass.simpleName)
        lastTarget()?.invoke()
        follow { top is MainActivity }
        note("switch page closed: ${toastText()}")
        settle(3000)
        dump("switched-${top.javaClass.simpleName}")
        // The Mine tab shown again reloads the page; then the home tab.
        val nav = views(top.window.decorView).filterIsInstance<BottomNavigationView>().first()
        for (i in listOf(2, 3, 0)) {
            nav.selectedItemId = nav.menu.getItem(i).itemId
            settle(3000)
            dump("switched-tab$i-${nav.menu.getItem(i).title}")
        }
    }

    /** As a new user: the login step's phone login, the SMS code the stand-in sent, the agreement, back to MainActivity. */
    private fun logIn(phone: String) {
        var asked: Activity? = null
        follow {
            if (top is LoginActivity && asked !== top && click(Regex("^手机号登录$"))) asked = top
            top is PhoneLoginActivity
        }
        if (top !is PhoneLoginActivity) return note("no phone login page; last screen ${top.javaClass.simpleName}")
        val root = top.window.decorView
        // A mistyped number first: the server refuses it, the page says so and locks the button for its 60 s countdown.
        type(root, "23800000021", 0) { settle() }
        click(root, "获取验证码") { settle() }
        if (click(Regex("^同意$"))) note("login agreement: agreed")
        settle(3000)
        dump("PhoneLoginActivity-refused")
        note("code for 23800000021: ${toastText()}")
        val unlocked = System.currentTimeMillis() + 120_000
        while (find(Regex("^获取验证码$")) == null && System.currentTimeMillis() < unlocked) settle(1000)
        type(root, phone, 0) { settle() }
        click(root, "获取验证码") { settle() }
        val deadline = System.currentTimeMillis() + 30_000
        while (server.smsCode(phone) == null && System.currentTimeMillis() < deadline) settle(200)
        type(root, server.smsCode(phone) ?: return note("the stand-in sent no SMS code to $phone"), 1) { settle() }
        dump("PhoneLoginActivity-filled")
        click(root, "立即登录") { settle() }
        // Once logged in, the login pages close; with taps, they handle the page the app opens then.
        if (tapping) follow { loggedIn() && top !is LoginActivity && top !is PhoneLoginActivity }.also { follow(5_000) { false } } else backToHome()
        note(if (loggedIn()) "logged in as $phone" else "not logged in")
    }

    /**
     * Signed in, the user goes back from the pages the app opens over the home (a login page a request answered 401
     * opened, the new user's work-info wizard), once each, to reach the home.
     */
    private fun backToHome() {
        val left = mutableSetOf<Activity>()
        follow {
            if (loggedIn() && top !is MainActivity && !top.isFinishing && left.add(top)) {
                dump(top.javaClass.simpleName)
                note("back from ${top.javaClass.simpleName}")
                top.onBackPressed()
            }
            top is MainActivity
        }
    }

    private val tapping = !System.getProperty("start.taps").isNullOrBlank()
    private val link = System.getProperty("start.link").orEmpty()
    private val pending = ArrayDeque<Intent>()

    /** -Dstart.aiHint=<json>: once the user is in the open group chat, another member's message there carries this AI assistant hint. */
    private var hint = System.getProperty("start.aiHint").orEmpty()

    private fun postHint() {
        val chat = top as? JobGroupActivity ?: return
        if (hint.isBlank() || chat.viewModel.joinedState.value != false) return
        server.postToGroup(chat.viewModel.groupId.value!!, if (KvStore.getString("imUserId", "") == "im1001") 1002 else 1001, "AI小助手", mapOf("extMessageType" to "TEXT", "aiAssistantMsg" to hint))
        note("server stand-in: a member's message in ${chat.viewModel.groupId.value} with the AI hint $hint")
        hint = ""
    }

    private fun loggedIn() = ARouter.getInstance().navigation(ILoginData::class.java).isLogin()

    /** Runs the main looper while the app's background work (network, coroutines on other threads) goes on. */
    private fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The windows of the top activity (its own and its dialogs': the same token) and those of no activity (toasts). */
    private fun roots(): List<View> {
        val wmg = WindowManagerGlobal.getInstance()
        val others = stack.map { it.get().window.attributes.token } - top.window.attributes.token
        return wmg.viewRootNames.mapNotNull { wmg.getRootView(it) }.filter { (it.layoutParams as? WindowManager.LayoutParams)?.token !in others }
    }

    private fun views(v: View, acc: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown) acc += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), acc)
        return acc
    }

    /** The Compose nodes of the shown Compose views under [v] (not those of a hidden page or fragment). */
    private fun shownNodes(v: View): List<SemanticsNode> =
        views(v).filterIsInstance<ViewRootForTest>().flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodeText(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun click(text: Regex): Boolean = find(text)?.invoke() != null

    /** The tap on the first shown view or Compose node (in any window, the newest first) whose text matches [text]. */
    private fun find(text: Regex): (() -> Unit)? {
        for (root in roots().reversed()) {
            views(root).filterIsInstance<TextView>().firstOrNull { text.matches(it.text.toString().trim()) }?.let { tv ->
                var v: View? = tv
                while (v != null && !v.isClickable) v = v.parent as? View
                return { (v ?: tv).performClick() }
            }
            shownNodes(root).firstOrNull { text.matches(nodeText(it).trim()) }?.let { node ->
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                val tap = n?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return@let
                return { tap() }
            }
        }
        return null
    }

    /** Writes the visible texts (views + Compose semantics) of every window and a PNG of the top activity's window. */
    private fun dump(name: String) {
        val file = "%02d-%s".format(++shots, name.replace(Regex("[^\\p{L}\\p{N}_.-]"), "_"))
        val text = StringBuilder("# ${top.javaClass.name}\n")
        for (root in roots()) {
            text.append("## window ${root.javaClass.simpleName}\n")
            views(root).forEach { v ->
                val t = (v as? TextView)?.text?.toString().orEmpty()
                val d = v.contentDescription?.toString().orEmpty()
                if (t.isNotBlank() || d.isNotBlank()) text.append("view ${v.javaClass.simpleName}: $t ${if (d.isNotBlank()) "[$d]" else ""}\n")
            }
            shownNodes(root).map(::nodeText).filter { it.isNotBlank() }.forEach { text.append("compose: $it\n") }
        }
        File(out, "$file.txt").writeText(text.toString())
        runCatching {
            val root = top.window.decorView
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(out, "$file.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { note("screenshot $file failed: $it") }
        note("screen $file written")
    }

    private fun note(s: String) {
        log.append(s).append('\n')
    }
}
