package toast

import android.widget.Toast

/**
 * The app's toast. Hands on to utilcode's ToastUtils, which shows on the main thread from any
 * thread. The top-level showToast and toast below hand on to this.
 */
object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun show(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg == null) return
        if (duration == Toast.LENGTH_LONG) com.blankj.utilcode.util.ToastUtils.showLong(msg)
        else com.blankj.utilcode.util.ToastUtils.showShort(msg)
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
fun showToast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = ToastUtils.show(msg, duration)

fun toast(msg: CharSequence?) = ToastUtils.show(msg)

@JvmName("showToastOf")
fun CharSequence?.showToast() = ToastUtils.show(this)

@JvmName("toastOf")
fun CharSequence?.toast() = ToastUtils.show(this)
