/*
 * Shows a search filter bar with city, job type, sort and a worker-recommend button, and reports
 * every filter change to a FilterListener set by the host. FilterViewModel's stateLiveData
 * supplies the locations, types and sort, and the app-scoped UserStateVM can restore saved filters
 * into it. The activity-scoped WorkerFilterShareViewModel supplies filterType and filterStatus and
 * drives the recommend button. Clicks are stopped while logged out, and the city and job-type
 * labels are blurred unless ILoginData reports a login. The host should call setAnchor before the
 * city row is tapped, because the popup is only shown when an anchor view is set.
 */
package com.zendelia.search.ui.filter

import android.graphics.BlurMaskFilter
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.base.api.ILoginData
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.bean.Sort
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.vm.UserStateVM
import com.zendelia.base.vm.WorkerFilterShareViewModel
import com.zendelia.search.R
import com.zendelia.search.databinding.SearchFragmentFilterBinding
import com.zendelia.search.viewmodel.FilterViewModel
import annotation.LoginEvent
import annotation.distinctByClassification
import com.jeremyliao.liveeventbus.LiveEventBus as EventHub
import locator.ServiceLocator
import app.core.BuryTracker
import app.storage.KvStore
import config.AppConfig
import viewmodel.AppViewModelStores
import filter.FilterListener
import location.popup.LocationPopup

/**
 * 空闲找单-筛选
 */
@Route(path = "/search/filter_job")
class FilterFragment : BaseFragment<SearchFragmentFilterBinding>() {


    /**
     * Resolves to the fragment itself, so viewModel below uses this fragment's own store, creation
     * extras and factory. The lazy is not synchronized.
     */
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Scoped to the host activity, so every fragment in it that asks for this type gets the same
     * instance.
     */
    val shareViewModel by activityViewModels<WorkerFilterShareViewModel>()

    /**
     * Falls back to CreationExtras.Empty and this fragment's default factory when the owner is not
     * a HasDefaultViewModelProviderFactory.
     */
    val viewModel by createViewModelLazy(
        FilterViewModel::class, { storeOwner.value.viewModelStore },
        {
            (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )

    /**
     * Filled in initListener with the location and category rows. updateActivatedState only
     * changes these views.
     */
    private val filterViews = mutableListOf<View>()

    // 应用级作用域的 UserStateVM
    private val userState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Locks on the class object around the lookup, on top of the synchronized lazy.
        synchronized(UserStateVM::class.java) {
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
            // Taken from the store returned by AppViewModelStores.store(), not from this fragment,
            // using the application-bound AndroidViewModelFactory.
            ViewModelLazy(
                UserStateVM::class,
                { AppViewModelStores.store() },
                { factory }).value
        }
    }

    override fun initData() {
        super.initData()
        // Each emission rebinds the city only when the location is non-null, so a null keeps the
        // previous label. It also updates the popup lists if the popup exists, redraws the
        // job-type text, notifies the listener and saves the types as JSON in typesJson.
        viewModel.stateLiveData.observe(this) { state ->
            val location = state.location
            location?.let { bindLocation(it) }
            popup?.setLocations(
                state.allLocations,
                state.locations
            )
            updateJobTypeText(state.types)
            listener?.onFilterChanged(
                location,
                state.types,
                state.sort
            )
            viewModel.typesJson = KvStore.getGson(true).toJson(state.types)
        }
        // A value of 1 sets pendingLocationRefresh, so a popup built later still refreshes. An
        // existing popup refreshes right away, reloads the location list and closes.
        EventHub.get<Int>("updateLocationHome").observe(this) {
            if (it == 1) {
                pendingLocationRefresh = true
                LogUtils.d("授权后更新位置----->$it")
                popup?.refresh { viewModel.observeAllLocations(); popup?.dismiss() }
            }
        }

        // Restores filters only when both halves of the pair are non-null. This observer is tied
        // to the view lifecycle, while the others in this method use the fragment lifecycle.
        userState.infoItem.observe(viewLifecycleOwner) { info ->
            val types = info.first
            val location = info.second
            if (types != null && location != null) {
                viewModel.restoreFilters(location, types)
            }
        }
        viewModel.loadCities()
    }

    private var popup: LocationPopup? = null

    private fun bindLocation(location: Location?) {
        val spanUtils = SpanUtils.with(binding.tvCity)
        // A null location shows the "选择城市" placeholder.
        spanUtils.append(location?.name ?: "选择城市")
        // The router is asked only on the first lookup. Its result is then kept in ServiceLocator
        // for later calls.
        var service = ServiceLocator.getServices()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(ILoginData::class.java)
            ServiceLocator.getServices()[ILoginData::class.java] = service
        }
        val loginData = service as? ILoginData
        // A radius of 0.1 when logged in leaves the text readable, and 15 blurs it. If no
        // ILoginData is found, the text is blurred as if logged out.
        spanUtils.setBlur(if (loginData?.isLogin() == true) 0.1f else 15.0f, BlurMaskFilter.Blur.NORMAL)
        spanUtils.create()
    }

