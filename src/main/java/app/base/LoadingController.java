package app.base;

public interface LoadingController {
    void showLoading();

    void dismissLoading(long delayMs);

    abstract class LoadingDialogHelper {
        // Applies the default delay of 300 ms when bit 0 of the mask is set.
        public static void dismissLoading$default(LoadingController callback, long delayMs, int mask, Object marker) {
            // A non-null marker signals a super call, which cannot use default arguments.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dismissLoading");
            }
            // Bit 0 means the caller omitted delayMs, so the passed value is discarded. For
            // example, mask 1 gives 300 ms.
            if ((mask & 1) != 0) {
                delayMs = 300;
            }
            callback.dismissLoading(delayMs);
        }
    }
}
