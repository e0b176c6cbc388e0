/*
 * Holds one interstitial request: host activity, ad slot, preload flag, a manager-installed
 * showPreload hook, result, close and click callbacks, and a scene value.
 */
package ad.tableplaque

import android.app.Activity
import com.zendelia.base.advert.AdvertCodeBean

data class TablePlaqueBean(
    val activity: Activity?,
    val codeSeat: AdvertCodeBean?,
    var isPreload: Boolean,
    var showPreload: ((activity: Activity) -> Unit)? = null,
    val showBlock: ((isSuccess: Boolean) -> Unit)? = null,
    val close: (() -> Unit)? = null,
    val clickBlock: (() -> Unit)? = null,
    val scene: Int? = 0,
)
