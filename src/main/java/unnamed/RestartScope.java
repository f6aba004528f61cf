/*
 * block is null until it is assigned after construction.
 */
package unnamed;

/** Holds the restart block of a restart group; the real scope calls block(UiComposer, changed). */
public final class RestartScope {
    public Lambda2 block;
}
