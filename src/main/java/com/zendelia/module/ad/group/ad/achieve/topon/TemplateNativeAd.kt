/*
 * Ties a NativeAd's resume, pause and destroy calls to the owner lifecycle that BaseAchieve
 * observes, running the base behavior first.
 */
package com.zendelia.module.ad.group.ad.achieve.topon

import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.NativeAd
import com.zendelia.module.ad.provider.ad.achieve.BaseAchieve
import model.AdObject

class TemplateNativeAd : BaseAchieve<AdObject>() {
    /**
     * Set from outside. While it is null, every forwarded call is skipped.
     */
    var nativeAd: NativeAd? = null
    override fun onResume() {
        super.onResume()
        nativeAd?.onResume()
    }

    override fun onPause() {
        super.onPause()
        nativeAd?.onPause()
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        nativeAd?.destory()
    }
}
