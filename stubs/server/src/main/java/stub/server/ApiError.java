package stub.server;

/** A failed call: answered as the app's envelope with a non-zero code and this message. */
final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError missing(String field) {
        return new ApiError(400, "缺少参数: " + field);
    }
}
