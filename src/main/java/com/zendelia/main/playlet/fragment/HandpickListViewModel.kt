/*
 * Loads a list of playlet items from PlayLetApi.lookPlayLet, ten per page, and publishes it
 * through playletList. refresh resets paging and replaces the list. loadMore appends to the
 * current list. Both go through getData, which moves page forward only after a successful
 * response. Once a successful loadMore returns nothing, noMoreData stops further requests until
 * the next refresh.
 */
package com.zendelia.main.playlet.fragment

import androidx.lifecycle.MutableLiveData
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.main.playlet.entities.PlayLetItemBean
import locator.ServiceLocator
import com.zendelia.main.api.PlayLetApi

class HandpickListViewModel : BaseViewModel() {

    /**
     * Page number of the next request, starting at 1. A failed request leaves it unchanged, so the
     * next call asks for the same page again.
     */
    var page = 1
    private val api = ServiceLocator.instance.retrofit().create(PlayLetApi::class.java)
    val playletList = MutableLiveData<MutableList<PlayLetItemBean>?>()

    var noMoreData = false
    val totalLiveData = MutableLiveData<Int>()

    /**
     * The callback gets true with the response converted to a mutable list, or false with null
     * when the request fails.
     */
    private fun getData(callback: (Boolean, MutableList<PlayLetItemBean>?) -> Unit) {


        launchRequest({
            api.lookPlayLet(page, 10)

        }, {
            callback.invoke(true, it?.toMutableList())
            page += 1
        }, {
            callback.invoke(false, null)
        })
    }

    fun loadMore(success: (isSuccess: Boolean, data: List<PlayLetItemBean>?) -> Unit) {
        if (noMoreData) {
            success.invoke(true, null)
            return
        }
        getData { isSuccess, data ->
            data?.let {
                // Set again after appending, so the pager's observer rebinds the new pages.
                // Nothing is appended while the list is still null.
                playletList.value = playletList.value?.apply { addAll(it) }
            }
            // Only an empty or null successful response ends paging. A failure keeps noMoreData
            // false so loadMore can be retried.
            if (isSuccess && data.isNullOrEmpty()) {
                noMoreData = true
            }
            success.invoke(isSuccess, data)
        }

    }

    /**
     * On failure playletList keeps its previous contents, and the callback still gets false.
     */
    fun refresh(success: (Boolean, List<PlayLetItemBean>?) -> Unit = { isSuccess, data -> }) {
        page = 1
        noMoreData = false
        getData { isSuccess, data ->
            if (isSuccess) {
                playletList.value = data
            }
            success.invoke(isSuccess, data)
        }
    }

}
