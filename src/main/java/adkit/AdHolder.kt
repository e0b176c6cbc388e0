package adkit

import android.view.View
import app.core.AdState

/** An ad slot's load state and, once loaded, its view. */
interface AdHolder {
    val state: AdState
    val adView: View?
}
