package com.zendelia.main.ui.fragment.video

import com.bytedance.sdk.dp.IDPAdListener

/**
 * 视频流广告监听
 */
class DrawVideoAdListener : IDPAdListener()
