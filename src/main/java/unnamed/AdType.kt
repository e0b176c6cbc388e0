package unnamed

/** Ad/content platforms a playlet can come from; [code] is what a player request carries. */
enum class AdType {
    ChuanShanJia;

    fun code(): String = name
}
