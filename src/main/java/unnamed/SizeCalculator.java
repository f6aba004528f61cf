/*
 * A single-method contract that returns a long computed from a layout context, two long values and
 * a layout direction hint.
 */
package unnamed;

public interface SizeCalculator {
    long calculate(LayoutContext layoutContext, long j, LayoutDirectionHint layoutDirectionHint, long j2);
}
