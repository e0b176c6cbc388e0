/*
 * Keep-annotated holder pairing a reason's display text with its feedback type.
 */
package com.zendelia.base.viewmodel

import androidx.annotation.Keep

@Keep
class FeedBackBean(
    var text: String,
    var feedbackType:String,
)
