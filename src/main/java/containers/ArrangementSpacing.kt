package containers

import androidx.compose.foundation.layout.Arrangement

/** A spaced arrangement as containers.Arrangements makes it, handing every call on to the library's. */
class ArrangementSpacing(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement
