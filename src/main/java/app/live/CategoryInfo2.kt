package app.live

/**
 * One on-demand category tab: its group id, its name, its place in the tab order (lower first)
 * and how many titles it holds.
 */
class CategoryInfo2 {
    @JvmField
    var id: Int = 0

    @JvmField
    var name: String = ""

    @JvmField
    var order: Int = 0

    @JvmField
    var count: Int = 0
}
