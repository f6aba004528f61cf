/*
 * Reads a string resource inside a replace group keyed by the caller, so that branch's composer
 * slots stay apart from its siblings' slots.
 */
package unnamed;

/** stringResource(id) inside its own replace group (a branch of a when that yields a string). */
public final class GroupStrings {
    private GroupStrings() {
    }

    public static String stringInGroup(UiComposer composer, int key, int id) {
        composer.startReplaceGroup(key);
        String text = StringResources.string(id, composer);
        composer.end(false);
        return text;
    }
}
