package com.zendelia.base.push

import android.app.Activity
import android.os.Bundle

/** The push SDK starts this to wake the app's process; it shows nothing and closes at once. */
class PushPullServiceActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
