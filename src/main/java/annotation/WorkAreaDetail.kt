/*
 * Serializable holder of an area id and level, both nullable strings defaulting to null.
 */
package annotation

import java.io.Serializable

data class WorkAreaDetail(
    var areaId: String? = null,
    var areaLevel: String? = null,
) : Serializable
