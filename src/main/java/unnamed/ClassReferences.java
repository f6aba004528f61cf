package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references (Foo::class). */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass<?> getOrCreateKotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
