package app.adapter.ext

/**
 * State of a paged list's footer after a page loads: more may follow (EACH), the last page came
 * (END), or the request failed (FAIL).
 */
enum class LoadMoreStatus {
    EACH, END, FAIL
}
