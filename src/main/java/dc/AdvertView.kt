package dc

import android.content.Context
import com.zendelia.base.advert.AdvertCodeBean

/** A provider's info-flow ad view: loads the ad for a code seat and follows its host's lifecycle. */
interface AdvertView {
    fun setAdListener(listener: AdvertListener?)
    fun loadAd(context: Context, bean: AdvertCodeBean?, width: Int)
    fun onResume()
    fun onPause()
    fun onDestroy()
}
