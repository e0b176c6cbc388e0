package toast

import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils

/**
 * The app's toast. Hands on to utilcode's ToastUtils, which shows on the main thread from any
 * thread. ToastUtils (unnamed), showToast and toast are imports of this.
 */
object ToastUtils2 {
    @JvmStatic
    @JvmOverloads
    fun show(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg == null) return
        if (duration == Toast.LENGTH_LONG) ToastUtils.showLong(msg) else ToastUtils.showShort(msg)
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = show(msg, duration)

    @JvmStatic
    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun d(msg: CharSequence?) = show(msg)
}

@JvmOverloads
fun showToast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = ToastUtils2.show(msg, duration)

fun toast(msg: CharSequence?) = ToastUtils2.show(msg)

@JvmName("showToastOf")
fun CharSequence?.showToast() = ToastUtils2.show(this)

@JvmName("toastOf")
fun CharSequence?.toast() = ToastUtils2.show(this)
