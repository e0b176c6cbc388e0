package app.exposure

import com.bytedance.applog.exposure.IExposureConfig
import com.bytedance.applog.exposure.ViewExposureParam

/** 滚动曝光的观察配置 */
data class ScrollObserveConfig(
    val minOffset: Int = 30,
    val scrollCallback: (ViewExposureParam) -> Boolean = { true },
) : IExposureConfig
