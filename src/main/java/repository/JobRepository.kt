package repository

import com.zendelia.base.http.Data
import com.zendelia.base.http.Paging
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.Job
import com.zendelia.search.entites.JobParam
import locator.ServiceLocator

/**
 * Loads one page of the job-seeker home list for the sort picked in the filter:
 * 0 comprehensive (pageList/v3), 1 latest (upToDate/pageList), 2 nearby (nearby/pageList).
 */
class JobRepository {

    private val searchApi: SearchApi by lazy {
        ServiceLocator.serviceMap.getOrPut(SearchApi::class.java) {
            ServiceLocator.retrofit.create(SearchApi::class.java)
        } as SearchApi
    }

    suspend fun fetchJobsDefault(param: JobParam): Data<Paging<List<Job>>> =
        searchApi.searchJobNoLogin(toQuery(param))

    suspend fun fetchLatestJobs(param: JobParam): Data<Paging<List<Job>>> =
        searchApi.searchJobLatest(toQuery(param))

    suspend fun fetchNearbyJobs(param: JobParam): Data<Paging<List<Job>>> =
        searchApi.searchJobNear(toQuery(param))

    /**
     * The page cursor the server handed back with the previous page goes out with the next one;
     * empty and null values are left out, id lists go as comma-joined text.
     */
    fun toQuery(param: JobParam): Map<String, Any> {
        val query = linkedMapOf<String, Any?>(
            "currentPage" to param.currentPage,
            "pageSize" to param.pageSize,
            "areaId" to param.areaId,
            "areaLevel" to param.areaLevel,
            "workTypeLevel" to param.workTypeLevel,
            "workTypeIds" to param.workTypeIds.joinToString(","),
            "secondLevelWorkTypeIds" to param.secondLevelWorkTypeIds.joinToString(","),
            "thirdLevelWorkTypeIds" to param.thirdLevelWorkTypeIds.joinToString(","),
            "ids" to param.ids.joinToString(","),
            "topSearchType" to param.topSearchType,
            "lastRefreshTimeStamp" to param.lastRefreshTimeStamp,
            "lastCreateTime" to param.lastCreateTime,
            "lastTopTime" to param.lastTopTime,
            "lastAdminTopTime" to param.lastAdminTopTime,
            "hasWorkTypeLevel" to param.hasWorkTypeLevel,
            "lastAreaLevel" to param.lastAreaLevel,
            "lastTopLevel" to param.lastTopLevel,
            "lastWorkTypeLevel" to param.lastWorkTypeLevel,
            "linkEndFlag" to param.linkEndFlag,
            "timeLevel" to param.timeLevel,
            "dataSourceLevel" to param.dataSourceLevel,
            "hourLevel" to param.hourLevel,
            "limit" to param.limit,
        )
        val result = LinkedHashMap<String, Any>()
        query.forEach { (key, value) ->
            if (value != null && value.toString().isNotEmpty()) result[key] = value
        }
        return result
    }
}
