package font

/** A resolved typeface, read through value. */
interface ResolveResult {
    val value: Any
}
