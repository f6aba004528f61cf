/*
 * Holds two colours as raw longs: container for the background, content for what is drawn on it.
 */
package unnamed;

/** A container and content colour pair (packed Compose colours). */
public final class ToneColors {
    public final long container;
    public final long content;

    public ToneColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
