/*
 * Grid callbacks for the staggered grid. The only handler with a body logs a click event through
 * EventLogger when a grid item is tapped. Every other callback is left empty, including requests,
 * refreshes, video playback, likes, shares, reports and page state.
 */
package com.zendelia.main.ui.fragment.video

import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.IDPGridListener
import unnamed.EventLogger

class StaggeredGridListener : IDPGridListener() {
    override fun onDPClickAuthorName(map: Map<String, Any>) {
    }

    override fun onDPClickAvatar(map: Map<String, Any>) {
    }

    override fun onDPClickComment(map: Map<String, Any>) {
    }

    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
    }

    override fun onDPClickShare(map: Map<String, Any>) {
    }

    override fun onDPClientShow(map: Map<String, Any>?) {
    }

    override fun onDPGridItemClick(map: Map<String, Any>) {
        // Records only a fixed event name and does not pass the item map on, so a click on any
        // item logs the same event.
        EventLogger.logEvent("SHORT_VIDEO_FEED_STREAM_CLICKS")
    }

    override fun onDPPageStateChanged(pageState: DPPageState) {
    }

    override fun onDPRefreshFinish() {
    }

    override fun onDPReportResult(success: Boolean, map: Map<String, Any>) {
    }

    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
    }

    override fun onDPRequestStart(map: Map<String, Any>?) {
    }

    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
    }

    override fun onDPVideoCompletion(map: Map<String, Any>) {
    }

    override fun onDPVideoContinue(map: Map<String, Any>) {
    }

    override fun onDPVideoOver(map: Map<String, Any>) {
    }

    override fun onDPVideoPause(map: Map<String, Any>) {
    }

    override fun onDPVideoPlay(map: Map<String, Any>) {
    }
}
