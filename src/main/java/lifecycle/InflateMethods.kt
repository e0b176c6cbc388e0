/*
 * Looks up public inflate methods by reflection, one taking a LayoutInflater and one also taking a
 * ViewGroup; getMethod throws NoSuchMethodException when the class lacks that signature.
 */
package lifecycle

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

/** 获取参数为[LayoutInflater]的inflate方法 */
fun Class<*>.getInflateMethod(): Method {
    return getMethod("inflate", LayoutInflater::class.java)
}

/** 获取参数为[LayoutInflater]、[ViewGroup]的inflate方法 */
fun Class<*>.getInflateWithParentMethod(): Method {
    return getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
    )
}
