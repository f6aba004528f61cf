/*
 * Writes a value into the node being emitted by hand, but only when the composer is inserting or
 * the value differs from what the current slot remembers. The wrapper types are unwrapped first,
 * so the comparison sees the raw policy, map or modifier and never the wrapper object.
 * setCompositeHash goes through the same path with the boxed int as its value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.util.Objects;

/** Compose's Updater.set for hand-emitted nodes (its Kotlin name set-impl cannot be called from Java). */
public final class Updater {
    private Updater() {
    }

    /** Applies the setter when inserting or when the value differs from the remembered one; wrappers are unwrapped. */
    public static void set(UiComposer composer, NodeSetter setter, Object value) {
        Object real = value instanceof LayoutPolicy ? ((LayoutPolicy) value).policy
                : value instanceof LocalMap ? ((LocalMap) value).map
                : value instanceof UiModifier ? ((UiModifier) value).modifier
                : value;
        Composer c = composer.composer;
        // On insert the short-circuit skips rememberedValue, so the first pass always stores and
        // applies the value; later passes apply it again only when equals says it changed.
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            // apply runs the setter's block against the current node with the unwrapped value.
            c.apply(real, setter.block);
        }
    }

    public static void setCompositeHash(UiComposer composer, int hash, NodeSetter setter) {
        set(composer, setter, hash);
    }

    /** Layout's materializeModifier (Kotlin-internal, so LayoutUtil reaches it through Java). */
    static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Compose UI 1.9's Layout has no such step. */
    public static void update(UiComposer composer, NodeUpdate update) {
    }
}
