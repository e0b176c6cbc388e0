package config

import com.zendelia.main.R

/**
 * Avatars and surnames for the "someone is looking for work" carousel of the publish page, in a
 * new order on every call so each row shows another person. Type 1 is workers.
 */
object JobIconResources {
    private val workerIcons = listOf(
        R.drawable.ic_job_head1, R.drawable.ic_job_head2, R.drawable.ic_job_head3,
        R.drawable.ic_job_head4, R.drawable.ic_job_head5, R.drawable.ic_job_head6,
    )
    private val workerNames = listOf("王", "李", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴")

    fun getIconResId(type: Int): List<Int> = workerIcons.shuffled()

    fun getIconName(type: Int): List<String> = workerNames.shuffled()
}
