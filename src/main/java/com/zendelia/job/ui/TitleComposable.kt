package com.zendelia.job.ui

import androidx.compose.runtime.Composable

/**
 * initView 中的 Compose 内容
 *
 * @param errorMessage 渲染时不能为空
 */
class TitleComposable(
    private val activity: DetailJobDetailActivity,
    private val errorMessage: String?
) {
    @Composable
    public fun renderTitle() {
        // Throws NullPointerException if errorMessage is null when this is composed.
        activity.ErrorView(errorMessage!!)

    }
}
