/*
 * Gson type token describing an ArrayList of LocationsBean for deserialization.
 */
package address

import com.google.gson.reflect.TypeToken
import com.zendelia.base.bean.LocationsBean

internal class AddressListToken : TypeToken<ArrayList<LocationsBean>>()
