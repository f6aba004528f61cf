/*
 * Value holder for an arrangement's alignment kind; it does no layout itself.
 */
package unnamed;

/** The alignment of a SpacedArrangement; kind 0 (the only one used) packs children at the start. */
public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
