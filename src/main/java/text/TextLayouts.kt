/*
 * Lets Java build a TextLayoutResult in three steps: input collects the layout parameters,
 * multiParagraph lays the intrinsics out within constraints, and result joins the two with a size.
 * Each function only forwards its arguments to the matching Compose constructor.
 */
@file:JvmName("TextLayouts")

package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Builds a text layout result from its parts, under plain names for Java: the library's
// constructors take packed values (overflow, constraints, size) that Java cannot pass.

@JvmName("input")
fun input(
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    density: Density,
    layoutDirection: LayoutDirection,
    fontFamilyResolver: FontFamily.Resolver,
    constraints: Constraints,
): TextLayoutInput = TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints)

/**
 * With ellipsis true, the last line kept ends in an ellipsis when maxLines cuts the text short.
 */
@JvmName("multiParagraph")
fun multiParagraph(intrinsics: MultiParagraphIntrinsics, constraints: Constraints, maxLines: Int, ellipsis: Boolean): MultiParagraph =
    MultiParagraph(intrinsics, constraints, maxLines, ellipsis)

/**
 * size is stored as given; the constraints held in input are not applied to it here, so the caller
 * must pass a size that already fits them.
 */
@JvmName("result")
fun result(input: TextLayoutInput, multiParagraph: MultiParagraph, size: IntSize): TextLayoutResult =
    TextLayoutResult(input, multiParagraph, size)
