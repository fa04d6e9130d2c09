package app.util

/** The remote pairing label and number cached for the running remote-control server; cleared when it starts. */
object AdminAuthFlow {
    @JvmField
    var cachedLabel: String? = null

    @JvmField
    var cachedInteger: Int? = null
}
