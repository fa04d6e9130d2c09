package text

import style.TextAlignment

/** A text alignment boxed by its Compose value (3 is center), as the Drive connect screen makes it. */
class ChannelInfo(value: Int) : TextAlignment(value)
