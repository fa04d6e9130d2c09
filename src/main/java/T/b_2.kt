package T

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A saved value's holder: the registry (v, none when nothing saves) that decides which items can be saved. */
class b_2(@JvmField var v: SaveableStateRegistry?)
