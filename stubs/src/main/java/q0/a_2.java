// Stand-in for the obfuscated ARouter launcher name the app imports (q0.a_2 = com.alibaba.android.arouter.launcher.ARouter);
// hands on to the served arouter-api.
package q0;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** ARouter.init(application). */
    public static void d(Application application) { ARouter.init(application); }

    /** ARouter.getInstance(). */
    public static a_2 c() { return INSTANCE; }

    /** ARouter.getInstance().navigation(service): the provider registered for that type. */
    public <T> T g(Class<? extends T> service) { return ARouter.getInstance().navigation(service); }

    /** ARouter.getInstance().inject(target): fills its @Autowired fields. */
    public void e(Object target) { ARouter.getInstance().inject(target); }
}
