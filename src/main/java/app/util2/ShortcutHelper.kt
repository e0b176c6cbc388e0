/*
 * Manages the app's dynamic launcher shortcuts on API 25 and later, and does nothing on older
 * versions. refreshShortcuts replaces the set with three fixed entries, and clearShortcuts removes
 * them all. Each entry's intent opens the launcher activity and always carries a from_shortcut
 * extra. It carries a deep link only when a route is given.
 */
package app.util2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.main.R

object ShortcutHelper {

    fun refreshShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortCutManager = context.getSystemService(ShortcutManager::class.java)

            shortCutManager.removeAllDynamicShortcuts()

            // Ranks 0 to 2 set the display order. The uninstall entry passes no route, so its
            // intent has no data and only opens the launcher activity.
            shortCutManager.dynamicShortcuts = listOf(
                createShortcut(
                    context,
                    null,
                    "uninstallShortcut",
                    "卸载应用",
                    0,
                    R.drawable.main_short_cut_delete
                ),
                createShortcut(
                    context,
                    "/main/zero_buy_vip",
                    "zeroBuyShortcut",
                    "免费得会员",
                    1,
                    R.drawable.main_short_cut_zero_buy
                ),
                createShortcut(
                    context,
                    "/main/subscribe_Job",
                    "subscribeJobShortcut",
                    "好活不错过",
                    2,
                    R.drawable.main_short_cut_sub_job
                )
            )
        }
    }

    private fun createShortcut(
        context: Context,
        url: String?,
        id: String,
        shortLabel: String,
        rank: Int,
        icon: Int
    ): ShortcutInfo {

        val builder = ShortcutInfo.Builder(context, id)
            .setShortLabel(shortLabel)
            .setLongLabel(shortLabel)
            .setRank(rank)
            .setIcon(Icon.createWithResource(context, icon))

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // Pairing this package with the launcher activity's class name from ActivityUtils
            // makes the intent explicit.
            component = ComponentName(context.packageName, ActivityUtils.getLauncherActivity())
            if (url != null) {
                // The route is appended directly after a fixed scheme and host, so it must begin
                // with a slash.
                data = Uri.parse("app://jobs.example${url}")
            }
            // With CLEAR_TOP, an existing launcher activity in the task is reused and the
            // activities above it are removed.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("from_shortcut", true)
        }
        return builder.setIntent(intent).build()
    }


    fun clearShortcuts(
        context: Context
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortCutManager = context.getSystemService(ShortcutManager::class.java)
            shortCutManager.removeAllDynamicShortcuts()
        }
    }

}
