/*
 * Shows the job list for one JobFilter, paging through results as the user scrolls. Every filter
 * change, whether from filterModel.jobFilter, onFilterChanged or pull-to-refresh, goes through
 * applyFilter or viewModel.applyFilter. Those store the filter and ask the view model to reload.
 * Results come back on filterResultLive and pagingListLive, and each list is handed to a suspend
 * helper on Dispatchers.Default. loadStatusLive drives the adapter's load-more footer.
 * buildJobListFor mixes info-completion cards and high-attraction jobs into the rows. Its card
 * counter perfectIndex carries across calls until resetPerfectIndexStatic zeroes it.
 */
package com.zendelia.search.ui

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ext.LoadMoreStatus
import app.job.route.JobRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.JobFilter
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.filter.JobFilterFragment
import com.zendelia.base.filter.JobFilterViewModel
import com.zendelia.base.ui.BaseFragment
import com.zendelia.search.adapter.HomeSearchJobAdapter
import com.zendelia.search.databinding.SearchFragmentSearchJobBinding
import com.zendelia.search.entites.Job
import com.zendelia.search.viewmodel.JobExposeViewModel
import com.zendelia.search.viewmodel.SearchJobViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 求职首页-岗位列表：按筛选条件分页加载岗位，下拉刷新，上拉加载下一页。
 */
@Route(path = "/search/search_job")
class SearchJobFragment : BaseFragment<SearchFragmentSearchJobBinding>() {

    /**
     * Both view models are scoped to this fragment, so they live as long as the fragment and not
     * just its view.
     */
    val viewModel: SearchJobViewModel by viewModels()
    val exposeModel: JobExposeViewModel by viewModels()
    /**
     * Created on first use by JobFilterVmInit. Its jobFilter, jobTypeMap and selectedCategory feed
     * the filter bar, the type row and reloads.
     */
    val filterModel: JobFilterViewModel by lazy { JobFilterVmInit() }
    /**
     * The adapter receives this LiveData. Each job it posts is forwarded to
     * exposeModel.addPendingJob by the observer set up in initListener.
     */
    private val latestJob = MutableLiveData<Job>()
    /**
     * Built lazily with this fragment and latestJob, so nothing touches it before initView.
     */
    val jobAdapter: HomeSearchJobAdapter by lazy { HomeSearchJobAdapter(this, latestJob) }

    /** Filter of the list on screen; each change reloads page 1. */
    private var filter = JobFilter(null, null, 0, null)

    /** Next position for an info-completion card while the list is built. */
    private var perfectIndex = 0

    override fun inflateBinding(): SearchFragmentSearchJobBinding =
        SearchFragmentSearchJobBinding.inflate(layoutInflater)

