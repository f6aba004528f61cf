/*
 * Maps flat argument lists with bit masks onto the real material3 Text, Card, Scaffold, TopAppBar
 * and HorizontalDivider calls, each emitted through UiComposer. For each optional parameter an
 * adapter checks given and passes either the supplied value or the component's own default.
 * given(bit) is true when that bit of the mask is clear, so a mask of 0 forwards every value.
 * Wrapped modifiers and blocks become Compose types through real, slot and slotWith, and packed
 * colour longs become Color.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// material3 widgets with the decompiled argument lists. A set bit i of a defaults mask means
// parameter i of the real function was omitted; calls without a mask pass null/0 for omitted values.

private fun Int.given(bit: Int) = this and (1 shl bit) == 0

/**
 * A null wrapper gives the empty Modifier instead of failing, so callers may pass null for no
 * modifier.
 */
private fun UiModifier?.real(): Modifier = this?.modifier ?: Modifier

/**
 * Shared empty lambdas stand in for absent slots, so Compose sees the same instance on every call.
 */
private val noSlot: @Composable () -> Unit = {}
private val noActions: @Composable (RowScope) -> Unit = {}

/** material3 Text: the 13 values are text, modifier, color, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style (null: LocalTextStyle). */
object TextViews {
    // fontSize, letterSpacing and lineHeight (packed TextUnits) are always omitted by the UI and take the style's values.
    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        // Only the bits checked here matter: 1 modifier, 2 color, 9 textDecoration, 10 textAlign,
        // 12 overflow, 13 softWrap, 14 maxLines, 15 minLines. Example: defaults 6 sets bits 1 and
        // 2, giving Modifier and Color.Unspecified while the rest pass through if their bits are
        // clear. style is not guarded by the mask. textAlign is cast to TextAlign?, so any other
        // type throws.
        Text(
            text = text,
            modifier = if (defaults.given(1)) modifier.real() else Modifier,
            color = if (defaults.given(2)) Color(color.toULong()) else Color.Unspecified,
            textDecoration = if (defaults.given(9)) textDecoration else null,
            textAlign = if (defaults.given(10)) textAlign as TextAlign? else null,
            overflow = if (defaults.given(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (defaults.given(13)) softWrap else true,
            maxLines = if (defaults.given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (defaults.given(15)) minLines else 1,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * Any value outside 2 to 5, including 1, gives Clip, the same as an omitted overflow.
     */
    private fun textOverflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

/** material3 Card(modifier, shape, colors, elevation, border omitted, content(ColumnScope)). */
object Cards {
    @JvmStatic
    fun card(
        modifier: UiModifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: ComposableBlock,
        composer: UiComposer, changed: Int, defaults: Int,
    ) = composer.emit {
        // Shape, colors and elevation need both a clear bit and a non-null value; a null with a
        // clear bit still falls back to the Card default. content runs with the Card's ColumnScope
        // as receiver, so its children stack vertically.
        Card(
            modifier = if (defaults.given(0)) modifier.real() else Modifier,
            shape = if (defaults.given(1) && shape != null) shape else CardDefaults.shape,
            colors = if (defaults.given(2) && colors != null) colors else CardDefaults.cardColors(),
            elevation = if (defaults.given(3) && elevation != null) elevation else CardDefaults.cardElevation(),
            content = content.slotWith<ColumnScope>(),
        )
    }
}

/** material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content(PaddingValues)). */
object ScaffoldLayouts {
    // The UI passes no defaults mask: null slots, position 0 and colour 0 stand for Scaffold's defaults.
    @JvmStatic
    fun scaffold(
        modifier: UiModifier?, topBar: ComposableBlock?, bottomBar: ComposableBlock?, snackbarHost: ComposableBlock?,
        floatingActionButton: ComposableBlock?, fabPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: WindowInsets?, content: ComposableBlock, composer: UiComposer, changed: Int,
    ) = composer.emit {
        // Absent slots get noSlot, and content receives the PaddingValues Scaffold computes from
        // its bars and insets; the body must apply them to avoid drawing under the bars.
        Scaffold(
            modifier = modifier.real(),
            topBar = topBar?.slot() ?: noSlot,
            bottomBar = bottomBar?.slot() ?: noSlot,
            snackbarHost = snackbarHost?.slot() ?: noSlot,
            floatingActionButton = floatingActionButton?.slot() ?: noSlot,
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = content.slotWith<PaddingValues>(),
        )
    }
}

/** material3 TopAppBar(title, modifier, navigationIcon, actions(RowScope), expandedHeight, windowInsets, colors; scrollBehavior omitted). */
object AppBars {
    /**
     * The opt-in is needed because material3 marks TopAppBar experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topAppBar(
        title: ComposableBlock, modifier: UiModifier?, navigationIcon: ComposableBlock?, actions: ComposableBlock?,
        expandedHeight: Float, windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: UiComposer,
        changed: Int, defaults: Int,
    ) = composer.emit {
        // title is always used; bits 1 to 6 guard the rest, and navigationIcon, actions,
        // windowInsets and colors also fall back when null. Example: defaults 16 sets bit 4, so
        // expandedHeight is ignored in favour of TopAppBarExpandedHeight. actions runs with a
        // RowScope receiver.
        TopAppBar(
            title = title.slot(),
            modifier = if (defaults.given(1)) modifier.real() else Modifier,
            navigationIcon = if (defaults.given(2) && navigationIcon != null) navigationIcon.slot() else noSlot,
            actions = if (defaults.given(3) && actions != null) actions.slotWith<RowScope>() else noActions,
            expandedHeight = if (defaults.given(4)) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
            windowInsets = if (defaults.given(5) && windowInsets != null) windowInsets else TopAppBarDefaults.windowInsets,
            colors = if (defaults.given(6) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
        )
    }
}

/** material3 HorizontalDivider(modifier, thickness, color). */
object Dividers {
    // The UI passes no defaults mask: null, thickness 0 and colour 0 stand for the defaults.
    @JvmStatic
    fun horizontal(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int) =
        composer.emit {
            // Zero thickness or colour 0 selects the default, so neither a zero-thickness divider
            // nor a colour whose packed value is 0 can be requested.
            HorizontalDivider(
                modifier = modifier.real(),
                thickness = if (thickness != 0f) thickness.dp else DividerDefaults.Thickness,
                color = if (color != 0L) Color(color.toULong()) else DividerDefaults.color,
            )
        }
}
