package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action or factory (Kotlin's Function0). */
public interface Lambda0 extends Function0<Object> {
}
