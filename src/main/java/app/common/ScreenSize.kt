/*
 * Converts sizes to pixels from dp, via display density, or from rpx, a unit where the screen
 * width equals 360. Both use the application's display metrics; pxToRpx uses the given context
 * instead.
 */
package app.common

import android.content.Context
import android.util.TypedValue
import com.blankj.utilcode.util.Utils

/**
 * dip转像素
 */
fun dipToPx(dip: Float): Float {
    val displayMetrics = Utils.getApp().resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics)
}

fun rpxToPx(rpx: Int): Int {
    //. 获取屏幕参数
    val widthPixels = Utils.getApp().resources.displayMetrics.widthPixels
    //2. 以360为基准宽度，按屏幕宽度比例换算成px
    return ((widthPixels / 360.0f) * rpx + 0.5f).toInt()
}

/**
 * Adds 0.5 like the Int versions but does not truncate, so 10 rpx on a 1080 px screen gives 30.5
 * rather than 30.
 */
fun rpxToPxFloat(rpx: Int): Float {
    val widthPixels = Utils.getApp().resources.displayMetrics.widthPixels
    return (widthPixels / 360.0f) * rpx + .5f
}

/**
 * Computes exactly what rpxToPx does.
 */
fun rpxToPxInt(rpx: Int): Int {
    //. 获取屏幕参数
    val widthPixels = Utils.getApp().resources.displayMetrics.widthPixels
    //2. 以360为基准宽度，按屏幕宽度比例换算成px
    return ((widthPixels / 360.0f) * rpx + 0.5f).toInt()
}

/**
 * Rounds to nearest: 30 px on a 1080 px screen gives 30 / 3 + 0.5 = 10.5, so 10.
 */
fun pxToRpx(context: Context, px: Int): Int {
    //. 获取屏幕参数
    val widthPixels = context.resources.displayMetrics.widthPixels
    //2. 以360为基准宽度，将px还原成rpx
    return (px / (widthPixels / 360.0f) + 0.5f).toInt()
}
