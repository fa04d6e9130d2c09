package W

import androidx.compose.ui.Modifier

/** A modifier element made when it is materialized, by its factory d: (Modifier, Composer, Int) -> Modifier. */
open class g_2(@JvmField val d: Any) : Modifier.Element
