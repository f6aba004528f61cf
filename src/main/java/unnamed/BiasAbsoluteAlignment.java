/*
 * Places content in a space with a horizontal bias, where -1 is the left edge, 0 the center and 1
 * the right, and a fixed vertical bias of -1; layout direction is not read. Sizes and offsets are
 * packed with width or x in the high 32 bits.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {

    public final float bias;

    public BiasAbsoluteAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public final long align(long size, long space, LayoutDirectionHint layoutDirection) {
        // Packed (width, height) of the free space left around the content.
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        // x is (1 + bias) times half the free width: free width 100 with bias 0.5 gives round(1.5
        // × 50) = 75.
        int x = Math.round((1.0f + this.bias) * ((int) (remaining >> 32) / 2.0f));
        // Multiplying by 0 always yields 0, the top edge, matching the vertical bias of -1.
        int y = Math.round((int) (remaining & 0xFFFFFFFFL) / 2.0f * 0.0f);
        return (((long) y) & 0xFFFFFFFFL) | (((long) x) << 32);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAbsoluteAlignment)) return false;
        BiasAbsoluteAlignment otherAlignment = (BiasAbsoluteAlignment) other;
        return Float.compare(this.bias, otherAlignment.bias) == 0
                && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.bias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.bias + ", verticalBias=-1.0)";
    }
}
