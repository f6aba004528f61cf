/*
 * Ordinals run 0 to 2 in declaration order, rising with progress.
 */
package unnamed;

/** How far setup has got: nothing done, some steps done, everything done. */
public enum Readiness {
    NotSetUp,
    Partial,
    Ready
}
