package unnamed;

/** stringResource(id) inside its own replace group (a branch of a when that yields a string). */
public final class GroupStrings {
    private GroupStrings() {
    }

    /** groupComposer and composer are the same composer; unused is always false. */
    public static String stringInGroup(UiComposer groupComposer, int key, int id, UiComposer composer, boolean unused) {
        groupComposer.startReplaceGroup(key);
        String text = StringResources.string(id, composer);
        groupComposer.end(false);
        return text;
    }
}
