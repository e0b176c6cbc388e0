/*
 * Keeps the first JobTypeBean of each classification and preserves the list's original order.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.bean.JobTypeBean

fun List<JobTypeBean>.distinctByClassification(): List<JobTypeBean> {
    val result = ArrayList<JobTypeBean>()
    val map = HashMap<String, JobTypeBean?>()

    for (item in this) {
        val classification = item.classification

        // A null classification shares the empty-string key, so null and empty classifications
        // count as one group.
        if (map[classification ?: ""] == null) {
            map.put(classification ?: "", item)
            result.add(item)
        }
    }

    return result
}
