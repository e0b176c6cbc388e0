/*
 * Reads the bundled china_address.json asset line by line into one string, then parses it with the
 * shared Gson instance into a list of LocationsBean.
 */
package address

import com.blankj.utilcode.util.Utils
import com.zendelia.base.bean.LocationsBean
import json.GsonHolder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AddressLoader {

    fun loadAddresses(): ArrayList<LocationsBean> {
        val addressJson = readAddressJson()
        return GsonHolder.gson.fromJson(addressJson, AddressListToken().type)
    }

    fun readAddressJson(): String {
        val sb = StringBuilder()
        val openAssetManager = Utils.getApp().assets
        try {
            // Joined lines lose their newline characters, and the use block closes the reader even
            // when reading fails.
            BufferedReader(InputStreamReader(openAssetManager.open("china_address.json"))).use { reader ->
                while (true) {
                    val line = reader.readLine() ?: break
                    sb.append(line)
                }
                return sb.toString()
            }
        } catch (e: IOException) {
            // A missing or unreadable asset returns an empty string instead of throwing.
            return ""
        }
    }
}
