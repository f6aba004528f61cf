package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failure of an exhaustive branch (Kotlin's when without a match). */
public final class Branches {
    private Branches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
