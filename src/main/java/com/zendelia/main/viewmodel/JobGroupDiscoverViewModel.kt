package com.zendelia.main.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.api.JobGroupDiscoverApi
import locator.ServiceLocator as RetrofitClient
import locator.ServiceLocator as ServiceCache

class JobGroupDiscoverViewModel : BaseViewModel() {
    // Reuses a cached service instance or creates one through Retrofit
    val api: JobGroupDiscoverApi = run {
        val cache = ServiceCache
        // Keyed by the interface class, so every caller asking for this API gets the same stored
        // instance.
        var service = cache.getServiceMap()[JobGroupDiscoverApi::class.java]
        if (service == null) {
            service = RetrofitClient.retrofit().create(JobGroupDiscoverApi::class.java)
            cache.getServiceMap()[JobGroupDiscoverApi::class.java] = service
        }
        // Throws ClassCastException if some other object was stored under this key.
        service as JobGroupDiscoverApi
    }

    val groups = mutableStateOf<Any?>(null)
    val selectedGroup = mutableStateOf<Any?>(null)
    val jobs = mutableStateOf<Any?>(null)
    val errorMessage = mutableStateOf<Any?>(null)
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val hasMore = mutableStateOf(false)
    val detail = mutableStateOf<Any?>(null)
}
