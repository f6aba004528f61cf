/*
 * Creates the starting value of one rememberSaveable slot, chosen by selector on each call.
 */
package unnamed;

import java.util.UUID;

/** Initial values for rememberSaveable: 28 the current screen (Home), 29 the picker query, 1 a random key. */
public final class InitialValueFactory implements Lambda0 {
    private final int selector;

    public InitialValueFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 28:
                return StateFactory.mutableStateOf(Screen.Home);
            case 29:
                return StateFactory.mutableStateOf("");
            // Every selector besides 28 and 29 gets a new random UUID string per call.
            default:
                return UUID.randomUUID().toString();
        }
    }
}
