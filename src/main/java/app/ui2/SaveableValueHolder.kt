package app.ui2

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A saved value's holder: the registry (v, none when nothing saves) that decides which items can be saved. */
class SaveableValueHolder(@JvmField var v: SaveableStateRegistry?)
