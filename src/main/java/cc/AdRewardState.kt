package cc

/** Whether the rewarded video now playing has granted its reward (set by the SDK's onReward). */
object AdRewardState {
    @Volatile
    var rewarded: Boolean = false
}