    private var listener: FilterListener? = null

    /**
     * Passing null clears the listener. Every notification uses a null-safe call, so changes are
     * simply dropped while no listener is set.
     */
    fun setOnFilterListener(listener: FilterListener?) {
        this.listener = listener
    }

    private var anchorView: View? = null

    /**
     * The visible rectangle of this view sets the popup's width and height.
     */
    fun setAnchor(container: View) {
        anchorView = container
    }

    /**
     * Never reassigned in this class, so the sort click always sends Sort(0).
     */
    private var sortType: Int = 0


    private fun showLocationPopup(target: View) {
        // The popup is built on the first tap and reused afterwards.
        if (popup == null) {
            popup = LocationPopup(requireContext()).apply {
                setRelocationListener {
                    LogUtils.d("重新定位----->")
                    AppConfig.relocating = true
                    viewModel.observeAllLocations(true)
                    dismiss()
                }
                addLocationAnchor(
                    binding.llLocation,
                    {
                        // The first two callbacks both toggle the location row's activated state.
                        updateActivatedState(binding.llLocation)
                    },
                    {
                        updateActivatedState(binding.llLocation)
                    },
                    { location ->
                        dismiss()
                        // A chosen location is bound, sent to the listener with the current types
                        // and sort, and saved under "last_location" as JSON, or as null when
                        // cleared.
                        bindLocation(location)
                        listener?.onFilterChanged(
                            location,
                            viewModel.stateLiveData.value?.types,
                            viewModel.stateLiveData.value?.sort
                        )
                        if (location == null) {
                            KvStore.getMmkv().putString("last_location", null)
                        } else {
                            KvStore.getMmkv()
                                .putString("last_location", KvStore.getGson(false).toJson(location))
                        }
                    })
                // Seeds the new popup with the current lists, because the state observer only
                // updates a popup that already exists.
                viewModel.stateLiveData.value?.let {
                    setLocations(
                        it.allLocations,
                        it.locations
                    )
                }
                // Runs a refresh that was requested while no popup existed, and clears the flag so
                // it happens only once.
                if (pendingLocationRefresh) {
                    pendingLocationRefresh = false
                    refresh {
                        viewModel.observeAllLocations()
                        dismiss()
                    }
                }
                popup = this
            }
        }
        anchorView?.let {
            // Measures now only when the anchor is laid out with no layout pending. Otherwise it
            // waits for the next layout pass.
            if (it.isLaidOut && !it.isLayoutRequested) {
                Rect().run {
                    // The popup takes the visible part of the anchor. For example, a 1080×1600
                    // anchor with only 1200 px on screen gives a 1080×1200 popup.
                    it.getLocalVisibleRect(this)
                    popup?.width = width()
                    popup?.height = height()
                    popup?.showAt(target)
                }
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first call, so later layouts do not show the popup again.
                        it.removeOnLayoutChangeListener(this)
                        Rect().run {
                            it.getLocalVisibleRect(this)
                            popup?.width = width()
                            popup?.height = height()
                            popup?.showAt(target)
                        }
                    }
                })
            }
        }
    }

    private fun updateActivatedState(view: View) {
        // Toggles the tapped view and turns the others off. Tapping the active location row twice
        // leaves all rows off, and tapping it once turns the category row off.
        for (filterView in filterViews) {
            if (filterView == view) {
                filterView.isActivated = !filterView.isActivated
            } else filterView.isActivated = false
        }
    }

    private var pendingLocationRefresh = false

    override fun inflateBinding(): SearchFragmentFilterBinding =
        SearchFragmentFilterBinding.inflate(layoutInflater)

    override fun initListener() {
        super.initListener()
        filterViews.add(binding.llLocation)
        filterViews.add(binding.llCategory)
        binding.llLocation.setOnClickListener {
            // Each tap is dropped while logged out. interceptIfNotLogin also triggers a token
            // refresh in that case.
            if (interceptIfNotLogin()) return@setOnClickListener
            BuryTracker.track("SELECT_CITY_FILTER")
            showLocationPopup(it)
        }
        binding.llCategory.setOnClickListener {
            if (interceptIfNotLogin()) return@setOnClickListener
            BuryTracker.track("SELECT_WORK_TYPE_FILTER")
            // Set to true again in onItemClick once a selection comes back.
            AppConfig.adEnabled = false
            (context as? AppCompatActivity)?.let { ac ->
              val datas = ArrayList<Int>().apply {
                  // Types with a null id are skipped in the preselection list.
                  viewModel.stateLiveData.value?.types?.forEach {
                      it.id?.let { id ->  add(id) }
                  }
              }
                var service = ServiceLocator.getServices()[IMain::class.java]
                if (service == null) {
                    service = ServiceLocator.getInstance().getService(IMain::class.java)
                    ServiceLocator.getServices()[IMain::class.java] = service
                }
                (service as? IMain)?.startSelectJobTypeActivity(ac, datas, familyClick = {}, onItemClick = { item ->
                    val dataList = (item as? List<*>).orEmpty().filterIsInstance<JobTypeBean>()
                    AppConfig.adEnabled = true
                    updateJobTypeText(dataList)
                    if (shareViewModel.filterType != null) {
                        // When the shared filterType is set, sends a Location built from
                        // filterType, filterStatus, an empty name and an empty list instead of
                        // null.
                        val location = Location(shareViewModel.filterType?.toLong(), shareViewModel.filterStatus, "", ArrayList())
                        listener?.onFilterChanged(
                            location,
                            dataList,
                            viewModel.stateLiveData.value?.sort)
                    } else {
                        listener?.onFilterChanged(
                            null,
                            dataList,
                            viewModel.stateLiveData.value?.sort)
                    }
                    // 存储上一次选过得工种
                    viewModel.typesJson = KvStore.getGson(true).toJson(dataList)
                    viewModel.stateLiveData.value?.types = dataList.toMutableList()
                })
            }
        }
        binding.tvSort.setOnClickListener {
            if (interceptIfNotLogin()) return@setOnClickListener
            BuryTracker.track("NEW_FILTER")
            if (shareViewModel.filterType != null) {
                val location = Location(shareViewModel.filterType?.toLong(), shareViewModel.filterStatus, "", ArrayList())
                listener?.onFilterChanged(
                    location,
                    viewModel.stateLiveData.value?.types, Sort(sortType)
                )
            } else {
                listener?.onFilterChanged(
                    null,
                    viewModel.stateLiveData.value?.types, Sort(sortType)
                )
            }
            // Posting 0 makes the jumpLiveData observer switch the recommend icon back to the
            // normal image.
            shareViewModel.jumpLiveData.postValue(0)
        }
        EventHub.get<LoginEvent>("LOGIN_KEY_LOGIN").observe(this) {
            if (it === LoginEvent.LOGIN) {
                // Setting the text back as a plain String removes the spans, including the blur,
                // once a login event arrives.
                binding.tvSort.text = binding.tvSort.text.toString()
                binding.tvCity.text = binding.tvCity.text.toString()
                binding.tvCategory.text = binding.tvCategory.text.toString()
            }
        }
        binding.workerRecommend.setOnClickListener {
            shareViewModel.onFilterClick()
        }

        shareViewModel.enabledLiveData.observe(this) {
            // A null value counts as false and hides the button.
            binding.workerRecommend.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        shareViewModel.jumpLiveData.observe(this) {
            if (it == 1) {
                binding.workerRecommend.setImageResource(R.drawable.search_ic_find_worker_recommend)
            } else {
                binding.workerRecommend.setImageResource(R.drawable.search_ic_find_worker_recommend_normal)
            }
        }
    }

    /***
     * 刷新工种文案，未登录时模糊显示
     */
    fun updateJobTypeText(jobTypeList: List<JobTypeBean>?) {
        // Labels are worked out from the list after distinctByClassification.
        val instance = jobTypeList?.toMutableList()?.distinctByClassification()
        val spanUtils = SpanUtils.with(binding.tvCategory)
        spanUtils.append(
            when {
                // Null or empty shows "全部工种", one entry shows its name, and more show a count. For
                // example, three entries show "工种3".
                instance == null || instance.isEmpty() -> "全部工种"
                instance.size == 1 -> {
                    val jobTypeBean = instance[0]
                    // An entry with id -1 shows parentName. Any other id shows classification. A
                    // null in either field shows an empty string.
                    if (jobTypeBean.id != -1) jobTypeBean.classification ?: "" else jobTypeBean.parentName ?: ""
                }
                else -> "工种${instance.size}"
            }
        )
        var service = ServiceLocator.getServices()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(ILoginData::class.java)
            ServiceLocator.getServices()[ILoginData::class.java] = service
        }
        val loginData = service as? ILoginData
        spanUtils.setBlur(if (loginData?.isLogin() == true) 0.1f else 15.0f, BlurMaskFilter.Blur.NORMAL)
        spanUtils.create()
    }

    private fun interceptIfNotLogin(): Boolean {
        var service = ServiceLocator.getServices()[ILoginData::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(ILoginData::class.java)
            ServiceLocator.getServices()[ILoginData::class.java] = service
        }
        (service as? ILoginData)?.let {
            // Returns true only when the login service exists and reports logged out, after asking
            // it to refresh the token.
            if (!it.isLogin()) {
                it.refreshToken()
                return true
            }
            return false
        }
        // A missing login service returns false, so clicks go ahead.
        return false
    }
}
