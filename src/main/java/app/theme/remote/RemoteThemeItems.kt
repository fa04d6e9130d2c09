/*
 * Kotlin entry points that build the Java theme value classes from named arguments. A copy
 * extension hands the store item's fields to the Java copy in its parameter order. Factory
 * functions named after each class pass every argument in order to its constructor, and
 * ThemePalette's factory turns Compose Colors into the Longs the Java palette takes.
 */
package app.theme.remote

import androidx.compose.ui.graphics.Color
import app.theme.BackgroundStyle
import app.theme.BaseLayout
import app.theme.LoadingPresentation
import app.theme.Surface
import app.theme.ThemeId
import app.theme.ThemePalette
import app.theme.ThemeVariant
import app.theme.ThemeVariantArtwork
import app.theme.VisualStyle

// The theme value classes are Java; RemoteThemeCatalog builds and copies them with named
// arguments, which these hand on to the Java constructors and copy in parameter order.
// The constructors are reached through these aliases: a bare call under the class's own name
// would pick the function of that name again and recurse.
private typealias StoreItem = ThemeStoreCatalogItem
private typealias Variant = ThemeVariant
private typealias Artwork = ThemeVariantArtwork

/**
 * Each default is the receiver's current value, so item.copy(title = "X") passes every other
 * listed field through unchanged. includedWithPremium is not a parameter, so the receiver's own
 * value is always passed on.
 */
fun ThemeStoreCatalogItem.copy(
    title: String = this.title,
    description: String = this.description,
    surface: Surface? = this.surface,
    themeId: ThemeId? = this.themeId,
    baseLayout: BaseLayout? = this.baseLayout,
    visualStyle: VisualStyle? = this.visualStyle,
    previewImageResourceName: String? = this.previewImageResourceName,
    previewImageUrl: String? = this.previewImageUrl,
    previewVideoResourceName: String? = this.previewVideoResourceName,
    previewVideoUrl: String? = this.previewVideoUrl,
    ratingLabel: String = this.ratingLabel,
    reviewCountLabel: String = this.reviewCountLabel,
): ThemeStoreCatalogItem = ThemeStoreCatalogItem.copy(
    this, title, description, surface, includedWithPremium, themeId, baseLayout, visualStyle,
    previewImageResourceName, previewImageUrl, previewVideoResourceName, previewVideoUrl,
    ratingLabel, reviewCountLabel, 32,
)

/**
 * Arguments reach the constructor by position with no checks or defaults. Swapping two adjacent
 * String arguments, such as title and description, would still compile and trade the two values.
 */
fun ThemeStoreCatalogItem(
    id: String,
    title: String,
    description: String,
    surface: Surface?,
    itemType: ItemType,
    includedWithPremium: Boolean,
    productId: String?,
    themeId: ThemeId?,
    baseLayout: BaseLayout?,
    visualStyle: VisualStyle?,
    preferredVariantId: String?,
    previewImageResourceName: String?,
    previewImageUrl: String?,
    previewVideoResourceName: String?,
    previewVideoUrl: String?,
    ratingLabel: String,
    reviewCountLabel: String,
    variants: List<ThemeVariant>,
    enabled: Boolean,
    includedItemIds: List<String>,
    defaultAssignments: Map<Surface, ThemeId>,
): ThemeStoreCatalogItem = StoreItem(
    id, title, description, surface, itemType, includedWithPremium, productId, themeId, baseLayout,
    visualStyle, preferredVariantId, previewImageResourceName, previewImageUrl,
    previewVideoResourceName, previewVideoUrl, ratingLabel, reviewCountLabel, variants, enabled,
    includedItemIds, defaultAssignments,
)

/**
 * All nine arguments are passed by position; the pack and collection fields and artwork may be
 * null.
 */
fun ThemeVariant(
    id: String,
    displayName: String,
    palette: ThemePalette,
    packId: String?,
    packDisplayName: String?,
    collectionId: String?,
    collectionDisplayName: String?,
    backgroundStyle: BackgroundStyle,
    artwork: ThemeVariantArtwork?,
): ThemeVariant = Variant(
    id, displayName, palette, packId, packDisplayName, collectionId, collectionDisplayName,
    backgroundStyle, artwork,
)

/**
 * Color.value is the color's packed 64-bit ULong, and toLong keeps the same bits. The call below
 * takes Longs, which this function's Color parameters cannot accept, so it resolves to the Java
 * constructor rather than back to this function.
 */
fun ThemePalette(
    screenBackground: Color,
    scrim: Color,
    surface: Color,
    buttonBackground: Color,
    focus: Color,
    accent: Color,
    textPrimary: Color,
    textSecondary: Color,
    overlayBackground: Color,
): ThemePalette = ThemePalette(
    screenBackground.value.toLong(), scrim.value.toLong(), surface.value.toLong(),
    buttonBackground.value.toLong(), focus.value.toLong(), accent.value.toLong(),
    textPrimary.value.toLong(), textSecondary.value.toLong(), overlayBackground.value.toLong(),
)

fun ThemeVariantArtwork(
    styleId: String,
    backgroundFileName: String,
    loadingFileName: String,
    loadingPresentation: LoadingPresentation,
): ThemeVariantArtwork = Artwork(styleId, backgroundFileName, loadingFileName, loadingPresentation)
