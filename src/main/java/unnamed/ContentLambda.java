package unnamed;

/**
 * Holds the arguments of one ContentRenderer.render call so it can be invoked again with a fresh
 * composer. Fields follow constructor order, so their names differ from what they hold (colors
 * holds the first Modifier).
 */
public final class ContentLambda implements Function2 {

    public final Density scope;
    public final Modifier colors;
    public final Measurable modifier;
    public final Measurable brush;
    public final Modifier palette;
    public final Placeable density;
    public final float scale;
    public final Shape shape;
    public final LayoutDirection layout;
    public final int flags;
    public final int count;

    public ContentLambda(Density density, Modifier modifier, Measurable measurable,
                         Measurable secondMeasurable, Modifier secondModifier, Placeable placeable,
                         float scale, Shape shape, LayoutDirection layoutDirection, int flags,
                         int count) {
        this.scope = density;
        this.colors = modifier;
        this.modifier = measurable;
        this.brush = secondMeasurable;
        this.palette = secondModifier;
        this.density = placeable;
        this.scale = scale;
        this.shape = shape;
        this.layout = layoutDirection;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        Composer composer = (Composer) composerArg;
        // The low bit is forced on before the flags pass through causeRecompose.
        int updatedFlags = ComposeFlags.causeRecompose(flags | 1);
        int updatedCount = ComposeFlags.causeRecompose(count);
        ContentRenderer.render(scope, colors, modifier, brush, palette, density,
                scale, shape, layout, composer, updatedFlags, updatedCount);
        return Unit.INSTANCE;
    }
}
