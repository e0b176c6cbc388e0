package com.zendelia.base.bean

import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.annotations.Expose
import java.io.Serializable

@Keep
class Areas(
    @Expose var id: Int? = 0,
    @Expose var title: String? = "",
    @Expose var parentId: Int? = 0,
    @Expose var areaLevel: Int? = 0,
    @Expose var sort: Int? = 0,
    @Expose var childList: MutableList<Areas>? = null,
    selected: Boolean = false
) : Serializable {
    // Compose state so the UI recomposes when the selection changes
    // The state holder isn't Serializable, so it stays out of Java serialization.
    @delegate:Transient
    var selected: Boolean by mutableStateOf(selected)
}
