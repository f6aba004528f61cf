/*
 * Packages a ContentState, a DensitySpec and a seed as a two-argument function. When invoked with
 * a composer, it passes them to ContentHelper.setup with the flags from MathUtils.changedFlags(1)
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentFunction implements TwoArgFunction {
    public final ContentState state;
    public final DensitySpec density;
    public final long seed;

    public ContentFunction(ContentState state, DensitySpec density, long seed, int flags) {
        this.state = state;
        this.density = density;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not used.
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changedFlags = MathUtils.changedFlags(1);
        ContentHelper.setup(this.state, this.density, this.seed, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
