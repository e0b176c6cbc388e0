/*
 * Exposes the announcement text as LiveData bound to the saved-state handle under the
 * "announcement" key, defaulting to null.
 */
package com.zendelia.main.message.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendelia.base.viewmodel.BaseViewModel

class AnnouncementViewModel(private val handler: SavedStateHandle) : BaseViewModel() {

    val announcementData: MutableLiveData<String?> by
        savedStateLiveData("announcement", handler, null)

}
