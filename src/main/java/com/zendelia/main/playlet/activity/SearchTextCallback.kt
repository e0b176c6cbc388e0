/*
 * Forwards each changed search text, unchanged, to the wrapped handler.
 */
package com.zendelia.main.playlet.activity

/**
 * 搜索文本回调
 */
internal class SearchTextCallback(
    private val onTextChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTextChanged(it)
    }
}
