/*
 * Lets Java callers build Compose modifiers, shapes, arrangements and card colours from plain
 * floats in dp and packed Color longs. Modifier helpers read the wrapped Modifier, chain one
 * element onto it and wrap the result anew, so the input wrapper is left unchanged. Calls that
 * must run in composition go through composer.compute.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** Size modifiers (sizes in dp). */
object SizeModifiers {
    /**
     * Built once and shared, so every caller gets the same wrapper.
     */
    @JvmField val fillSize = FillModifier(Modifier.fillMaxSize())
    @JvmField val fillWidth = FillModifier(Modifier.fillMaxWidth())

    /**
     * Example: size(24f) fixes both width and height at 24.dp.
     */
    @JvmStatic
    fun size(size: Float) = UiModifier(Modifier.size(size.dp))
}

/** Padding, modifier materialization and card colours (sizes in dp, colours packed). */
object LayoutUtil {
    /**
     * Chained after modifier's elements: a modifier of size 48 padded by 8 leaves 32 dp for the
     * content.
     */
    @JvmStatic
    fun padding(modifier: UiModifier, all: Float) = UiModifier(modifier.modifier.padding(all.dp))

    @JvmStatic
    fun padding(modifier: UiModifier, padding: PaddingValues) = UiModifier(modifier.modifier.padding(padding))

    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float) =
        UiModifier(modifier.modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** Layout's materializeModifier for a hand-emitted node. */
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: UiModifier) =
        UiModifier(Updater.materialize(composer.composer, modifier.modifier))

    /** CardDefaults.cardColors(containerColor, contentColor); defaults bits 2 and 3 (disabled colours) are always set. */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: UiComposer, defaults: Int): CardColors =
        composer.compute {
            // Each Long holds the packed Color bits and is read as unsigned, so a colour with the
            // top bit set arrives as a negative Long.
            CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
        }
}

/** Arrangement.spacedBy(space dp), for Columns and Rows. */
class SpacedArrangement(space: Float, @JvmField val alignment: SpacingAlignment) {
    /**
     * spacedBy puts space dp between neighbouring children and none at the ends.
     */
    @JvmField val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Shapes (sizes in dp). */
object Shapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** Modifier.background and StateFlow.collectAsState. */
object ComposeExt {
    /**
     * The background is drawn clipped to shape, behind anything chained after it.
     */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: Shape) =
        UiModifier(modifier.modifier.background(Color(color.toULong()), shape))

    /**
     * The state updates with each value the flow emits while the caller stays in composition.
     */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: UiComposer): MutableValue =
        MutableValue(composer.compute { flow.collectAsState() })
}
