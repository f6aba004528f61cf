package unnamed;

/** Kotlin's error(...) / check(...) failures. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
