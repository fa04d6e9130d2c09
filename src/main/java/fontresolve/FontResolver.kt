package fontresolve

import textplatform.PlatformFontLoader

/** Resolves font families to typefaces with a loader, after the weight adjuster has run. */
class FontResolver(@JvmField val loader: PlatformFontLoader, @JvmField val interceptor: WeightAdjuster)
