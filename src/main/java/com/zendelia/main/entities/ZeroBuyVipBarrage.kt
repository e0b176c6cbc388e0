/*
 * Serializable holder pairing a user name with a minute value, which default to empty and zero.
 */
package com.zendelia.main.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ZeroBuyVipBarrage : Serializable {

    var minute = 0L
    var userName = ""
}
