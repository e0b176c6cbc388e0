package annotation

/**
 * The hot work types the work-info wizard offers with their own icons. [items] holds what has been
 * put in [entries]; this build ships none, so the wizard starts with an empty hot list.
 */
object HotSearchConfig {
    class Item(val linkId: Int, val name: String, val selectedIcon: Int = 0, val unselectIcon: Int = 0)

    val entries = ArrayList<Item>()

    fun items(): List<Item> = entries
}
