/*
 * Grid callbacks that write SDK events to the debug log under one shared tag, adding the event map
 * where the message includes it. GridVideoListActivity passes them to its grid widget, so the log
 * traces that feed's requests, clicks, page states, refreshes and playback as they happen.
 */
package com.zendelia.main.ui.video

import android.util.Log
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.IDPGridListener

class LogGridListener : IDPGridListener() {
    override fun onDPClickAuthorName(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPClickAuthorName map = $map")
    }

    override fun onDPClickAvatar(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPClickAvatar map = $map")
    }

    override fun onDPClickComment(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPClickComment map = $map")
    }

    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPClickLike isLike = $isLike, map = $map")
    }

    override fun onDPClickShare(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPClickShare map = $map")
    }

    override fun onDPClientShow(map: Map<String, Any>?) {
        // The map is nullable here and is left out of the message, unlike in the click and video
        // callbacks.
        Log.d("IDPWidget=>", "onDPClientShow")
    }

    override fun onDPGridItemClick(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPGridItemClick map = $map")
    }

    override fun onDPPageStateChanged(pageState: DPPageState) {
        Log.d("IDPWidget=>", "onDPPageStateChanged pageState = $pageState")
    }

    override fun onDPRefreshFinish() {
        Log.d("IDPWidget=>", "onDPRefreshFinish")
    }

    override fun onDPReportResult(success: Boolean, map: Map<String, Any>) {

    }

    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
        // The failure map may be null, so the message includes it only when present; without a
        // map, only the code and msg are logged.
        if (map == null) {
            Log.d("IDPWidget=>", "onDPRequestFail code = $code, msg = $msg")
        } else {
            Log.d("IDPWidget=>", "onDPRequestFail  code = $code, msg = $msg, map = $map")
        }
    }

    override fun onDPRequestStart(map: Map<String, Any>?) {
        // Like onDPClientShow, this logs only the callback name and drops the nullable map.
        Log.d("IDPWidget=>", "onDPRequestStart")
    }

    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
        // Writes one line per returned item, indexed from zero. A page of three items gives lines
        // with i = 0, 1 and 2, and an empty list logs nothing.
        val listSize = list.size
        for (i in 0 until listSize) {
            Log.d("IDPWidget=>", "onDPRequestSuccess i = $i, map = ${list[i]}")
        }
    }

    override fun onDPVideoCompletion(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPVideoCompletion map = $map")
    }

    override fun onDPVideoContinue(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPVideoContinue map = $map")
    }

    override fun onDPVideoOver(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPVideoOver map = $map")
    }

    override fun onDPVideoPause(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPVideoPause map = $map")
    }

    override fun onDPVideoPlay(map: Map<String, Any>) {
        Log.d("IDPWidget=>", "onDPVideoPlay map = $map")
    }
}
