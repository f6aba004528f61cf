/*
 * Base for a measured item whose own size is packed into packedSize, with width in the high 32
 * bits and height in the low 32 bits. Changing packedSize or the constraints through their setters
 * recomputes the measured size, clamped into the constraint range. It also recomputes an offset
 * that centres the item inside that clamped box.
 */
package unnamed;

public abstract class MeasureLayout {
    public int measuredWidth;
    public int measuredHeight;
    public long packedSize = 0L;
    /**
     * The measured width and height stay 0 until a setter changes packedSize or the constraints
     * and triggers recompute.
     */
    public long constraints = LayoutDefaults.defaultConstraints;
    public long offset = 0L;

    public int getPackedLow() {
        // The low 32 bits hold the height.
        return (int) (this.packedSize & 4294967295L);
    }

    public int getPackedHigh() {
        // The high 32 bits hold the width; the shift is arithmetic, so the sign is kept.
        return (int) (this.packedSize >> 32);
    }

    public Object getParentData() {
        return null;
    }

    public abstract void applyLayout(long j, float f, OneArgFunction block);

    public abstract int intrinsicSize(IntrinsicScope intrinsicScope);

    public final void recompute() {
        // Each half is clamped into its [min, max] range from the constraints.
        this.measuredWidth = Ranges.coerceIn((int) (this.packedSize >> 32), ConstraintValues.minWidth(this.constraints), ConstraintValues.maxWidth(this.constraints));
        this.measuredHeight = Ranges.coerceIn((int) (this.packedSize & 4294967295L), ConstraintValues.minHeight(this.constraints), ConstraintValues.maxHeight(this.constraints));
        // Example: width 100 and height 40, with constraints forcing width at least 120 and height
        // at most 30, give a measured size of 120x30 and an offset of x = (120-100)/2 = 10, y =
        // (30-40)/2 = -5. The mask stops the negative y from spilling into the x half.
        long size = this.packedSize;
        // Centre offset: x in the high 32 bits, y in the low 32 bits
        this.offset = ((long) ((this.measuredWidth - (int) (size >> 32)) / 2) << 32) | (4294967295L & ((this.measuredHeight - (int) (size & 4294967295L)) / 2));
    }

    public final void setConstraints(long constraints) {
        // recompute only runs when the value actually changes, so setting the same constraints
        // again costs nothing.
        if (!ConstraintValues.equal(this.constraints, constraints)) {
            this.constraints = constraints;
            recompute();
        }
    }

    public final void setPackedSize(long packedSize) {
        if (!PackedLong.sameAs(this.packedSize, packedSize)) {
            this.packedSize = packedSize;
            recompute();
        }
    }
}
