/*
 * Drives a job-list filter bar with three sort tabs, a city picker popup and a nearby-address row.
 * Clicks only write into the shared view model (mode 0, 1 or 2 in selectedMode, plus location and
 * address selections). The observers in initData then persist those values to KvStore and redraw
 * the tabs and labels. Most actions first look up ILoginData through the cached hashtable and stop
 * for logged-out users, who also see a blurred city label. The city popup is built on first tap
 * and reused, and it is sized from anchorView, so setAnchorView must run before it can appear.
 */
package com.zendelia.base.filter

import android.graphics.BlurMaskFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import annotation.LoginEvent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ktx.observeForeverUntilDestroy
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.R
import com.zendelia.base.ui.databinding.SearchJobFragmentFilterBinding
import com.zendelia.base.utils.hasLocationPermission
import com.zendelia.base.utils.openAddressMap
import com.zendelia.base.utils.setTextColorRes
import config.AppConfig
import app.core.BuryTracker
import app.core.LocationProvider
import app.error.CommonRepository
import app.common.getEvent
import locator.hashtable
import app.common.requestLocationPermissionFromFragment
import app.common.setDebouncedClickListener
import location.popup.LocationPopup
import locator.ServiceLocator
import app.storage.KvStore
import app.storage.StorageKeys

class JobFilterFragment : BaseFragment<SearchJobFragmentFilterBinding>() {
    /**
     * Comes from JobFilterViewModelInitializer, so it lives in a shared store rather than this
     * fragment's own, and any other caller of that initializer gets the same instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, JobFilterViewModelInitializer)
    /**
     * Holds the views whose activated state toggleFilterActivation flips; only llLocation is
     * added.
     */
    private val filterViews = mutableListOf<View>()
    private var popupWindow: LocationPopup? = null
    /**
     * Set by setAnchorView; while null, showCityPopup builds the popup but never shows it.
     */
    private var anchorView: View? = null
    /**
     * Cleared once an address arrives through the "addressMap" event, so later switches to mode 2
     * stop triggering a device location request in updateFilterTabs.
     */
    private var shouldAutoLocate = true

    /**
     * Set by an "updateLocationHome" event of 0 and consumed when showCityPopup first creates the
     * popup, so a popup created after the event still refreshes once.
     */
    private var pendingLocationRefresh = false

    //布局
    override fun inflateBinding(): SearchJobFragmentFilterBinding {
        return SearchJobFragmentFilterBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        super.initListener()
        // Registered so the popup callbacks can toggle its activated state through
        // toggleFilterActivation.
        filterViews.add(binding.llLocation)
        //城市选择
        binding.llLocation.setOnClickListener {
            if (interceptIfNotLoggedIn()) return@setOnClickListener
            BuryTracker.reportButton("SELECT_CITY_FILTER")
            showCityPopup(it)
        }
        // Sets the initial placeholder label, blurred when no user is logged in.
        updateCityLabel()

        //监听登录
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(this@JobFilterFragment) {
            // Only LOGIN and LOGOUT reset the label to the placeholder.
            if (it == LoginEvent.LOGOUT || it == LoginEvent.LOGIN) {
                updateCityLabel()
            }
        }
        //综合
        binding.llComprehensive.visibility = View.VISIBLE
        binding.tvComprehensive.setOnClickListener {
            BuryTracker.reportButton("JOB_FILTER_FRAGMENT_TUIJIAN_JOB")
            if (interceptIfNotLoggedIn()) return@setOnClickListener
            // Each mode write reaches the selectedMode observer in initData, which stores the mode
            // and restyles the tabs.
            viewModel.selectedMode.value = 0
        }
        //最新
        binding.tvLatest.setOnClickListener {
            if (interceptIfNotLoggedIn()) return@setOnClickListener
            BuryTracker.reportButton("NEW_FILTER")
            BuryTracker.reportButton("JOB_FILTER_FRAGMENT_ZUIXIN_JOB")
            viewModel.selectedMode.value = 1
        }

        //附近
        binding.clNear.setDebouncedClickListener {
            //判断是否登录
            BuryTracker.reportButton("JOB_FILTER_FRAGMENT_FUJIN_JOB")
            if (interceptIfNotLoggedIn()) return@setDebouncedClickListener
            // Without permission, a dialog comes first, and mode 2 is set whether the user closes
            // it, grants or denies. The tab therefore always switches, and updateFilterTabs shows
            // the failure text when permission is still missing.
            if (!hasLocationPermission()) {
                ApplyLocationPermissionDialog(
                    close = {
                        viewModel.selectedMode.value = 2
                    },
                    confirm = {
                        this.requestLocationPermissionFromFragment(
                            { _, _ ->
                                viewModel.selectedMode.value = 2

                            },
                            { _, _ ->
                                viewModel.selectedMode.value = 2
                            },
                        )
                    }
                ).addOrShow(childFragmentManager)
            } else {
                viewModel.selectedMode.value = 2
            }

        }
        //选择附近定位地址
        binding.llNearLocation.setDebouncedClickListener {
            // Without location permission this tap does nothing.
            if (hasLocationPermission()) {
                openAddressMap()
                BuryTracker.reportButton("JOB_FILTER_FRAGMENT_FUJIN_SELECT_LOCATION_CLICK")
            }


        }


    }

