/*
 * Composes a link card's body: selector 0 first shows the app name and the service description,
 * then every selector shows a text button that opens the store page for the running package
 * through UriOpener.
 */
package unnamed;

import android.content.Context;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** The store page link built from the package name: 1 Home's links card, 0 the settings' about card (with the app's name). */
public final class LinkContent implements Lambda2 {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private final UriOpener uriHandler;
    private final int selector;

    public LinkContent(UriOpener uriHandler, int selector) {
        this.uriHandler = uriHandler;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        Context context = (Context) c.consume(AndroidLocals.localContext);
        // The replace group keeps composer slots aligned whether or not the two text lines were
        // emitted.
        c.startReplaceGroup(-2029366131);
        if (selector == 0) {
            Contents.text(c, Contents.string(c, R.string.app_name), Contents.typography(c).titleSmall);
            Contents.text(c, Contents.string(c, R.string.accessibility_service_description),
                    Contents.typography(c).bodySmall);
        }
        c.end(false);
        // The address is rebuilt at each composition from the context's package name.
        UiWidgets.textButton(c, Contents.string(c, R.string.button_store_page),
                new BoundAction(7, uriHandler, STORE_PAGE + context.getPackageName()));
        return Unit.INSTANCE;
    }
}
