/*
 * Reads the hardware address of the wlan0 network interface and formats it as colon-separated
 * uppercase hex. getMacAddress ignores its context and delegates to readWlanMacAddress.
 */
package deviceid

import android.content.Context
import java.net.NetworkInterface
import java.util.Collections

/**
 * 获取mac地址的工具类
 *
 */
object MacAddressProvider {


    fun getMacAddress(context: Context): String? {
        return readWlanMacAddress()
    }

    /**
     * 读取wlan0接口的mac地址
     */
    fun readWlanMacAddress(): String? {

        try {
            // Returns on the first interface named wlan0, ignoring case. No match or an exception
            // yields null, and a missing hardware address yields "".
            for (nif in Collections.list<NetworkInterface>(
                NetworkInterface
                    .getNetworkInterfaces()
            )) {
                if (nif.getName().equals("wlan0", ignoreCase = true)) {
                    val macBytes: ByteArray? = nif.getHardwareAddress()
                    if (macBytes == null) {
                        return ""
                    }
                    val mac = StringBuilder()
                    for (b in macBytes) {
                        // Each byte becomes two hex digits and a colon, so bytes 0x0A, 0x1B give
                        // "0A:1B:".
                        mac.append(String.format("%02X:", b))
                    }

                    // Drops the trailing colon, so the example becomes "0A:1B". An empty byte
                    // array stays "".
                    if (mac.length > 0) {
                        mac.deleteCharAt(mac.length - 1)
                    }
                    return mac.toString()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }
}
