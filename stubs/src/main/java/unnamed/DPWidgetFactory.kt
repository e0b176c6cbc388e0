// Stand-in for the content SDK's widget-factory accessor (the same factory as DPSdk.factory()),
// which no registry serves.
package unnamed

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory

object DPWidgetFactory {
    fun getInstance(): IDPWidgetFactory = DPSdk.factory()
}
