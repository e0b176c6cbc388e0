package app.env

import android.content.pm.ApplicationInfo
import com.blankj.utilcode.util.Utils

/** Which environment the app runs in: a release (not debuggable) build is production. */
object EnvConfig {
    val isProduction: Boolean
        get() = (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
}