    /**
     * Adds the filter bar fragment, wires the RecyclerView, and builds the Compose row of work
     * types.
     */
    override fun initView() {
        // The filter bar (city, 综合/最新/附近) sits in the layout's search_container; its city list opens over the jobs.
        childFragmentManager.beginTransaction()
            .replace(binding.searchContainer.id, JobFilterFragment().also { it.setAnchorView(binding.rvJobs) })
            .commit()
        jobAdapter.setFragment(this)
        // The list is a plain vertical LinearLayoutManager list.
        binding.rvJobs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvJobs.adapter = jobAdapter
        // The Compose row recomposes whenever jobTypeMap or selectedCategory emits.
        binding.latestSelectJobType.setContent {
            val typeMap by filterModel.jobTypeMap.observeAsState()
            val selected by filterModel.selectedCategory.observeAsState()
            val listState = rememberLazyListState()
            // A null map gives an empty list, so the row draws nothing until types arrive.
            val entries = typeMap?.entries?.toList() ?: emptyList()
            LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                // Each chip also receives the first and last keys and the current selection, so it
                // can tell whether it sits at an edge or is chosen.
                items(entries) { entry ->
                    JobTypeItem(this@SearchJobFragment, entry, entries.firstOrNull()?.key, entries.lastOrNull()?.key, selected)
                        .buildItem(this)
                }
            }
            // Keyed on the selection and the entry count, so it runs again when either changes.
            // Keys A, B, C give A=0, B=1, C=2, and a selection of C scrolls toward index 2.
            LaunchedEffect(selected, entries.size) {
                val indexMap = LinkedHashMap<String, Int>()
                entries.forEachIndexed { index, entry -> indexMap[entry.key] = index }
                scrollToSelectedTypeSuspend(selected, indexMap, listState)
            }
        }
    }

    override fun initListener() {
        // Refresh reuses the stored filter, so the list reloads from page 1 with the same
        // conditions.
        binding.jobRefresh.setOnRefreshListener { viewModel.applyFilter(filter) }
        jobAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextJobPage() }
        // Positions can go stale between a tap and the lookup, so getOrNull returns quietly
        // instead of throwing.
        jobAdapter.setOnItemClickListener { _, _, position ->
            val job = jobAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // Only rows with itemType 1 open a detail page; any other row type ignores taps.
            if (job.itemType != 1) return@setOnItemClickListener
            // Reports the click before navigating, then records the id in the search history.
            exposeModel.reportJobClick("RECRUIT_HONE_CLICK", job)
            viewModel.recordSearchHistory(job.id.toString())
            JobRouter.navigateToDetail(job.id.toString(), dataSource = job.dataSource)
        }
        // Jumps to the top without animation.
        binding.ivGoTop.setOnClickListener { binding.rvJobs.scrollToPosition(0) }
        // Bound to viewLifecycleOwner, so the observer is dropped with the view.
        latestJob.observe(viewLifecycleOwner) { exposeModel.addPendingJob(it) }
    }

    override fun initData() {
        // Ends the refresh spinner on any result, empty or not.
        viewModel.filterResultLive.observe(viewLifecycleOwner) { list ->
            binding.jobRefresh.finishRefresh()
            @Suppress("UNCHECKED_CAST")
            val jobs = (list as? List<Job>) ?: emptyList()
            // Runs on Dispatchers.Default in the fragment's lifecycleScope, which is the
            // fragment's and not the view's.
            lifecycleScope.launch(Dispatchers.Default) { showBatchJobsSuspend(this@SearchJobFragment, jobs) }
        }
        viewModel.pagingListLive.observe(viewLifecycleOwner) { list ->
            @Suppress("UNCHECKED_CAST")
            val jobs = (list as? List<Job>) ?: emptyList()
            // Pages after the first arrive here and go to showJobsSuspend the same way.
            lifecycleScope.launch(Dispatchers.Default) { showJobsSuspend(this@SearchJobFragment, jobs) }
        }
        // END and FAIL map to their footer states; any other status, null included, marks the page
        // as complete.
        viewModel.loadStatusLive.observe(viewLifecycleOwner) { status ->
            when (status) {
                LoadMoreStatus.END -> jobAdapter.loadMoreModule.loadMoreEnd()
                LoadMoreStatus.FAIL -> jobAdapter.loadMoreModule.loadMoreFail()
                else -> jobAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Area, work-type group, sort mode and nearby address of the filter bar; each change reloads page 1.
        filterModel.jobFilter.observe(viewLifecycleOwner) { applyFilter(it) }
        // Requested after the observers exist. Until perfectItems arrive, buildJobListFor reads an
        // empty list and adds no cards.
        viewModel.loadPerfectInfo()
    }

    /** Takes the filter bar's choice (area code and level, work-type ids, sort) and reloads. */
    fun onFilterChanged(areaId: Int?, areaLevel: String?, typeIds: List<Int>?, sort: Int?) {
        // A null areaId clears the location. A level that is not numeric becomes null, and the
        // name is left empty.
        val location = areaId?.let { Location(it.toLong(), areaLevel?.toIntOrNull(), "") }
        // Null typeIds keep the current types. For example, (110000, "2", null, null) sets area
        // 110000 at level 2, keeps the types and sorts by 0.
        val types = typeIds?.map { JobTypeBean(id = it) } ?: filter.types
        applyFilter(filter.copy(location = location, types = types, sort = sort ?: 0))
    }

    fun applyFilter(newFilter: JobFilter) {
        // Stored before the request so that pull-to-refresh reloads the same conditions.
        filter = newFilter
        viewModel.applyFilter(newFilter)
    }

    /** A new page changes the rows' positions, so ads cached by position are dropped. */
    fun applyJobList(jobList: List<Job>) {
        // Ads are cached by row position, and a new page shifts positions, so the whole cache is
        // cleared.
        jobAdapter.clearAdCache()
    }

    /**
     * The rows the adapter shows: the jobs, with an info-completion card after every 5th job
     * while the server still asks for items; a new list gets the high-attraction jobs at the
     * position the server named.
     */
    fun buildJobListFor(jobList: List<Job>?, insertGlobalHeader: Boolean): List<Job> {
        val result = ArrayList<Job>()
        val perfectItems = viewModel.perfectItems.orEmpty()
        // index counts input positions, including rows skipped below. A card follows input
        // positions 5, 10 and so on.
        jobList.orEmpty().forEachIndexed { index, job ->
            if (job.itemType == 2) return@forEachIndexed
            result.add(job)
            // With 12 jobs, 3 perfect items and perfectIndex 0, cards go after jobs 5 and 10,
            // leaving perfectIndex at 2 for the next page.
            if ((index + 1) % 5 == 0 && perfectIndex < perfectItems.size) {
                result.add(Job(perfectItemType = perfectItems[perfectIndex++].name))
            }
        }
        val highJob = viewModel.highJob
        // High-attraction jobs go in only when the caller asks for a header and workList has
        // entries.
        if (insertGlobalHeader && !highJob?.workList.isNullOrEmpty()) {
            // The position is clamped to 0..result.size. A numberOfSpacers of 8 with 6 rows
            // inserts at 6, and null or negative inserts at 0.
            result.addAll((highJob?.numberOfSpacers ?: 0).coerceIn(0, result.size), highJob!!.workList!!)
        }
        return result
    }

    fun getFirstJobView(): View? {
        // Finds the first real job row in the adapter's data.
        val position = jobAdapter.data.indexOfFirst { it.itemType == 1 }
        if (position < 0) return null
        // The adapter's positions include header rows, so the header count is added. The result is
        // null when that row is not laid out.
        return binding.rvJobs.layoutManager?.findViewByPosition(position + jobAdapter.headerLayoutCount)
    }

    companion object {
        /**
         * Call before building a fresh list so cards start again from the first perfect item.
         */
        fun resetPerfectIndexStatic(fragment: SearchJobFragment) {
            fragment.perfectIndex = 0
        }

        /**
         * Static forwards to the instance methods, for callers that hold the fragment.
         */
        fun buildJobListFor(fragment: SearchJobFragment, jobList: List<Job>?, insertGlobalHeader: Boolean): List<Job> =
            fragment.buildJobListFor(jobList, insertGlobalHeader)

        fun getJobAdapterStatic(fragment: SearchJobFragment): HomeSearchJobAdapter = fragment.jobAdapter
    }
}
