package com.zendelia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test; surefire's default run skips it, its name doesn't end in Test):
 *
 *     mvn -B -o -pl app test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the app as Android does with Robolectric as host: Robolectric creates the Application named in the manifest
 * (com.zendelia.jobs.App), then this starts the manifest's LAUNCHER activity from the launch intent, follows every
 * activity the app starts, accepts the privacy dialog as a new user would, and on MainActivity opens the four bottom
 * tabs. Each screen is written to target/start/NN-<screen>.txt (visible texts of the view tree and of Compose
 * semantics) and NN-<screen>.png. App classes are loaded by name, so this compiles while they are still out of the build.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private val log = StringBuilder()
    private var shots = 0

    @Test
    fun start() {
        try {
            run()
        } finally {
            File(out, "start.log").writeText(log.toString())
            println(log)
        }
    }

    private fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        note("application: ${app.javaClass.name}")
        startServer()?.let { pointAppAt(it) }

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        var activity = build(launch)
        val seen = mutableListOf<Activity>(activity)
        var agreed = false
        val deadline = System.currentTimeMillis() + 90_000
        while (System.currentTimeMillis() < deadline && activity.javaClass.name != MAIN) {
            settle()
            if (!agreed && click(Regex("^(同意|同意并继续|同意并进入|Agree).*"))) {
                agreed = true
                note("privacy dialog: agreed")
                dump("privacy-agreed", activity)
                continue
            }
            val next = shadowOf(app).nextStartedActivity ?: seen.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity }
            if (next != null) {
                dump(activity.javaClass.simpleName, activity)
                activity = build(next)
                seen += activity
            }
        }
        dump(activity.javaClass.simpleName, activity)
        if (activity.javaClass.name != MAIN) {
            note("did not reach $MAIN; last screen ${activity.javaClass.name}")
            return
        }
        openTabs(activity)
    }

    /** The server stand-in (module stubs/server, class stub.server.ServerStub: start() then baseUrl()). */
    private fun startServer(): String? = try {
        val stub = Class.forName("stub.server.ServerStub").getConstructor().newInstance()
        stub.javaClass.getMethod("start").invoke(stub)
        (stub.javaClass.getMethod("baseUrl").invoke(stub) as String).also { note("server stand-in at $it") }
    } catch (e: ClassNotFoundException) {
        // TODO(lead): put stubs/server on app's test class path once it is merged; until then the app talks to nothing.
        note("server stand-in not on the class path ($e)")
        null
    }

    /**
     * The base-URL setting: IAppImpl takes the API domain from KvStore "HTTP_DOMAIN_URL" when App starts. KvStore
     * (MMKV) exists only once App.onCreate has initialised it, so the setting is written now and App's own step
     * (IApp.release(): web address, base-URL registry) runs again; IAppImpl read the domain once, so H5Config.domain is set too.
     */
    private fun pointAppAt(baseUrl: String) {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        runCatching {
            val kv = Class.forName("app.storage.KvStore")
            val target = kv.getField("INSTANCE").get(null)
            kv.getMethod("putString", String::class.java, String::class.java).invoke(target, "HTTP_DOMAIN_URL", url)
            val iApp = Class.forName("com.zendelia.base.api.IApp")
            val provider = ARouter.getInstance().navigation(iApp)
            iApp.getMethod("release").invoke(provider)
            // IAppImpl keeps the domain it read at App.onCreate, so release() alone leaves the old one: set it here too.
            app.http.H5Config.domain = url
            note("HTTP_DOMAIN_URL = $url, H5Config.domain = ${app.http.H5Config.domain}")
        }.onFailure { note("could not set HTTP_DOMAIN_URL: $it") }
    }

    private fun build(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        note("start ${cls.name} ${intent.data ?: ""}")
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Runs the main looper while the app's background work (network, coroutines on other threads) goes on. */
    private fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun openTabs(main: Activity) {
        val nav = views(main.window.decorView).firstOrNull { it.javaClass.name.endsWith("BottomNavigationView") }
        if (nav == null) {
            note("MainActivity has no BottomNavigationView")
            return
        }
        val menu = nav.javaClass.getMethod("getMenu").invoke(nav) as android.view.Menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            nav.javaClass.getMethod("setSelectedItemId", Int::class.javaPrimitiveType).invoke(nav, item.itemId)
            settle(3000)
            dump("tab$i-${item.title}", main)
        }
    }

    private fun roots(): List<View> {
        val wmg = WindowManagerGlobal.getInstance()
        return wmg.viewRootNames.mapNotNull { wmg.getRootView(it) }
    }

    private fun views(v: View, acc: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown) acc += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), acc)
        return acc
    }

    private fun semantics(n: SemanticsNode, acc: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        acc += n
        n.children.forEach { semantics(it, acc) }
        return acc
    }

    private fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodeText(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Clicks the first shown view or Compose node (in any window, dialogs first) whose text matches [text]. */
    private fun click(text: Regex): Boolean {
        for (root in roots().reversed()) {
            views(root).filterIsInstance<TextView>().firstOrNull { text.matches(it.text.toString().trim()) }?.let { tv ->
                var v: View? = tv
                while (v != null && !v.isClickable) v = v.parent as? View
                (v ?: tv).performClick()
                return true
            }
            composeNodes(root).firstOrNull { text.matches(nodeText(it).trim()) }?.let { node ->
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return@let
                return true
            }
        }
        return false
    }

    /** Writes the visible texts (views + Compose semantics) of every window and a PNG of the activity's window. */
    private fun dump(name: String, activity: Activity) {
        val file = "%02d-%s".format(++shots, name.replace(Regex("[^\\w.-]"), "_"))
        val text = StringBuilder("# ${activity.javaClass.name}\n")
        for (root in roots()) {
            text.append("## window ${root.javaClass.simpleName}\n")
            views(root).forEach { v ->
                val t = (v as? TextView)?.text?.toString().orEmpty()
                val d = v.contentDescription?.toString().orEmpty()
                if (t.isNotBlank() || d.isNotBlank()) text.append("view ${v.javaClass.simpleName}: $t ${if (d.isNotBlank()) "[$d]" else ""}\n")
            }
            composeNodes(root).map(::nodeText).filter { it.isNotBlank() }.forEach { text.append("compose: $it\n") }
        }
        File(out, "$file.txt").writeText(text.toString())
        runCatching {
            val root = activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(out, "$file.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { note("screenshot $file failed: $it") }
        note("screen $file written")
    }

    private fun note(s: String) {
        log.append(s).append('\n')
    }

    private companion object {
        const val MAIN = "com.zendelia.main.ui.MainActivity"
    }
}
