// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package initialization;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import config.PAConfig;

/** Holds what an init run needs; LoginApp fills it before it checks whether init is allowed. */
public final class InitManager {
    private static final InitManager INSTANCE = new InitManager();
    private PAConfig config;
    private Context context;
    private ExecutorService executor;

    public static InitManager getInstance() { return INSTANCE; }

    public PAConfig getConfig() { return config; }
    public void setConfig(PAConfig config) { this.config = config; }
    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public ExecutorService getExecutor() { return executor; }
    public void setExecutor(ExecutorService executor) { this.executor = executor; }

    public void prepare(Context context) { this.context = context; }
}
