/*
 * Base flow shared by interstitial ad managers. loadAd stores the bean, clears the preload flag,
 * installs a showPreload hook on it and reports the request. Subclasses route SDK callbacks into
 * the protected hooks, which report tracking events and call the bean's showBlock or close
 * callbacks. After a successful load, the ad either shows at once through prepareShow or, for a
 * preloading bean, waits for showPreload. Each show raises a persisted show counter and sets the
 * global ad-showing flag, and closing the ad clears that flag.
 */
package ad.tableplaque

import android.app.Activity
import app.advert.AdShowState
import app.core.BuryTracker
import app.storage.KvStore
import app.storage.StorageKeys
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.advert.AdvertCodeBean

abstract class BaseTablePlaqueManager {
    protected var plaqueBean: TablePlaqueBean? = null
    /**
     * Set only after a successful load of a bean with isPreload true; the showPreload hook reads
     * it to decide between showing now and cancelling the preload.
     */
    protected var preload = false  // 是否预加载

    /**
     * With no plaqueBean set, nothing is reported and no callback runs.
     */
    protected open fun onAdResponse(isSuccess: Boolean) {
        plaqueBean?.apply {
            if (isSuccess) {
                //是否已经预加载
                if (!isPreload) {
                    prepareShow(this, null)
                } else {
                    preload = true
                }
                BuryTracker.instance.reportAdvert(codeSeat, "AD_RESPONSE")
            } else {
                showBlock?.invoke(false)
            }
        }
    }

    protected open fun onAdShow() {
        plaqueBean?.apply {
            BuryTracker.instance.reportAdvert(codeSeat, "AD_SHOW")

            recordShowSuccess(codeSeat)
            showBlock?.invoke(true)
        }
    }

    protected open fun onShowFail() {
        plaqueBean?.apply {
            showBlock?.invoke(false)
        }
    }

    protected open fun onAdClick() {
        //埋点
        plaqueBean?.apply {
            BuryTracker.instance.reportAdvert(codeSeat, "AD_CLICK")
        }
    }

    protected fun reportAdRequest() {
        plaqueBean?.apply {
            BuryTracker.instance.reportAdvert(codeSeat, "AD_REQUEST")
        }
    }

    private fun recordShowSuccess(data: AdvertCodeBean?) {
        //标记广告正在展示中
        AdShowState.instance.setAdShowing(true)
        LogUtils.d(TAG, "showSuccess")
        //记录起来
        val showCount = KvStore.instance.getInt(StorageKeys.getTableShowCountKeyValue(), 0) + 1
        KvStore.instance.put(StorageKeys.getTableShowCountKeyValue(), showCount)
    }

    protected open fun onAdClose() {
        //标记广告展示中关闭了
        AdShowState.instance.setAdShowing(false)
        plaqueBean?.let { it.close?.invoke() }
    }

    open fun loadAd(data: TablePlaqueBean) {
        LogUtils.d(TAG, "loadTablePlaqueAd")
        plaqueBean = data
        preload = false
        // If showPreload fires before the load has succeeded, preload is still false, so isPreload
        // is cleared and onAdResponse will then show the ad immediately instead of waiting.
        data.showPreload = {
            if (preload) {
                prepareShow(data, it)
            } else {
                data.isPreload = false
            }
        }

        reportAdRequest()
    }

    open fun prepareShow(data: TablePlaqueBean, activity: Activity?) {
        LogUtils.d(TAG, "adPrepareShow")
    }

    companion object {
        private var TAG = "BaseTablePlaqueManager"
    }

}
