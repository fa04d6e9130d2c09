package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.isShowingTextSubstitution
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.semantics.textSubstitution
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlin.reflect.KProperty

/** The delegated semantics properties, in the order the lazy list semantics index them. */
object SemanticsSpec {
    /** 6 is isTraversalGroup, 8 and 9 the scroll ranges, 16 collectionInfo; a key's setValue takes the property only as the delegate's name. */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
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
        SemanticsPropertyReceiver::textSubstitution,
        SemanticsPropertyReceiver::isShowingTextSubstitution,
        SemanticsPropertyReceiver::editableText,
        SemanticsPropertyReceiver::textSelectionRange,
        SemanticsPropertyReceiver::collectionInfo,
    )
}
