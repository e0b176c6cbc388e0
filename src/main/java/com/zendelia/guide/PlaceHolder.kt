/*
 * A plain View that implements GuideHolder; when added as a child of a GuideOverlayLayout it joins
 * that layout's holders list, and it leaves the list on removal.
 */
package com.zendelia.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import holder.GuideHolder
import layer.PlaceLayerItem
import kotlin.properties.Delegates

class PlaceHolder @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), GuideHolder {

    /**
     * Backed by Delegates.notNull, so setOverlay must run before any read, or the read throws
     * IllegalStateException.
     */
    private var guideOverlayLayout: GuideOverlayLayout by Delegates.notNull()

    fun setOverlay(guideOverlayLayout: GuideOverlayLayout) {
        this.guideOverlayLayout = guideOverlayLayout
    }

    fun setLayerItem(layerItem: PlaceLayerItem) {
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == null) {
            setVisibility(visibility)
        }
    }
}
