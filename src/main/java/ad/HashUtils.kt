package ad

import java.security.MessageDigest

/** Device ids are kept as the MD5 (hex) of their source text. */
object HashUtils {
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
