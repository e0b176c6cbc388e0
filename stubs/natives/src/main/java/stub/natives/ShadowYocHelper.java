// Stand-in for the app's native library "YocHelper" (com.zendelia.base.utils.YocHelper), which no JVM host can load.
// Robolectric puts this shadow in place of the natives (registered in src/test/resources/robolectric.properties).
// It encodes request bodies as URL-safe Base64 of their UTF-8 JSON (no padding), which the server stand-in
// (stubs/server) reads, and signs with the hex SHA-256 of data + stamp. The device checks (a1–a6 headers) answer 0.
package stub.natives;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.zendelia.base.utils.YocHelper")
public class ShadowYocHelper {

  @Implementation
  protected String eg1(String json, String adherent) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
  }

  @Implementation
  protected String sg1(String data, String stamp, String name) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest((data + stamp).getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  @Implementation protected int lp091() { return 0; }
  @Implementation protected int lk3() { return 0; }
  @Implementation protected int xl0p() { return 0; }
  @Implementation protected int uv() { return 0; }
  @Implementation protected int plda() { return 0; }
  @Implementation protected int fd2() { return 0; }
}
