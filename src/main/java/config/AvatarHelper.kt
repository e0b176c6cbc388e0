package config

import com.zendelia.job.R

/** Head images of other users, shown as the job's other applicants. */
object AvatarHelper {
    private val heads = listOf(
        R.drawable.base_bak_other_user_head_img01,
        R.drawable.base_bak_other_user_head_img02,
        R.drawable.base_bak_other_user_head_img03,
        R.drawable.base_bak_other_user_head_img04,
        R.drawable.base_bak_other_user_head_img05,
    )

    /** [count] different heads in random order. */
    fun randomAvatars(count: Int): List<Int> = heads.shuffled().take(count)
}
