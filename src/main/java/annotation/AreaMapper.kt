/*
 * Converts area trees between Areas and LocationsBean in both directions, recursing into each
 * child list so every nested level is converted too. Going to LocationsBean, null fields become 0
 * or an empty string. Going back to Areas, children are copied only when the list is non-empty.
 */
package annotation

import com.zendelia.base.bean.Areas
import com.zendelia.base.bean.LocationsBean

//扩展函数
fun List<Areas>.convertAreaList(): List<LocationsBean> {
    // The result keeps input order, and an empty input gives an empty list.
    val result = ArrayList<LocationsBean>()
    forEach {
        result.add(it.toLocationsBean())
    }
    return result
}

fun Areas.toLocationsBean(): LocationsBean {
    val locationsBean = LocationsBean()
    locationsBean.apply {
        id = this@toLocationsBean.id ?: 0
        title = this@toLocationsBean.title ?: ""
        parentId = this@toLocationsBean.parentId ?: 0
        areaLevel = this@toLocationsBean.areaLevel ?: 0
        // 子区域为空时保留默认值
        val sourceChildList = this@toLocationsBean.childList
        if (!sourceChildList.isNullOrEmpty()) {
            val tempList = ArrayList<LocationsBean>()
            sourceChildList.forEach {
                tempList.add(it.toLocationsBean())
            }
            childList = tempList
        }
    }
    return locationsBean
}

fun List<LocationsBean>.convertLocationsBeanList(): List<Areas> {
    val result = ArrayList<Areas>()
    forEach {
        result.add(it.toAreas())
    }
    return result
}

fun LocationsBean.toAreas(): Areas {
    val areas = Areas()
    areas.id = this.id
    areas.title = this.title
    areas.parentId = this.parentId
    areas.areaLevel = this.areaLevel
    val childList = this.childList
    if (childList.isNotEmpty()) {
        val tempList = ArrayList<Areas>()
        childList.forEach {
            tempList.add(it.toAreas())
        }
        areas.childList = tempList
    }
    return areas
}
