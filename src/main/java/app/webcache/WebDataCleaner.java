/*
 * Clears the app's WebView data in one call: cookies, web storage, two WebView databases and two
 * cache directories. clear catches any Exception, prints it and skips the remaining steps after
 * the one that failed. INSTANCE is the shared instance.
 */
package app.webcache;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class WebDataCleaner {
    public static final WebDataCleaner INSTANCE = new WebDataCleaner();

    // The result of the cookie removal is ignored.
    public static final void onCookiesRemoved(Boolean removed) {
    }

    public final void clear() {
        try {
            Utils.getApp().getCacheDir().delete();
            // Cookie removal finishes asynchronously through the callback, and clear does not wait
            // for it.
            CookieManager.getInstance().removeAllCookies(removed -> onCookiesRemoved(removed));
            Utils.getApp().deleteDatabase("webview.db");
            Utils.getApp().deleteDatabase("webviewCache.db");
            WebStorage.getInstance().deleteAllData();
            // One path lies under the files directory and the other under the cache directory;
            // each is deleted only if it exists.
            File newLocalPath = new File(Utils.getApp().getFilesDir().getAbsolutePath() + "/webcache");
            File oldLocalPath = new File(Utils.getApp().getCacheDir().getAbsolutePath() + "/webviewCache");
            if (oldLocalPath.exists()) {
                FileUtils.delete(oldLocalPath);
            }
            if (newLocalPath.exists()) {
                FileUtils.delete(newLocalPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
