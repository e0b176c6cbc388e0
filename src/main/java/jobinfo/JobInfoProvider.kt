package jobinfo

/**
 * What a job's detail page shows of the job and its boss.
 */
interface JobInfoProvider {
    fun haveContacted(): Boolean
    fun getBoosPhone(): String
    fun getBoosRemark(): String
    fun getBossNikeName(): String?
    fun getBossPhoto(): String?
    fun getJobClassify(): String
    fun getJobContent(): String
    fun getJobImages(): MutableList<String>
    fun getJobLocationName(): String?
    fun getJobPushStatus(): Int
    fun getJobPushTime(): String
    fun getJobTitle(): String
}
