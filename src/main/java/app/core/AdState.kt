package app.core

/** Load state of an ad slot (info-flow or DSP): loading, shown, or failed. */
enum class AdState {
    LOADING,
    SUCCESS,
    FAIL,
}
