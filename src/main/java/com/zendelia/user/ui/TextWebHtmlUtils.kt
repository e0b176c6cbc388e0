/*
 * Wraps a server HTML fragment as-is in a page with a device-width viewport, zero margins and a
 * transparent background.
 */
package com.zendelia.user.ui

/**
 * 套餐角标由服务端下发 HTML 片段，包成一页交给 WebView 显示（透明背景、无边距）
 */
object TextWebHtmlUtils {
    fun getHtmlData(body: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>html,body{margin:0;padding:0;background:transparent;}</style></head>" +
            "<body>$body</body></html>"
}
