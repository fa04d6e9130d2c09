package w0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlin.reflect.KProperty

/** Semantics property setters under the short names the compiled-style files call them by. */
object SemanticsPropertiesKt {
    /**
     * The delegated semantics properties, in the order the files index them (2 is paneTitle,
     * 11 is testTag). The property is passed to a key's setValue only as the delegate's name.
     */
    @JvmField
    val a: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription,
        SemanticsPropertyReceiver::progressBarRangeInfo,
        SemanticsPropertyReceiver::paneTitle,
        SemanticsPropertyReceiver::liveRegion,
        SemanticsPropertyReceiver::focused,
        SemanticsPropertyReceiver::isContainer,
        SemanticsPropertyReceiver::isTraversalGroup,
        SemanticsPropertyReceiver::traversalIndex,
        SemanticsPropertyReceiver::horizontalScrollAxisRange,
        SemanticsPropertyReceiver::verticalScrollAxisRange,
        SemanticsPropertyReceiver::role,
        SemanticsPropertyReceiver::testTag,
    )

    /** Sets the content description. */
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** Sets the role from its number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}
