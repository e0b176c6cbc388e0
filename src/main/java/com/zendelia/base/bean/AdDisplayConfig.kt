/*
 * Holds ad display settings as a map from Int keys to per-key configs covering splash, feed and
 * interstitial ads; every field is nullable, so readers must handle absent values.
 */
package com.zendelia.base.bean

import androidx.annotation.Keep

@Keep
data class AdDisplayConfig(
    val config: HashMap<Int, Config?>?,
) {

    /**
     * Open, unlike the data classes beside it, so it can be subclassed.
     */
    @Keep
    open class Config(
        val splash: SplashConfig?,//开屏广告配置
        val indexDraw: IndexDrawConfig?,//feed流广告配置
        val indexInterstitial: IndexInterstitialConfig?,//插屏广告配置
        val checkUserTypeDelayTime: Int?,//检查用户类型的延迟时长
    )

    /**
     * 开屏广告配置
     */
    @Keep
    data class SplashConfig(
        val max: Int?,//最大展示次数
        val rangeTime: Int?,
        val interval: Int?,//展示间隔
    )

    /**
     * feed流广告配置
     */
    @Keep
    data class IndexDrawConfig(
        val max: Int?,//最大展示次数
        val interval: Int?,//展示间隔
    )

    /**
     * 插屏广告配置
     */
    @Keep
    data class IndexInterstitialConfig(
        val max: Int?,//最大展示次数
        val interval: Int?,//展示间隔
        val effectTime: Int?,//有效时长
    )

}
