package unnamed;

import kotlin.Unit;

/**
 * A bound method reference, in the decompiled FunctionReference shape (arity, receiver, owner, name, signature,
 * flags); selector 5 is DiagnosticsStore::clear.
 */
public final class BoundMethodReference implements Lambda0 {
    private final Object receiver;
    private final int selector;

    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags,
            int syntheticFlags, int selector) {
        this.receiver = receiver;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        if (selector == 5) {
            ((DiagnosticsStore) receiver).clear();
        }
        return Unit.INSTANCE;
    }
}
