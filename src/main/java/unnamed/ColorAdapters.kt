/*
 * Lets Java code handle Compose colours as plain longs. Helpers derive alpha variants and
 * luminance from packed colours. ColorPalette snapshots three scheme colours, and DefaultColors
 * holds the light scheme's palette.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

// Colours are passed around as the packed value of a Compose Color (Color.value.toLong()).

private fun Long.asColor() = Color(toULong())

/**
 * toLong keeps the ULong's bits, so asColor's toULong restores the exact Color, colour space
 * included.
 */
private fun Color.packed() = value.toLong()

/** Small shared helpers: Color(argb). */
object SharedUtils {
    /** Color(0xAARRGGBB) as a packed colour. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).packed()
}

/** Colour arithmetic on packed colours. */
object Colors {
    /**
     * Changes only alpha. For example, withAlpha(0.5f, color(0xFF000000)) gives half-transparent
     * black.
     */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = color.asColor().copy(alpha = alpha).packed()

    /**
     * Relative luminance runs from 0 for black to 1 for white.
     */
    @JvmStatic
    fun luminance(color: Long): Float = color.asColor().luminance()
}

/** The material3 ColorScheme colours the UI reads, packed. */
class ColorPalette(scheme: ColorScheme) {
    /**
     * Values are copied at construction, so a changed scheme needs a new palette.
     */
    @JvmField val background: Long = scheme.background.packed()
    @JvmField val tertiaryContainer: Long = scheme.tertiaryContainer.packed()
    @JvmField val onTertiaryContainer: Long = scheme.onTertiaryContainer.packed()
}

/** material3's default (light) colour scheme. */
object DefaultColors {
    @JvmField val scheme = ColorPalette(lightColorScheme())
}
