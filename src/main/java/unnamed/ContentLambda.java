/*
 * A Function2 whose invoke takes a Composer and a boxed Integer, converts both stored flag words
 * through ComposeFlags.causeRecompose and calls ContentRenderer.render again with the saved
 * density, modifiers, measurables, placeable, scale, shape and layout direction, returning Unit.
 * Only the Integer's type is checked; its value is not read.
 */
package unnamed;

/**
 * Holds the arguments of one ContentRenderer.render call so it can be invoked again with a fresh
 * composer.
 */
public final class ContentLambda implements Function2 {

    public final Density density;
    public final Modifier modifier;
    public final Measurable measurable;
    public final Measurable secondMeasurable;
    public final Modifier secondModifier;
    public final Placeable placeable;
    public final float scale;
    public final Shape shape;
    public final LayoutDirection layoutDirection;
    /**
     * Neither flags nor count reaches render as stored; both pass through causeRecompose first.
     */
    public final int flags;
    public final int count;

    public ContentLambda(Density density, Modifier modifier, Measurable measurable,
                         Measurable secondMeasurable, Modifier secondModifier, Placeable placeable,
                         float scale, Shape shape, LayoutDirection layoutDirection, int flags,
                         int count) {
        this.density = density;
        this.modifier = modifier;
        this.measurable = measurable;
        this.secondMeasurable = secondMeasurable;
        this.secondModifier = secondModifier;
        this.placeable = placeable;
        this.scale = scale;
        this.shape = shape;
        this.layoutDirection = layoutDirection;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        Composer composer = (Composer) composerArg;
        // flags gets its lowest bit set before conversion, while count is converted as stored.
        int updatedFlags = ComposeFlags.causeRecompose(flags | 1);
        int updatedCount = ComposeFlags.causeRecompose(count);
        ContentRenderer.render(density, modifier, measurable, secondMeasurable, secondModifier, placeable,
                scale, shape, layoutDirection, composer, updatedFlags, updatedCount);
        return Unit.INSTANCE;
    }
}
