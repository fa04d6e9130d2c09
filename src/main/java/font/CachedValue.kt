package font

/** A cached typeface load result; value is null when the load found nothing. */
class CachedValue(@JvmField val value: Any?)