    /**
     * 判断是否登录
     * @return 未登录时返回 true
     */
    private fun interceptIfNotLoggedIn(): Boolean {
        // The ILoginData lookup is cached in hashtable by interface class; updateLocationText and
        // updateCityLabel repeat the same lookup.
        var loginService = hashtable[ILoginData::class.java]
        if (loginService == null) {
            loginService = ServiceLocator.getInstance().getService(ILoginData::class.java)
            hashtable[ILoginData::class.java] = loginService
        }
        val loginData = loginService as? ILoginData
        // Only a definite false blocks the action: if no ILoginData is found, loginData is null,
        // the check fails and the caller proceeds. A token refresh is started before returning
        // true.
        if (loginData?.isLogin() == false) {
            loginData?.refreshToken()
            return true
        } else {
            return false
        }
    }

    override fun initData() {
        super.initData()

        //地址保存
        viewModel.selectedLocation.observeForeverUntilDestroy(viewLifecycleOwner) { location ->
            if (location == null) {
                // A null location clears the stored value; otherwise the location is saved as Gson
                // JSON and the city label is rebuilt.
                KvStore.mmkv.putString("last_location", null)
            } else {
                KvStore.mmkv.putString("last_location", KvStore.getGson(false).toJson(location))
            }
            updateLocationText(location)
        }
        viewModel.jobTypeMap.observeForeverUntilDestroy(viewLifecycleOwner) { map ->
            if (map.isNullOrEmpty()) {
                // A null or empty map clears the key instead of storing an empty JSON object.
                KvStore.putString("LAST_JOB_TYPE", null)
            } else {
                KvStore.putString("LAST_JOB_TYPE", KvStore.getGson(true).toJson(map))
            }
        }
        //地址分类
        viewModel.locationPairs.observe(viewLifecycleOwner) { pair ->
            popupWindow?.setLocations(pair.first ?: mutableListOf(), pair.second ?: mutableListOf())
        }
        viewModel.selectedMode.observe(viewLifecycleOwner) {
            // Every emitted mode, including a restored one, is stored under the sort key before
            // the tabs are restyled.
            KvStore.putInt(StorageKeys.getLastSelectJobSortKey(), it)
            updateFilterTabs(it)
        }
        getEvent<String>("requestLocationSuccess").observe(this) {
            // Only the first successful grant, while the flag is still unset, forces nearby mode;
            // the flag is then set, so later grants leave the current mode alone.
            if (!KvStore.getBoolean(StorageKeys.getHasClickAgreeLocationPermissionKey(), false)
                && viewModel.selectedMode.value != 2
            ) {
                viewModel.selectedMode.value = 2

            }
            KvStore.putBoolean(StorageKeys.getHasClickAgreeLocationPermissionKey(), true)
        }

        viewModel.selectedAddress.observe(viewLifecycleOwner) { selectedAddressBean ->
            val name = selectedAddressBean?.name
            // An empty name shows the failure text, while a null name leaves the text empty.
            binding.tvNearAddress.text = if (name?.isEmpty() == true) "定位失败" else name
            // City-only selections report cityId and others report areaId, with a null bean giving
            // "". For example, justCity true with cityId "310100" sends listOf(310100L), while ""
            // or a non-numeric id turns into an empty list through toLongOrNull.
            val id = if (selectedAddressBean?.justCity == true) selectedAddressBean.cityId else selectedAddressBean?.areaId ?: ""
            CommonRepository.submitSupplementary(viewModel.jobTypes.value?.map {
                it.classification
            }, listOfNotNull(id?.toLongOrNull()), 2)

        }
        getEvent<Int>("updateLocationHome").observe(viewLifecycleOwner) {
            // Only the value 0 marks the refresh; other values are ignored.
            if (it == 0) {
                // 标记下一次 PopupWindow 显示时需刷新位置
                pendingLocationRefresh = true
                LogUtils.d("授权后更新位置----->$it")

                // 若 PopupWindow 已存在，则立即刷新
                popupWindow?.refresh {
                    viewModel.loadCurrentLocation()
                    popupWindow?.dismiss()
                }
            }


        }

        getEvent<DialogsBean>("reviewFilterJob").observe(viewLifecycleOwner) {
            it?.let {
                // Area level 0 selects the province; any other level selects the city.
                viewModel.selectLocation(if (it.areaLevel == 0) it.provinceId else it.cityId)
                val list = arrayListOf<JobTypeBean>()
                // Copies each work type into a JobTypeBean, with null classification, id and
                // parentId defaulting to "" and 0.
                it.workTypeDtoList?.forEach { jobType ->
                    list.add(
                        JobTypeBean(
                            classification = jobType.classification ?: "",
                            id = jobType.id ?: 0,
                            parentId = jobType.parentId ?: 0,
                            workTypeLevel = jobType.workTypeLevel
                        )
                    )
                }

                // An empty list leaves the current job types unchanged.
                if (list.isNotEmpty()) {
                    viewModel.applyJobTypes(list, "极速招", true)
                }
            }
        }
        getEvent<Any>("addressMap").observe(viewLifecycleOwner) {
            // The payload is turned into a string and parsed as address JSON.
            viewModel.selectAddressFromJson(it.toString())
            shouldAutoLocate = false
        }

    }

