/*
 * Holds job-type search state for a screen: typed text is debounced on the main looper, then the
 * API is queried and results, loading and empty flags are updated. onTextChanged posts
 * searchRunnable, which calls getType, whose result passes through handleSearchResults; clear and
 * empty input reset the same fields.
 */
package com.zendelia.main.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.ReleaseRecruitmentApi
import locator.ServiceLocator
import app.http.HttpClientFactory
import app.util2.applySpans
import com.zendelia.base.bean.JobTypeBean

class WorkSelectViewModel : BaseViewModel() {

    // ===================== 网络请求接口（优先取缓存，无则创建并缓存） =====================
    val recruitmentApi: ReleaseRecruitmentApi = run {
        val cache = ServiceLocator
        // The API is looked up by its interface class; on a miss a Retrofit instance is created
        // and stored, so later view models reuse it.
        var api = cache.services()[ReleaseRecruitmentApi::class.java]
        if (api == null) {
            api = HttpClientFactory.retrofit.create(ReleaseRecruitmentApi::class.java)
            cache.services()[ReleaseRecruitmentApi::class.java] = api
        }
        api as ReleaseRecruitmentApi
    }

    // ===================== 状态管理 =====================
    // 搜索框关键词
    var keyword by mutableStateOf("")

    // 搜索结果
    var searchResults by mutableStateOf<List<JobTypeBean>?>(null)

    // 加载状态
    val loading = MutableLiveData(false)

    // 空状态
    var empty by mutableStateOf(false)

    // ===================== 搜索防抖处理 =====================
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable {
        getType() // 调用实际搜索
    }
    companion object {
        /**
         * 处理搜索结果：关键词为空时忽略，否则更新结果和空状态
         */
        private fun handleSearchResults(
            context: WorkSelectViewModel,
            value: List<JobTypeBean>?
        ) {
            // Results that arrive after the keyword was cleared are dropped; the clearing path has
            // already set loading to false.
            if (context.keyword.isEmpty()) {
                return
            }
            context.searchResults = value
            // A null response and an empty list both count as empty.
            context.empty = value.isNullOrEmpty()
            context.loading.value = false
        }

        private fun collectMatched(list: MutableList<String>, text: String,utils: SpanUtils) {
            list.add(text)
        }

        private fun collectUnmatched(list: MutableList<String>, text: String, utils: SpanUtils) {
            list.add(text)
        }
    }


    // ===================== 核心方法 =====================
    /**
     * 搜索防抖
     * @param text 输入框文本内容
     */
    fun onTextChanged(text: String) {
        keyword = text
        // 清除之前的搜索任务（防抖核心）
        handler.removeCallbacks(searchRunnable)
        // 清空搜索结果和状态
        if (text.isEmpty()) {
            searchResults = null
            loading.value = false
            empty = false
            return
        }
        // 标记加载状态，延迟执行搜索
        if (loading.value == false) {
            loading.value = true
        }
        // Each keystroke cancels and restarts the 100 ms delay, so typing a, b, c quickly runs one
        // search for "abc".
        handler.postDelayed(searchRunnable, 100)
    }

    /**
     * 核心搜索方法
     */
    private fun getType() = request({
        // The keyword is read when the request runs, not when it was scheduled.
        recruitmentApi.searchJobType(keyword)
    }, {
        handleSearchResults(this, it)
    })

    /**
     * 匹配关键词，将关键词替换为 *keyword* 后解析
     */
    fun matchTitle(title: String): List<String> {
        val result = mutableListOf<String>()
        // With keyword "dev", "web dev" becomes "web *dev*"; an empty keyword would wrap every
        // position, turning "ab" into "**a**b**".
        title.replace(keyword, "*$keyword*").applySpans(
            filter = { s, u -> collectMatched(result, s.toString(), u) },
            where = { s, u -> collectUnmatched(result, s, u) }
        )
        // Both callbacks append to one list, so pieces keep the order in which the callbacks fire.
        return result
    }

    /**
     * 清空
     */
    fun clear() {
        keyword = ""
        searchResults = null
        loading.value = false
        empty = false

    }

}
