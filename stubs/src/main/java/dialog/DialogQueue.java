// Stand-in for PriorityDialog's dialog queue (cn.hx.prioritydialog, not served), in the relocated package the app
// imports: App calls DialogQueue.init(application) once at start; each DefaultQueueOwner holds one queue.
package dialog;

import android.app.Application;

public class DialogQueue {
    private static Application application;

    public static synchronized void init(Application app) {
        if (application == null) application = app;
    }
}
