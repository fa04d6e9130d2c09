package app.premium

/** The premium features whose use is noted and whose screens open the paywall when locked. */
enum class PremiumFeature { THEMES, VOD, SERIES, MULTISCREEN }

/** Whether premium is active, as the navigation reads it. */
class PremiumStatus(val isPremium: Boolean)
