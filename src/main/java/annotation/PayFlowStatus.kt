package annotation

/** State of the flow, posted through LiveEventBus and kept in the cache. */
enum class PayFlowStatus {
    Start,
    Interrupt,
    Complete
}
