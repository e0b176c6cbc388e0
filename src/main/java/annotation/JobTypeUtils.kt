/*
 * Keeps one JobTypeBean per classification, treating null as empty; later items overwrite earlier
 * ones, and output order follows HashMap iteration, not the input.
 */
package annotation

import com.zendelia.base.bean.JobTypeBean

fun List<JobTypeBean>.distinctByClassification(): List<JobTypeBean> {
    val distinctList = ArrayList<JobTypeBean>()
    val map = HashMap<String, JobTypeBean>()
    forEach {
        map[it.classification.orEmpty()] = it
    }
    map.values.forEach {
        distinctList.add(it)
    }
    return distinctList
}
