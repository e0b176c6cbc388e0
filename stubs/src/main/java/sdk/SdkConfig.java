// Stand-in for the Qumeng ad SDK's loader types (package sdk), which no registry serves.
package sdk;

import java.util.Map;

/** What an SDK tells its loader: its name, version, and which library class implements each of its interfaces. */
public interface SdkConfig {
    String sdkVersion();

    String sdkName();

    Map implementations();
}
