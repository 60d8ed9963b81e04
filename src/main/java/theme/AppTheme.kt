/*
 * Defines the app's extra colour set, a default palette and the composable that applies it under a
 * Material light scheme. Colours are kept as Compose's packed colour longs, and readers rebuild
 * them with Color(x.toULong()). The one CompositionLocal is reachable as ThemeLocals.localColors,
 * ThemeLocals.localAppColors and AppTheme.LocalColors, so providing it once serves all three
 * names.
 */
@file:Suppress("UNCHECKED_CAST")

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.home.DefaultValueProvider

/** The app's own colours beside the Material scheme. Each field is a Compose Color as its packed long. */
class AppColors(
    @JvmField val surface: Long,
    @JvmField val amountColor: Long,
    @JvmField val headerTextColor: Long,
    @JvmField val muted: Long,
    @JvmField val outline: Long,
    @JvmField val link: Long,
    @JvmField val highlight: Long,
    @JvmField val success: Long,
    @JvmField val onSuccess: Long,
)

/**
 * Takes a 0xAARRGGBB long and returns Color's packed form, which for sRGB holds the ARGB in the
 * upper 32 bits: 0xFF6A1B9A becomes 0xFF6A1B9A00000000.
 */
private fun argb(value: Long): Long = Color(value).value.toLong()

/** The one CompositionLocal of the app colours, read under three names. */
object ThemeLocals {
    @JvmField
    val defaultColors = AppColors(
        surface = argb(0xFF6A1B9A),
        amountColor = argb(0xFF1B5E20),
        headerTextColor = argb(0xFFFFFFFF),
        muted = argb(0xFF5F6368),
        outline = argb(0xFFC4C7C5),
        link = argb(0xFF1A73E8),
        highlight = argb(0xFF6A1B9A),
        success = argb(0xFFD8F3DC),
        onSuccess = argb(0xFF1B5E20),
    )

    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf(DefaultValueProvider(3) as () -> AppColors)

    @JvmField
    val localAppColors: ProvidableCompositionLocal<AppColors> = localColors
}

object AppTheme {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<AppColors> = ThemeLocals.localColors
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = Color(0xFF6A1B9A), onPrimary = Color.White)) {
        // Content below sees defaultColors; outside this provider the local falls back to what
        // DefaultValueProvider supplies.
        CompositionLocalProvider(ThemeLocals.localColors provides ThemeLocals.defaultColors, content = content)
    }
}
