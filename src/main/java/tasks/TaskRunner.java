package tasks;

import com.blankj.utilcode.util.ThreadUtils;

/** Runs ad SDK init and load work off the calling thread, on utilcode's cached pool. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(Runnable runnable) {
        ThreadUtils.getCachedPool().execute(runnable);
    }
}
