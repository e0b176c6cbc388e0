package model

/** One row or tag of a worker card: a [title] (工种, 工龄 …) or an [icon], and its [value]. */
data class InfoItem(val title: String, val value: String, val icon: Int = 0) {
    constructor(icon: Int, value: String) : this("", value, icon)
}
