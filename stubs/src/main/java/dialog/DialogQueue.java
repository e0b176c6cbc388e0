// Stand-in for PriorityDialog's dialog queue (cn.hx.prioritydialog, not served), in the relocated package the app
// imports: App calls DialogQueue.init(application) once at start; each DefaultQueueOwner holds one queue.
package dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.hx.prioritydialog.WarpFragmentManager;

/**
 * The queue a DialogQueueOwner holds. init binds every DialogHost activity and fragment to the
 * fragment managers its dialogs are shown in, as each one is created.
 */
public class DialogQueue {

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (!(activity instanceof FragmentActivity)) return;
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (activity instanceof DialogHost) {
                    WarpFragmentManager warp = new WarpFragmentManager(manager);
                    ((DialogHost) activity).getQueue().attach(warp, warp);
                }
                manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle state) {
                        if (f instanceof DialogHost) {
                            ((DialogHost) f).getQueue().attach(new WarpFragmentManager(f.getChildFragmentManager()),
                                    new WarpFragmentManager(f.getParentFragmentManager()));
                        }
                    }
                }, true);
            }

            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }
}
