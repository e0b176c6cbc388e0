/*
 * Starts the qumeng ad library through SdkInitializer and reads the library's version by
 * reflection. On class load, a static block sets initCount to zero and assigns fixed string values
 * to two fields of d_2. init builds a default QMConfig from a context and hands it to
 * initWithConfig. initWithConfig passes that config with an SdkConfig that reports the name
 * "qumeng", the version from getLibVersion and a map from SDK interfaces to the class names that
 * implement them. Its boolean result is whatever SdkInitializer.initialize returns.
 */
package app.adsdk;

import android.content.Context;

import com.qumeng.advlib.common.d_2;
import com.qumeng.advlib.core.IADBrowser;
import com.qumeng.advlib.core.IInciteAd;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core._factory;
import com.qumeng.advlib.ui.banner.Banner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sdk.SdkConfig;
import sdk.SdkInitializer;

public abstract class QumengAdSdk {
    public static volatile ClassLoader classLoader = null;
    /**
     * Starts at zero in the static block and is not changed anywhere in this class.
     */
    public static AtomicInteger initCount;

    static {
        AtomicInteger atomicInteger = new AtomicInteger(0);
        initCount = atomicInteger;

        d_2.c = "10.436";
        d_2.d = "3.470";
    }

    public static String getLibVersion() {
        try {
            // Resolves a class through b_2.c().b for the core b_2 type, then reads its static
            // field aisdk_lib_version; setAccessible lets the read succeed even when the field is
            // private.
            Class<?> clazz = com.qumeng.advlib.common.b_2.c().b(com.qumeng.advlib.core.b_2.class);
            Field field = clazz.getDeclaredField("aisdk_lib_version");
            field.setAccessible(true);
            Object object = field.get(null);
            // A null or non-String field value falls through to the empty string below.
            if (object instanceof String) {
                return (String) object;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean init(Context context) {
        QMConfig config = new QMConfig.Builder().build(context);
        return initWithConfig(config);
    }

    public static boolean initWithConfig(QMConfig conf) {
        // The anonymous SdkConfig is built fresh on each call.
        return SdkInitializer.initialize(conf, new SdkConfig() {
            @Override
            public String sdkVersion() {
                // The version is looked up again by reflection on every call rather than cached.
                return getLibVersion();
            }

            @Override
            public String sdkName() {
                return "qumeng";
            }

            // Maps each SDK interface to the class that implements it in the loaded library.
            @Override
            public Map implementations() {
                // LinkedHashMap keeps insertion order, so any code that iterates this map sees the
                // entries in the order listed.
                Map m = new LinkedHashMap();
                m.put(_factory.class, "com.qumeng.advlib.__remote__.core.ICliFactory");
                m.put(Banner.class, "com.qumeng.advlib.__remote__.ui.banner._imp_adbanner");
                m.put(IADBrowser.class, "com.qumeng.advlib.__remote__.ui.front._imp_adbrowser");
                m.put(IInciteAd.class, "com.qumeng.advlib.__remote__.ui.front._imp_inciteadactivity");
                m.put(IMultiAdRequest.class, "com.qumeng.advlib.__remote__.core.MultiAdRequest");
                m.put(IMultiAdObject.class, "com.qumeng.advlib.__remote__.core.MultiAdObject");
                m.put(com.qumeng.advlib.core.b_2.class, "com.qumeng.advlib.__remote__.__bootstrap__.LibInit");
                return m;
            }
        });
    }
}
