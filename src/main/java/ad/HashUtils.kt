package ad

import java.security.MessageDigest

/** Device ids are kept as the MD5 (hex) of their source text. */
object HashUtils {
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    // web
    /** The 16-character MD5 (the middle of the 32-character hex), the web cache's file names. */
    fun parseStrToMd5L16(text: String): String = hash(text).substring(8, 24)
}
