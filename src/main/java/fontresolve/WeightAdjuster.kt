package fontresolve

/** Shifts requested font weights by the system's font weight adjustment (API 31 and later, else 0). */
class WeightAdjuster(@JvmField val fontWeightAdjustment: Int)
