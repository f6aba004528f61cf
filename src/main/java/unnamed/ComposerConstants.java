package unnamed;

/** Constants of the composer adapter. */
public final class ComposerConstants {
    /** What UiComposer.rememberedValue returns for the real Composer.Companion.getEmpty(). */
    public static final TaggedObject empty = new TaggedObject(0);

    private ComposerConstants() {
    }
}
