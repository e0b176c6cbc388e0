// Stand-in for the Shanyan one-key login SDK internals that LoginApp starts (not served by any registry): the carrier check is unavailable here, so init is never allowed and nothing is fetched.
package initialization;

/** One init run: the carrier SDK isn't here, so it ends failed and frees the next run. */
public final class InitTask implements Runnable {
    private final InitManager manager;

    public InitTask(InitManager manager) { this.manager = manager; }

    @Override
    public void run() {
        shanyan.SdkState.initState = 2;
        shanyan.SdkState.initializing.set(false);
    }
}
