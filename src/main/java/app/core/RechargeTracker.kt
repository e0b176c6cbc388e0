/*
 * Tracks which recharge scene each activity belongs to and sends recharge analytics events tagged
 * with that scene. pageStack holds (scene, payPage) pairs, and sceneMap binds activities to those
 * pairs. pushScene, popScene and the lifecycle callbacks keep the two in step. The report methods
 * post to the main handler, look up the activity's scene there, then call buryRecharge on
 * Dispatchers.IO. Events for an activity with no scene are dropped. The collections are not
 * synchronized; only the posted paths are guaranteed to touch them on the main thread.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import locator.ServiceLocator
import app.http.HttpClientFactory
import lifecycle.ActivityLifecycleAdapter
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.utils.launchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RechargeTracker {

    // Cached service instance, created through Retrofit on first use
    private val commonApi: CommonApi by lazy {
        val services = ServiceLocator
        // This reuses an API instance already cached in ServiceLocator. Otherwise it creates one
        // and caches it for other callers.
        var api = services.serviceCache[CommonApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(CommonApi::class.java)
            services.serviceCache[CommonApi::class.java] = api
        }
        api as CommonApi
    }

    // Stack of (scene, payPage) pairs, newest last
    private val pageStack: ArrayList<Pair<String, String>> by lazy { arrayListOf() }

    // Scene that is current for each activity
    private val sceneMap: HashMap<Activity?, Pair<String, String>?> = HashMap()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val rechargeTypes: Array<CallTarget> by lazy { CallTarget.rechargeList().toTypedArray() }
    private val vipTypes: Array<RetentionType> by lazy { RetentionType.vipList().toTypedArray() }

    /**
     * This is true only when a matching RetentionType exists and is enabled; an unknown scene
     * gives false.
     */
    private fun isVipCode(scene: String): Boolean = vipTypes.firstOrNull { it.scene == scene }?.isEnabled == true

    /**
     * The two mine VIP scenes always pass. Otherwise the first CallTarget with the same pageSource
     * decides, and no match means allowed.
     */
    private fun checkPageAllowed(scene: String, pageSource: String?): Boolean = when (scene) {
        RetentionType.MINE_WORKER_VIP.scene, RetentionType.MINE_BOSS_VIP.scene -> true
        else -> rechargeTypes.firstOrNull { it.pageSource == pageSource }?.isEnabled ?: true
    }

    private fun onSceneChanged(scene: Activity) {
    }

    /**
     * Any null argument makes this return silently, leaving both collections untouched.
     */
    fun pushScene(activity: Activity?, scene: String?, payPage: String?) {
        if (scene == null) return
        if (payPage == null) return
        if (activity == null) return

        val item = Pair(scene, payPage)
        val last = pageStack.lastOrNull()
        if (last == null) {
            pageStack.add(item)
            sceneMap[activity] = item
            onSceneChanged(activity)
        } else if (isVipCode(scene)) {
            // A VIP scene starts a fresh stack
            pageStack.clear()
            pageStack.add(item)
            sceneMap[activity] = item
            onSceneChanged(activity)
        } else if (last.first == item.first) {
            sceneMap[activity] = item
            onSceneChanged(activity)
        } else {
            pageStack.add(item)
            sceneMap[activity] = item
            onSceneChanged(activity)
        }
    }

    /**
     * This pops only when the activity's pair equals the top pair by value. Afterwards it rebinds
     * the activity to the new top. If the new top is a VIP scene, pushScene reduces the stack to
     * just that pair. If the stack empties, the activity keeps the popped pair.
     */
    fun popScene(activity: Activity?) {
        pageStack.lastOrNull()?.let {
            if (sceneMap[activity] == it) {
                pageStack.removeAt(pageStack.lastIndex)
                pageStack.lastOrNull()?.let { item ->
                    pushScene(activity, item.first, item.second)
                }
            }
        }
    }

    /**
     * Returns null for an unknown activity or one mapped to a null scene.
     */
    fun getSceneName(activity: Activity?): String? = sceneMap[activity]?.first

    private fun reportPageShow(activity: Activity?, pageSource: String?, description: String?) {
        sceneMap[activity]?.let { item ->
            launchCoroutine({
                withContext(Dispatchers.IO) {
                    // The allow check runs on the IO dispatcher, after the scene was read on the
                    // main thread.
                    if (checkPageAllowed(item.first, pageSource)) {
                        val map = HashMap<String, Any?>()
                        map["code"] = "RECHARGE_SCENE_PAGE_SHOW"
                        map["scene"] = item.first
                        map["pageSource"] = pageSource
                        commonApi.buryRecharge(map).failThrowException()
                    }
                }
            })
        }
    }

    /**
     * Posting delays the sceneMap lookup until after main-thread work already queued, such as a
     * forced pushSceneByCode.
     */
    fun postPageShow(activity: Activity?, pageSource: String?, description: String?) {
        mainHandler.post { reportPageShow(activity, pageSource, description) }
    }

    fun reportPageShowByCode(activity: Activity?, code: CallTarget, isMainThread: Boolean = false) {
        when (isMainThread) {
            // This path posts twice, once here and again inside postPageShow, so the report runs
            // two main-loop turns later.
            true -> mainHandler.post { showPageByCode(activity, code) }
            else -> postPageShow(activity, code.pageSource, code.description)
        }
    }

    fun postRechargePageShow(activity: Activity?, payPage: String?, description: String?) {
        mainHandler.post { reportRechargePageShowNow(activity, payPage, description) }
    }

    /**
     * Unlike reportPageShow, this event is not filtered by checkPageAllowed.
     */
    private fun reportRechargePageShowNow(activity: Activity?, payPage: String?, description: String?) {
        sceneMap[activity]?.let { sc ->
            launchCoroutine({
                withContext(Dispatchers.IO) {
                    val map = HashMap<String, Any?>()
                    map["code"] = "RECHARGE_SCENE_RECHARGE_PAGE_SHOW"
                    map["scene"] = sc.first
                    map["payPage"] = payPage
                    commonApi.buryRecharge(map).failThrowException()
                }
            })
        }
    }

    fun reportRechargePageShowByCode(activity: Activity?, code: PageRoute, isMainThread: Boolean = false) {
        when (isMainThread) {
            true -> mainHandler.post { rechargePageShowByCode(activity, code) }
            else -> postRechargePageShow(activity, code.payPage, code.description)
        }
    }

    fun postPayButtonClick(activity: Activity?, payPage: String?, pageSource: String?, description: String?) {
        mainHandler.post { reportPayButtonClick(activity, payPage, pageSource, description) }
    }

    private fun reportPayButtonClick(activity: Activity?, payPage: String?, pageSource: String?, description: String?) {
        sceneMap[activity]?.let { sc ->
            launchCoroutine({
                withContext(Dispatchers.IO) {
                    val map = HashMap<String, Any?>()
                    map["code"] = "RECHARGE_SCENE_PAY_BUTTON_CLICK"
                    map["scene"] = sc.first
                    map["payPage"] = payPage
                    map["pageSource"] = pageSource
                    commonApi.buryRecharge(map).failThrowException()
                }
            })
        }
    }

    fun postPayButtonClickByCode(activity: Activity?, code: PageRoute) {
        postPayButtonClick(activity, code.payPage, code.pageSource, code.description)
    }

    fun pushSceneByCode(activity: Activity?, code: RetentionType, isForce: Boolean = false) {
        // With isForce the push is queued on the main thread after pending tasks. Otherwise it
        // runs immediately on the caller's thread.
        if (isForce) mainHandler.post { pushScene(activity, code.scene, code.payPage) }
        else pushScene(activity, code.scene, code.payPage)
    }

    private fun showPageByCode(activity: Activity?, code: CallTarget) = postPageShow(activity, code.pageSource, code.description)

    private fun rechargePageShowByCode(activity: Activity?, code: PageRoute) = postRechargePageShow(activity, code.payPage, code.description)

    fun registerLifecycle() {
        // Each call registers a new callback instance, so repeated calls repeat every lifecycle
        // update.
        Utils.getApp().registerActivityLifecycleCallbacks(RechargeLifecycleCallbacks())
    }

    private class RechargeLifecycleCallbacks : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            // A new activity inherits the current top scene, which may be null when the stack is
            // empty.
            sceneMap[activity] = pageStack.lastOrNull()
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            sceneMap[activity]?.let { sc ->
                pageStack.lastIndexOf(sc).also {
                    if (it < 0) {
                        return@onActivityResumed
                    } else {
                        // Drop scenes pushed above this activity's scene
                        while (it < pageStack.lastIndex) {
                            pageStack.removeAt(pageStack.lastIndex)
                        }
                        sceneMap[activity] = pageStack.lastOrNull()
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            (activity.isFinishing || activity.isDestroyed).also {
                // A finishing activity is removed here, so events posted afterwards for it find no
                // scene.
                if (it) sceneMap.remove(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // sceneMap holds strong references to activities, so this removal releases them.
            sceneMap.remove(activity)
        }
    }
}
