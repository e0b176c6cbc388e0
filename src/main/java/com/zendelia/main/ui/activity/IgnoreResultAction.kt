package com.zendelia.main.ui.activity

import unnamed.ResultEvent

/**
 * Shared stateless no-op, usable wherever a ResultEvent handler is required.
 */
object IgnoreResultAction : (ResultEvent) -> Unit {
    override fun invoke(event: ResultEvent) {
        // The result is deliberately ignored.
    }

}