    /**
     * 切换图标和颜色
     */
    private fun toggleFilterActivation(target: View) {
        // Works like an accordion: the target flips its own state and every other registered view
        // is deactivated.
        filterViews.forEach { view ->
            if (view == target) {
                view.isActivated = !view.isActivated
            } else {
                view.isActivated = false
            }
        }
    }

    /**
     * 显示popupWindow
     */
    private fun showCityPopup(anchor: View) {
        if (popupWindow == null) {
            val window = LocationPopup(requireContext())
            // Relocation calls loadCurrentLocation(true), while the refresh paths call it with no
            // argument.
            window.setRelocationListener {
                LogUtils.d("重新定位----->")
                AppConfig.nightMode = true
                viewModel.loadCurrentLocation(true)
                window.dismiss()


            }
            // The two middle lambdas each toggle llLocation. The trailing lambda receives the
            // picked location, dismisses the popup and selects that id.
            window.addLocationAnchor(binding.root, {
                toggleFilterActivation(binding.llLocation)

            }, {
                toggleFilterActivation(binding.llLocation)
            }) {
                window.dismiss()
                viewModel.selectLocation(it.id)
            }
            // A new popup is filled from the current areaTree and locationPath, because
            // locationPairs updates only reach a popup that already exists.
            window.setLocations(
                viewModel.areaTree.value ?: mutableListOf(),
                viewModel.locationPath.value ?: mutableListOf()
            )
            // 如果之前有标记需要刷新，则立即刷新 PopupWindow
            if (pendingLocationRefresh) {
                pendingLocationRefresh = false  // 清除标记
                window.refresh {
                    viewModel.loadCurrentLocation()
                    window.dismiss()
                }

            }
            popupWindow = window
        }

        // The popup takes the visible size of anchorView; for example, a visible rect of 1080x1600
        // gives a 1080x1600 popup.
        val targetView = anchorView
        if (targetView != null) {
            // 检查视图是否已经布局
            if (targetView.isLaidOut && !targetView.isLayoutRequested) {
                // 已经布局好，直接计算尺寸
                val rect = Rect()
                targetView.getLocalVisibleRect(rect)
                popupWindow?.width = rect.width()        // 弹窗宽度=锚点的可视宽度
                popupWindow?.height = rect.height()
                popupWindow?.showAt(binding.root)
            } else {
                // 未布局，监听布局完成事件
                targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        oldL: Int,
                        oldT: Int,
                        oldR: Int,
                        oldB: Int
                    ) {
                        // The listener is removed first so it fires only once per call. If v were
                        // null, the rect would stay 0x0.
                        v?.removeOnLayoutChangeListener(this)
                        // 布局完成后获取尺寸
                        val rect = Rect()
                        v?.getLocalVisibleRect(rect)
                        popupWindow?.width = rect.width()        // 弹窗宽度=锚点的可视宽度
                        popupWindow?.height = rect.height()

                        // 显示弹窗
                        popupWindow?.showAt(binding.root)
                    }
                })

            }

        }


    }

    /**
     * 设置需要浮动的view
     */
    fun setAnchorView(container: View) {
        // Must be called before the city picker is tapped, or the popup is never shown.
        anchorView = container

    }

    /**
     *
     * 城市选择按钮文字改变
     */

    private fun updateLocationText(location: Location?) {
        // Falls back to the placeholder when there is no location or it has no name.
        val cityName = location?.name ?: "选择城市"

        val sp = SpanUtils.with(binding.tvCity)
            .append(cityName)

        var loginService = hashtable[ILoginData::class.java]
        if (loginService == null) {
            loginService = ServiceLocator.getInstance().getService(ILoginData::class.java)
            hashtable[ILoginData::class.java] = loginService
        }
        val loginData = loginService as? ILoginData
        // Uses a 0.1 blur radius when logged in and 15 otherwise, so a missing login service also
        // gives the heavy blur.
        if (loginData?.isLogin() == true) {
            sp.setBlur(0.1f, BlurMaskFilter.Blur.NORMAL)?.create()
        } else {
            sp.setBlur(15f, BlurMaskFilter.Blur.NORMAL)?.create()
        }
        val jobTypes = viewModel.jobTypes.value?.map {
            it.classification
        }
        // The location id is reported together with the current job type names; a null location
        // sends an empty id list.
        val locationIds = listOfNotNull(location?.id)
        CommonRepository.submitSupplementary(jobTypes, locationIds, 2)
    }

    /**
     * 更新 Tab 效果
     */
    private fun updateFilterTabs(mode: Int) {
        // Mode 0 highlights comprehensive and mode 1 latest. Mode 2 highlights nearby, hides the
        // city picker and shows the nearby-address row instead.
        binding.apply {
            tvComprehensive.setTextColorRes(if (mode == 0) R.color.base_color_primary else R.color.base_color_6e6e6e)
            tvComprehensive.setTypeface(null, if (mode == 0) Typeface.BOLD else Typeface.NORMAL)
            tvLatest.setTextColorRes(if (mode == 1) R.color.base_color_primary else R.color.base_color_6e6e6e)
            tvLatest.setTypeface(null, if (mode == 1) Typeface.BOLD else Typeface.NORMAL)
            nearTitle.setTextColorRes(if (mode == 2) R.color.base_color_primary else R.color.base_color_6e6e6e)
            nearLabel.visibility = if (mode == 2) View.GONE else View.VISIBLE
            llLocation.visibility = if (mode == 2) View.GONE else View.VISIBLE
            llNearLocation.visibility = if (mode == 2) View.VISIBLE else View.GONE
            // Runs on every mode 2 emission, including a restored mode, until an address from the
            // map event clears shouldAutoLocate.
            if (mode == 2 && shouldAutoLocate) {
                if (hasLocationPermission()) {
                    LocationProvider.requestLocation { selectedAddressBean ->
                        viewModel.selectAddressFromLocation(selectedAddressBean)

                    }
                } else {
                    binding.tvNearAddress.text = "定位失败"
                }
            }


        }
    }

    /**
     * Always shows the placeholder, replacing any city name drawn by updateLocationText; it is
     * blurred when no logged-in user is found.
     */
    private fun updateCityLabel() {
        var loginService = hashtable[ILoginData::class.java]
        if (loginService == null) {
            loginService = ServiceLocator.getInstance().getService(ILoginData::class.java)
            hashtable[ILoginData::class.java] = loginService
        }
        val loginData = loginService as? ILoginData
        if (loginData?.isLogin() == true) {
            binding.tvCity.text = "选择城市"
        } else {
            SpanUtils.with(binding.tvCity)
                .append("选择城市")
                .setBlur(15f, BlurMaskFilter.Blur.NORMAL)
                ?.create()
        }
    }

}
