package com.zendelia.base.bean

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.annotations.Expose
import java.io.Serializable

@Keep
class JobTypeBean(
    @Expose
    var classification: String? = "",
    @Expose
    var id: Int? = 0,
    @Expose
    var name: String? = "",
    @Expose
    var parentId: Int? = 0,
    @Expose
    var sort: Int? = 0,
    @Expose
    var childList: List<JobTypeBean>? = null,
    @Expose
    var parentName: String? = "",
    @Expose
    var workTypeLevel: Int = 0,
    @Expose
    var pinyinInitial: String? = "",
    var whiteWorkType: Int? = 0,
    @Expose
    var category: Int? = 0,
    selected: Boolean = false
) : Serializable {
    /**
     * The default 0 is not a valid resource id.
     */
    @DrawableRes
    var selectedIcon: Int = 0

    @DrawableRes
    var unselectIcon: Int = 0

    /**
     * Compose state, so changes recompose readers; the constructor argument only seeds it. The
     * state holder isn't Serializable, so it stays out of Java serialization.
     */
    @delegate:Transient
    var selected: Boolean by mutableStateOf(selected)

    fun isWhite(): Boolean {
        // Null or any value other than 1 counts as not white.
        return whiteWorkType == 1
    }
}
