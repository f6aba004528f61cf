/*
 * Holds a ComposableLambda with identity equality, so two blocks are equal only when they wrap the
 * same lambda object.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** A real composable lambda passed to a slot; equal when the lambda is the same. */
public final class ComposableBlock {
    public final ComposableLambda lambda;

    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableBlock && ((ComposableBlock) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the reference comparison in equals.
        return System.identityHashCode(lambda);
    }
}
