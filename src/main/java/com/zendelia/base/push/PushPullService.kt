package com.zendelia.base.push

import com.igexin.sdk.PushService

/** The push channel's service in its own process (:pushservice); PushHelper registers it with the push SDK. */
class PushPullService : PushService()
