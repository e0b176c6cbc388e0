package cc

/** Whether the current rewarded video has granted its reward (reset before every load). */
object AdRewardState {
    var rewarded: Boolean = false
}
