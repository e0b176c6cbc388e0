package com.zendelia.main.ui.fragment.video

import com.bytedance.sdk.dp.IDPAdListener

/**
 * 关注流广告的监听
 */
class FollowAdListener : IDPAdListener()
