/*
 * A Selectable that also reports its current Selection.
 */
package unnamed;

public interface SelectionSource extends Selectable {

    Selection getSelection();
}
