/*
 * Reads a composition local and converts its value to the wrapper type the UI expects, caching the
 * last pair so an unchanged value yields the same wrapper. The cache lives on the key object, so
 * every reader of that key shares one last value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** A composition local read through the real composer, adapted to the type the UI expects. */
public class LocalKey {
    private final CompositionLocal<?> local;
    private final Function1<Object, Object> adapt;
    // the last value and its adapter, so an unchanged local gives the same wrapper (stable for changedInstance)
    private Object lastRaw;
    private Object lastAdapted;

    public LocalKey(CompositionLocal<?> local, Function1<Object, Object> adapt) {
        this.local = local;
        this.adapt = adapt;
    }

    /** The real value; keys whose value comes from a composable getter override this. */
    protected Object readRaw(Composer composer) {
        return composer.consume(local);
    }

    final Object read(Composer composer) {
        Object raw = readRaw(composer);
        // Identity check: an equal but distinct value gets a new wrapper, and null is recomputed
        // as null on every read.
        if (raw != lastRaw || lastAdapted == null) {
            lastAdapted = raw == null ? null : adapt.invoke(raw);
            lastRaw = raw;
        }
        return lastAdapted;
    }
}
