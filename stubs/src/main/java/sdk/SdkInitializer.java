// Stand-in for the Qumeng ad SDK's loader types (package sdk), which no registry serves.
package sdk;

import com.qumeng.advlib.core.QMConfig;

import java.util.Map;

/** Loads an SDK's library: it succeeds only when every implementation class it names can be loaded. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static boolean initialize(QMConfig config, SdkConfig sdk) {
        Map<?, ?> impls = sdk.implementations();
        if (impls == null) return false;
        for (Object name : impls.values()) {
            try {
                Class.forName(String.valueOf(name));
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
