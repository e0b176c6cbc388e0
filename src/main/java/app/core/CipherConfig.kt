/*
 * Holds AES cipher names and a helper that escapes a string for JSON.
 */
package app.core

/**
 * AES加密工具
 */
abstract class CipherConfig {
    companion object {
        //加密方式
        val NAME = "AES"
        val TRANSFORMATION_CIPHER_CBC_PADDING = "AES/CBC/PKCS5Padding"

        /**
         * json字符串转义
         */
        fun escape(string: String?): String {
            if (string.isNullOrEmpty()) return ""
            val sb = StringBuilder()
            string.forEach {
                if (it.code > 0x1F && it.code < 0x7F && it != '"' && it != '\\') sb.append(it)
                else sb.append(String.format("\\u%04x", it.code))
            }
            return sb.toString()
        }
    }
}
