package com.zendelia.main.entities

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.annotations.Expose
import java.io.Serializable

@Keep
class HotSearchBean(
    @Expose var linkId: Int = 0,
    @Expose var word: String = "",
    @Expose var areaLevel: Int = 0,
    @Expose var hotStatus: Int = 0,
    selected: Boolean = false
) : Serializable {
    @DrawableRes
    var selectedIcon: Int = 0

    @DrawableRes
    var unselectIcon: Int = 0
    var parentName: String? = null
    /**
     * Compose state: writes recompose readers, and the constructor argument only seeds it. The
     * state holder isn't Serializable, so it stays out of Java serialization.
     */
    @delegate:Transient
    var selected by mutableStateOf(selected)

}
