/*
 * Holds the DSP ads from the remote config grouped by scene, picks one per scene in rotation and
 * reports shows and clicks. loadDspConfig fills adsByScene; selectAd walks a scene's list, skips
 * ads flagged as clicked in KvStore, and stores its pick in selectedAds and currentAd. recordClick
 * sets that flag, so later selections skip the ad.
 */
package com.zendelia.base.widget

import app.core.BuryTracker
import adkit.AdManager
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zendelia.base.advert.AdvertCodeBean
import com.zendelia.base.api.CommonApi
import com.zendelia.base.api.IWebView
import com.zendelia.base.utils.launchSafely
import com.zendelia.base.utils.resumeIfActive
import com.zendelia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.storage.KvStore

class DspAdVm : BaseViewModel() {

    /**
     * Created on first use; createCommonApi reuses an instance already cached in ServiceLocator.
     */
    private val commonApi by lazy(::createCommonApi)
    /**
     * Maps a key of AdManager.sceneMap to that scene's ads in ascending sort order; an entry is
     * null when the config had no providerList.
     */
    val adsByScene by lazy { createSceneMap() }
    /**
     * Last pick per scene, used as the rotation start when currentAd is not in that scene's list;
     * DspView removes an entry when its lifecycle owner is destroyed.
     */
    val selectedAds by lazy { createAdMap() }
    val adLiveData by lazy { newLiveData() }

    /**
     * Last pick of selectAd across all scenes, so a pick in one scene changes where other scenes
     * start.
     */
    private var currentAd: DspAdBean? = null

    fun isAvailable(dspAdBean: DspAdBean): Boolean {
        // Available until recordClick stores true under this ad's key.
        return !KvStore.getBoolean(dspAdBean.hasClickDspAdKey(), false)
    }

    fun recordClick(dspAdBean: DspAdBean) {
        // Set before anything else, so the ad is skipped by later selectAd calls even when no
        // IWebView is found.
        KvStore.putBoolean(dspAdBean.hasClickDspAdKey(), true)
        // 优先使用缓存的服务实例，没有则查找并缓存
        var service = ServiceLocator.getServices()[IWebView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().find(IWebView::class.java)
            ServiceLocator.getServices()[IWebView::class.java] = service
        }
        val iWebView = service as? IWebView
        iWebView?.openUrlWithTitle("", dspAdBean.requestUrl ?: "")
        adLiveData.value = dspAdBean

        val adPlaceBean = AdManager.sceneMap[dspAdBean.scene]

        // Built the same way as in recordShow: a null id becomes an empty seat number, and the
        // scene key is looked up again in AdManager.sceneMap, which may give null.
        val advertCodeBean = AdvertCodeBean(
            codeSeatNum = "${dspAdBean.id ?: ""}",
            adScene = adPlaceBean,
            adType = 14,
            adProvider = dspAdBean.adProviderId
        )
        BuryTracker.reportAdvert(advertCodeBean, "AD_CLICK")
    }

    fun recordShow(dspAdBean: DspAdBean) {
        val adPlaceBean = AdManager.sceneMap[dspAdBean.scene]
        val advertCodeBean = AdvertCodeBean(
            codeSeatNum = "${dspAdBean.id ?: ""}",
            adScene = adPlaceBean,
            adType = 14,
            adProvider = dspAdBean.adProviderId
        )
        BuryTracker.reportAdvert(advertCodeBean, "AD_SHOW")
    }


    suspend fun loadDspConfig(scope: CoroutineScope) {
        // The caller stays suspended until the block finishes or throws; both paths resume, so a
        // failed request leaves adsByScene as it was.
        suspendCancellableCoroutine<Unit> { cont ->
            scope.launchSafely(
                block = {
                    val config = commonApi.getDspConfig(null).failThrowException().data()
                    if (config != null && config.showFlag == 1) {
                        withContext(Dispatchers.Main) {
                            AdManager.sceneMap.keys.forEach { k ->
                                val sceneValue = AdManager.sceneMap[k] ?: return@forEach
                                // An ad joins a scene when its comma-separated usageScene holds
                                // the scene's value exactly, with no trimming: for sceneMap {3 to
                                // 101}, usageScene "101,205" matches and the copy gets scene 3.
                                adsByScene[k] = config.providerList?.filter {
                                    it.usageScene?.split(",")?.contains(sceneValue.toString()) ?: false
                                }?.mapTo(ArrayList()) {
                                    it.copy(
                                        scene = k,
                                        adProviderId = it.adProviderId,
                                        requestUrl = it.requestUrl,
                                        imageUrl = it.imageUrl,
                                        id = it.id,
                                        usageScene = it.usageScene,
                                        estimatedEarnings = it.estimatedEarnings,
                                        sort = it.sort,
                                    )
                                }?.apply {
                                    if (this.size > 1) {
                                        sortBy { bean ->
                                            bean.sort
                                        }
                                    }
                                }
                            }
                        }
                    }
                    cont.resumeIfActive(Unit)
                },
                catchBlock = {
                    cont.resumeIfActive(Unit)
                }
            )
        }
    }

