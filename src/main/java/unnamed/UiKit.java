/*
 * Bridges Compose composable lambdas, vertical scrolling and Image to the Java UI code, re-reading
 * the composer's fields after each composable call. faqContent is one shared lambda instance built
 * at class load, while composableLambda remembers one per call site in the composition.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.ContentScale;

/** Composable lambdas, scrolling and Image. */
public final class UiKit {
    /** The FAQ screen body of SetupApp (a Scaffold content: PaddingValues). */
    public static final ComposableBlock faqContent =
            new ComposableBlock(ComposableLambdaKt.composableLambdaInstance(0x46415131, true, new StaticContent(3)));

    private UiKit() {
    }

    /** rememberComposableLambda(key, tracked = true, content). */
    public static ComposableBlock composableLambda(int key, Object content, UiComposer composer) {
        // Remembered in the composition, so the same lambda instance is reused at this call site
        // and its content is updated on recomposition.
        ComposableBlock block = new ComposableBlock(
                ComposableLambdaKt.rememberComposableLambda(key, true, content, composer.composer, 0));
        composer.sync();
        return block;
    }

    public static UiModifier verticalScroll(UiModifier modifier, ScrollState state) {
        // Scrolling is enabled, with the default fling behaviour and no reversed scrolling.
        return new UiModifier(ScrollKt.verticalScroll(modifier.modifier, state, true, null, false));
    }

    public static ScrollState rememberScrollState(UiComposer composer) {
        // Starts at scroll position 0 and is remembered across recompositions.
        ScrollState state = ScrollKt.rememberScrollState(0, composer.composer, 0, 1);
        composer.sync();
        return state;
    }

    /** Image(painter, contentDescription = null, modifier, alignment, contentScale). */
    public static void image(ImagePainter painter, UiModifier modifier, UiAlignment alignment, ContentScale contentScale,
            UiComposer composer, int changed) {
        // defaults 0x60: alpha and colorFilter
        ImageKt.Image(painter.getPainter(), null, modifier.modifier, alignment.alignment, contentScale, 1.0F, null,
                composer.composer, 0, 0x60);
        // Image runs through the composer, so the mirrored fields are re-read.
        composer.sync();
    }
}
