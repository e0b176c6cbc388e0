/*
 * Shows a popup below one of several registered anchor views, with a content area that swaps
 * between views bound to those anchors. A touch interceptor sees every touch. A tap that goes down
 * and up on the same anchor runs that anchor's click, which closes the popup if that anchor is
 * already shown and otherwise swaps its bound view in. A tap that starts and ends outside the
 * content dismisses the popup. selectedAnchor, dismissArmed and each anchor's selected flag are
 * shared state across these paths, and they are reset on each ACTION_DOWN. showAt opens the popup
 * and posts the content swap.
 */
package location.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialSharedAxis
import com.zendelia.base.widget.LocationView
import com.zendelia.base.bean.Location

class LocationPopup(context: Context) : PopupWindow() {

    /** Touching and expanding/restoring must be completed in a single tap. */
    class Anchor(
            val anchor: View,
            val bindView: View,
            var selected: Boolean,
            val onClick: (anchor: Anchor) -> Unit,
            val onShow: () -> Unit,
            val onHide: () -> Unit
    )

    companion object {

        /**
         * Returning true consumes the event, while false hands it back to the PopupWindow's
         * default handling.
         */
        private fun handleTouch(popup: LocationPopup, view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    popup.resetTouch()
                    // Anchors lie above the popup, so a down on one of them is only marked here,
                    // and the click waits for the matching ACTION_UP.
                    val findAnchor = popup.findAnchorAt(event.x, event.y)
                    if (findAnchor != null) {
                        findAnchor.selected = true
                    } else if (popup.isOutside(event.x, event.y)) {
                        popup.dismissArmed = true
                    } else {
                        return false
                    }
                }
                MotionEvent.ACTION_OUTSIDE -> {
                    // Consumed without further handling.
                }
                MotionEvent.ACTION_UP -> {
                    val findAnchor = popup.findAnchorAt(event.x, event.y)
                    // A click needs down and up on the same anchor. Pressing anchor A and lifting
                    // on B leaves B unselected, and dismissArmed is false because the down hit an
                    // anchor, so the event is passed on.
                    if (findAnchor != null && findAnchor.selected) {
                        findAnchor.onClick(findAnchor)
                    } else if (popup.isOutside(event.x, event.y) && popup.dismissArmed) {
                        popup.dismiss()
                    } else {
                        return false
                    }
                }
                else -> {
                    return false
                }
            }
            return true
        }

        private fun switchAnchor(popup: LocationPopup, view: View, anchor: Anchor) {
            // Tapping the anchor whose view is already shown closes the popup instead of
            // re-showing it.
            if (popup.selectedAnchor?.anchor == view) {
                popup.dismiss()
            } else {
                popup.selectedAnchor?.onHide?.invoke()
                anchor.onShow()
                popup.swapContent(popup.selectedAnchor?.bindView, anchor.bindView)
                popup.selectedAnchor = anchor
            }
        }

        /**
         * Same as the swap branch of switchAnchor but without the toggle check, so it always shows
         * the given anchor.
         */
        private fun showAnchorNow(anchor: Anchor, popup: LocationPopup) {
            anchor.onShow()
            popup.swapContent(popup.selectedAnchor?.bindView, anchor.bindView)
            popup.selectedAnchor = anchor
        }
    }

    private val locationView: LocationView = LocationView(context)
    private val anchors: MutableList<Anchor> = mutableListOf()
    private val container: FrameLayout = FrameLayout(context)
    private var selectedAnchor: Anchor? = null
    private var dismissArmed: Boolean = false

    init {
        isFocusable = true
        contentView = container
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Every touch passes through handleTouch before the window handles it.
        setTouchInterceptor { view, event ->
            handleTouch(this@LocationPopup, view, event)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the bound view leaves the container empty, so the next show starts without
        // stale content before onHide runs for that anchor.
        swapContent(selectedAnchor?.bindView, null)
        selectedAnchor?.onHide?.invoke()
        selectedAnchor = null
    }

    fun addAnchor(
            anchor: View,
            bind: View,
            show: () -> Unit,
            hide: () -> Unit
    ): LocationPopup {
        // A view registered again is ignored, and the first registration's bound view and
        // callbacks stay in place.
        if (anchors.none { it.anchor == anchor }) {
            anchors.add(Anchor(anchor, bind, false,
                    { switchAnchor(this, anchor, it) }, show, hide))
        }
        return this
    }

    /**
     * All location anchors share one LocationView, and each call replaces its selection listener.
     */
    fun addLocationAnchor(
            anchor: View,
            show: () -> Unit,
            hide: () -> Unit,
            onSelected: LocationListener
    ): LocationPopup {
        locationView.setOnSelectedLocationListener(onSelected)
        return addAnchor(anchor, locationView, show, hide)
    }

    /**
     * Returns the first match in registration order.
     */
    fun findAnchorAt(x: Float, y: Float): Anchor? {
        for (anchor in anchors) {
            if (isInside(anchor.anchor, x, y)) return anchor
        }
        return null
    }

    fun findAnchor(view: View): Anchor? {
        for (anchor in anchors) {
            if (anchor.anchor == view) return anchor
        }
        return null
    }

    /**
     * Coordinates are relative to the popup, and anchors sit above it, so y must be negative. For
     * an anchor with left 100, right 200 and height 48, the point (150, -20) is inside and (150,
     * 10) is not.
     */
    fun isInside(view: View, x: Float, y: Float): Boolean {
        return x >= view.left && x <= view.right && y < 0 && y > -view.height
    }

    fun isOutside(x: Float, y: Float): Boolean {
        // A negative y counts as outside, so points over the anchors also count here.
        return x < 0 || x > container.width || y < 0 || y > container.height
    }

    fun swapContent(oldView: View?, newView: View?) {
        oldView?.let { container.removeView(it) }
        // The old view is removed before the transition begins, so only the newly added view is
        // animated.
        TransitionManager.beginDelayedTransition(container, MaterialSharedAxis(MaterialSharedAxis.Y, false))
        newView?.let { container.addView(it) }
    }

    fun resetTouch() {
        // This runs on each ACTION_DOWN so that state from an earlier gesture cannot trigger a
        // click or a dismiss.
        dismissArmed = false
        for (anchor in anchors) {
            anchor.selected = false
        }
    }

    fun setLocations(locations: List<Location>, selection: List<Location>) {
        locationView.restoreState(locations, selection)
    }

    fun setRelocationListener(function: () -> Unit) {
        locationView.setReLocationListener(function)
    }

    fun showAt(anchor: View) {
        PopupWindowCompat.showAsDropDown(this, anchor, 0, 0, Gravity.BOTTOM)
        // The previous anchor's onHide runs now, while its view is removed only later, when the
        // posted swap runs.
        selectedAnchor?.onHide?.invoke()
        val findAnchor = findAnchor(anchor)
        if (findAnchor != null) {
            // The swap is posted so that it runs after showAsDropDown returns. An unregistered
            // anchor leaves the current content unchanged.
            container.post {
                showAnchorNow(findAnchor, this)
            }
        }
    }

    fun refresh(updateListener: () -> Unit) {
        locationView.update(true, updateListener)
    }
}
