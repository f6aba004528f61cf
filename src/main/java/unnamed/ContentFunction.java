package unnamed;

public final class ContentFunction implements TwoArgFunction {
    public final ContentState state;
    public final DensitySpec density;
    public final long seed;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentFunction(ContentState contentState, DensitySpec density, long j, int i) {
        this.state = contentState;
        this.density = density;
        this.seed = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer, and obj2 is not used.
        ComposerHandle composer = (ComposerHandle) obj;
        int changedFlags = MathUtils.changedFlags(1);
        ContentHelper.setup(this.state, this.density, this.seed, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
