/*
 * A MeasureLayout whose size is fixed at construction from a width and a height. mode selects a
 * branch in intrinsicSize, but every branch returns Integer.MIN_VALUE, and applyLayout has an
 * empty body.
 */
package unnamed;

public final class ModalLayout extends MeasureLayout {
    public final int mode;

    public ModalLayout(int width, int height, int mode) {
        // The packed value below puts width 200 and height 50 as (200 << 32) | 50. setPackedSize
        // then runs recompute against the inherited constraints.
        this.mode = mode;
        // Width in the high 32 bits, height in the low 32 bits
        setPackedSize((height & 0xffffffffL) | ((long) width << 32));
    }

    private final void placeAtDefault(long j, float f, OneArgFunction block) {
    }

    private final void placeAtFirst(long j, float f, OneArgFunction block) {
    }

    private final void placeAtSecond(long j, float f, OneArgFunction block) {
    }

    @Override
    public final int intrinsicSize(IntrinsicScope intrinsicScope) {
        switch (this.mode) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void applyLayout(long j, float f, OneArgFunction block) {
    }
}
