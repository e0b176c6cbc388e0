/*
 * Shortcuts over ARouter that turn a route path into a Postcard or a navigated Fragment, plus a
 * Hashtable created on first access and shared across the process.
 */
package app.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Hashtable

fun String.buildPostcard(): Postcard {
    return ARouter.getInstance().build(this)
}

fun String.asFragment(context: Context): Fragment {
    // The cast throws if navigation returns null or anything other than a Fragment.
    return ARouter.getInstance().build(this).navigation(context) as Fragment
}

// 首次访问时才创建的共享 Hashtable
val hashtable: Hashtable<String, Any> by lazy { Hashtable<String, Any>() }

// core: the call form of String.buildPostcard
@JvmName("buildPostcardOf")
fun buildPostcard(path: String): Postcard = path.buildPostcard()
