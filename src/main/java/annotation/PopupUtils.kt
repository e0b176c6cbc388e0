/*
 * Recognises popups whose type is "version" and builds a Version from the popup's data map plus
 * its rewardUpdates flag.
 */
package annotation

import com.zendelia.base.bean.Popup
import com.zendelia.base.bean.Version

//扩展函数
fun Popup.isVersionPopup(): Boolean {
    return this.type == "version"
}

fun Popup.toVersion(): Version {
    return Version(
        this.data["description"]?.toString(),
        this.data["version"]?.toString(),
        this.data["setUpdate"].toString().toDouble().toInt(),
        this.data["linkUrl"]?.toString(),
        this.rewardUpdates == true
    )
}
