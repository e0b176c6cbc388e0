package testsupport

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.http.H5Config
import app.http.HttpClientFactory
import app.login.LoginManager
import app.core.AppInfoStore
import app.storage.KvStore
import com.zendelia.base.bean.Token
import com.zendelia.login.api.LoginApi
import com.zendelia.main.ui.LaunchActivity
import config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import locator.ServiceLocator
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stub.server.ServerStub
import java.time.Duration

/**
 * What the tests that make requests share: App.onCreate's steps that the requests rely on (Utils, ARouter, the MMKV
 * store), the server stand-in, the given services pointed at it (the app's Retrofit is built once per JVM), and
 * signing in by SMS code. Use as `@get:Rule val server = StubbedServer(SomeApi::class.java)`.
 */
class StubbedServer(private vararg val apis: Class<*>) : ExternalResource() {
    val stub = ServerStub()
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        stub.start()
        com.blankj.utilcode.util.Utils.init(app)
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        KvStore.init(app)
        H5Config.domain = stub.baseUrl()
        val retrofit = HttpClientFactory.newRetrofitBuilder(HttpClientFactory.httpClient).build()
        for (api in listOf(*apis, LoginApi::class.java)) ServiceLocator.services[api] = retrofit.create(api)
    }

    /**
     * Closes the screens the test left open, then runs first what it left on the main looper, before Robolectric drops
     * its queue: Compose's UI dispatcher (one per JVM) posts its callback once and waits for it, so a dropped one stops
     * every later recomposition here. An open screen would run on into the next test, and a Compose delay of its ends on
     * a timer thread in real time, which may post that callback while the queue is dropped.
     */
    override fun after() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().filter { it != Stage.PRE_ON_CREATE && it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
            .forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: an endless animation would keep idleFor busy
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        stub.shutdown()
    }

    /** Signs in with the code the stand-in sent, keeps the token where the app reads it, and returns it. */
    fun signIn(phone: String = "13800000001"): String = signIn(stub, phone)

    /** Signs in as [signIn] does and hands the token to LoginManager as the login pages do (its identity, the login event). */
    fun logIn(phone: String = "13800000001"): Token = runBlocking {
        val login = ServiceLocator.services[LoginApi::class.java] as LoginApi
        login.getCode(phone)
        login.smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.also { LoginManager.onLogin(it) }
    }

    /**
     * A cold start of a user who agreed to the privacy terms at an earlier start: the launch screen from [intent] (the
     * launcher's unless given), with Robolectric's Choreographer paused (the app's endless animations).
     */
    fun startAgreed(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): ActivityController<LaunchActivity> {
        ShadowChoreographer.setPaused(true)
        AppInfoStore.setMainKeyPact(false, null)
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
    }

    /** Lets the main looper and the stand-in's thread run until [done] holds (or 30 s pass: a loaded machine is slow). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Waits as [waitFor] does, gathering the activities the app starts (by class name, the last intent each) until [done]. */
    fun waitForStarted(done: (Map<String, Intent>) -> Boolean): Map<String, Intent> {
        val started = mutableMapOf<String, Intent>()
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started[it.component!!.className] = it }
            done(started)
        }
        return started
    }
}

/**
 * As [StubbedServer.signIn], at [stub]: what an earlier login leaves, the token alone. Its requests skip the app's
 * interceptors, which would make this process's UserStateVM (its login state) before the token is kept.
 */
fun signIn(stub: ServerStub, phone: String): String = runBlocking {
    val login = HttpClientFactory.newRetrofitBuilder(OkHttpClient()).build().create(LoginApi::class.java)
    login.getCode(phone)
    val token = login.smsLogin(phone, stub.smsCode(phone), AppConfig.appVersion).failThrowException().data.token
    KvStore.putString("LOGIN_TOKEN_USER", token)
    token
}
