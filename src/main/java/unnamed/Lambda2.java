package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument block: restart blocks (UiComposer, changed) and suspend blocks (CoroutineScope, Continuation). */
public interface Lambda2 extends Function2<Object, Object, Object> {
}