    /**
     * 获取下一个有效的广告，如果当前广告不存在，则从第一个开始查找，如果有效则返回该广告，否则递归查找下一个有效广告。
     */
    fun findNextAvailable(current: DspAdBean?, ads: ArrayList<DspAdBean>): DspAdBean? {
        // Walks the list as a ring starting after current: for [A, B, C] with current C and A
        // clicked, C has no successor, so the search restarts at A, rejects it and returns B. It
        // stops only on an available ad.
        if (ads.isEmpty()) return null
        return if (current == null) {
            // 如果当前广告为空，则从第一个开始查找
            val first = ads.first()
            if (isAvailable(first)) first else findNextAvailable(first, ads)
        } else {
            // 获取当前广告的下一个广告
            val nextAd = ads.getOrNull(ads.indexOf(current) + 1)
            // A current not found in ads gives indexOf -1, so the ad at index 0 is tested.
            if (nextAd == null) {
                // 超出范围，从头开始
                findNextAvailable(null, ads)
            } else {
                // 如果有效则返回，否则递归查找下一个
                if (isAvailable(nextAd)) nextAd else findNextAvailable(nextAd, ads)
            }
        }
    }

    /**
     * Returns the ad after the last pick and stores it as the new pick: with [A, B, C] and
     * currentAd A, calls give B, C, then A; null when the scene is unknown or every ad is clicked.
     */
    fun selectAd(sceneId: Int): DspAdBean? {
        val allAds = adsByScene[sceneId] ?: return null
        val validAds = allAds.filter { isAvailable(it) }

        if (validAds.isEmpty()) return null

        // 单广告场景：如果当前广告是该场景的唯一有效广告，则直接返回
        if (validAds.size == 1 && validAds[0].id == currentAd?.id) {
            // A lone valid ad that is already currentAd is returned again.
            return validAds[0].also {
                selectedAds[sceneId] = it
                currentAd = it
            }
        }

        // 多广告场景：尝试基于当前广告或已选广告查找下一个有效广告
        val startingAd = allAds.firstOrNull { it.id == currentAd?.id }
        // currentAd is the preferred start; if it belongs to another scene, this scene's stored
        // pick is used, and with neither the search begins at the first ad.
        val startFrom = if (startingAd != null) {
            // 从当前广告的下一个开始查找
            findNextAvailable(startingAd, allAds)
        } else {
            // 没有当前广告，尝试查找已选广告的下一个有效广告
            findNextAvailable(selectedAds[sceneId], allAds)
        }

        // validAds is not empty, so the search finds an ad and both records are updated.
        return startFrom.also {
            if (it != null) {
                selectedAds[sceneId] = it
                currentAd = it
            }
        }
    }

    companion object {

        /**
         * Creates the Retrofit service once and caches it in ServiceLocator keyed by interface.
         */
        @JvmStatic
        private fun createCommonApi(): CommonApi {
            // 优先使用缓存的接口实例，没有则创建并缓存
            var service = ServiceLocator.services[CommonApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(CommonApi::class.java)
                ServiceLocator.services[CommonApi::class.java] = service
            }
            return service as CommonApi
        }

        @JvmStatic
        private fun createSceneMap(): HashMap<Int, ArrayList<DspAdBean>?> = HashMap()

        @JvmStatic
        private fun createAdMap(): HashMap<Int, DspAdBean?> {
            return HashMap()
        }

        @JvmStatic
        private fun newLiveData(): UnPeekLiveData<DspAdBean> = UnPeekLiveData()
    }
}
