package app.ui2

/** A set read through its backing array: the first u entries of v. */
class ArrayBackedSet(@JvmField val v: Array<Any?>, @JvmField val u: Int) : AbstractSet<Any?>() {
    override val size: Int get() = u
    override fun iterator(): Iterator<Any?> = v.asList().subList(0, u).iterator()
}
