package app.http

/** A failed API call: the server's (or the caller's) error code and message. */
class ApiException(val code: Int, val msg: String?) : Exception(msg) {
    val errorMessage: String? get() = msg
}
