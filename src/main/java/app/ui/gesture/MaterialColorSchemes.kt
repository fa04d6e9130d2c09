/*
 * Turns 22 packed colours into a Material 3 ColorScheme, a dark one through create and a light one
 * through createFallback, and wraps it in MaterialColorScheme for the Java side. Both functions
 * first build the plain library scheme only as a source of defaults. For each colour, pick then
 * chooses the caller's value or that default according to the mask, and the final scheme is built
 * from the picks. Colours the functions take no parameter for, such as the error colours, come
 * from the library's own defaults for that scheme.
 */
package app.ui.gesture

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Dark (create) and light (createFallback) Material color schemes from packed colors. The mask
 * holds a set bit for each color left at its default, by the color's position in the scheme:
 * 0-18 primary to onSurfaceVariant, 20 inverseSurface, 21 inverseOnSurface, 26 outline.
 */
object MaterialColorSchemes {
    /**
     * Tests one bit of the mask: a set bit means the default wins and value is ignored, while a
     * clear bit means value is read as a packed colour. With mask 5 (binary 101), bits 0 and 2 are
     * set, so primary and primaryContainer take the defaults, and onPrimary, at bit 1, takes the
     * caller's value. outline uses bit 26, the value 67108864.
     */
    private fun pick(mask: Int, bit: Int, value: Long, default: Color): Color =
        if (mask and (1 shl bit) != 0) default else Color(value.toULong())

    /**
     * Builds the dark scheme; a mask of 0 uses all 22 given colours.
     */
    @JvmStatic
    fun create(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, mask: Int,
    ): MaterialColorScheme {
        // The library's dark scheme, built once per call only to supply the defaults that pick
        // falls back to.
        val d = darkColorScheme()
        // Picked once because it fills both primary and surfaceTint. The tint therefore always
        // equals primary, defaulted or not, and has no mask bit of its own.
        val p = pick(mask, 0, primary, d.primary)
        return MaterialColorScheme(
            darkColorScheme(
                primary = p,
                onPrimary = pick(mask, 1, onPrimary, d.onPrimary),
                primaryContainer = pick(mask, 2, primaryContainer, d.primaryContainer),
                onPrimaryContainer = pick(mask, 3, onPrimaryContainer, d.onPrimaryContainer),
                inversePrimary = pick(mask, 4, inversePrimary, d.inversePrimary),
                secondary = pick(mask, 5, secondary, d.secondary),
                onSecondary = pick(mask, 6, onSecondary, d.onSecondary),
                secondaryContainer = pick(mask, 7, secondaryContainer, d.secondaryContainer),
                onSecondaryContainer = pick(mask, 8, onSecondaryContainer, d.onSecondaryContainer),
                tertiary = pick(mask, 9, tertiary, d.tertiary),
                onTertiary = pick(mask, 10, onTertiary, d.onTertiary),
                tertiaryContainer = pick(mask, 11, tertiaryContainer, d.tertiaryContainer),
                onTertiaryContainer = pick(mask, 12, onTertiaryContainer, d.onTertiaryContainer),
                background = pick(mask, 13, background, d.background),
                onBackground = pick(mask, 14, onBackground, d.onBackground),
                surface = pick(mask, 15, surface, d.surface),
                onSurface = pick(mask, 16, onSurface, d.onSurface),
                surfaceVariant = pick(mask, 17, surfaceVariant, d.surfaceVariant),
                onSurfaceVariant = pick(mask, 18, onSurfaceVariant, d.onSurfaceVariant),
                surfaceTint = p,
                inverseSurface = pick(mask, 20, inverseSurface, d.inverseSurface),
                inverseOnSurface = pick(mask, 21, inverseOnSurface, d.inverseOnSurface),
                outline = pick(mask, 26, outline, d.outline),
            )
        )
    }

    /**
     * Same parameters, mask bits and mapping as create, with the light scheme serving both as the
     * source of defaults and as the builder.
     */
    @JvmStatic
    fun createFallback(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, mask: Int,
    ): MaterialColorScheme {
        val d: ColorScheme = lightColorScheme()
        // As in create, the picked primary also becomes surfaceTint.
        val p = pick(mask, 0, primary, d.primary)
        return MaterialColorScheme(
            lightColorScheme(
                primary = p,
                onPrimary = pick(mask, 1, onPrimary, d.onPrimary),
                primaryContainer = pick(mask, 2, primaryContainer, d.primaryContainer),
                onPrimaryContainer = pick(mask, 3, onPrimaryContainer, d.onPrimaryContainer),
                inversePrimary = pick(mask, 4, inversePrimary, d.inversePrimary),
                secondary = pick(mask, 5, secondary, d.secondary),
                onSecondary = pick(mask, 6, onSecondary, d.onSecondary),
                secondaryContainer = pick(mask, 7, secondaryContainer, d.secondaryContainer),
                onSecondaryContainer = pick(mask, 8, onSecondaryContainer, d.onSecondaryContainer),
                tertiary = pick(mask, 9, tertiary, d.tertiary),
                onTertiary = pick(mask, 10, onTertiary, d.onTertiary),
                tertiaryContainer = pick(mask, 11, tertiaryContainer, d.tertiaryContainer),
                onTertiaryContainer = pick(mask, 12, onTertiaryContainer, d.onTertiaryContainer),
                background = pick(mask, 13, background, d.background),
                onBackground = pick(mask, 14, onBackground, d.onBackground),
                surface = pick(mask, 15, surface, d.surface),
                onSurface = pick(mask, 16, onSurface, d.onSurface),
                surfaceVariant = pick(mask, 17, surfaceVariant, d.surfaceVariant),
                onSurfaceVariant = pick(mask, 18, onSurfaceVariant, d.onSurfaceVariant),
                surfaceTint = p,
                inverseSurface = pick(mask, 20, inverseSurface, d.inverseSurface),
                inverseOnSurface = pick(mask, 21, inverseOnSurface, d.inverseOnSurface),
                outline = pick(mask, 26, outline, d.outline),
            )
        )
    }
}
