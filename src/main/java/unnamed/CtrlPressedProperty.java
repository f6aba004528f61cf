/*
 * Singleton property reference named isCtrlPressed and declared on KeyEventState; get casts the
 * receiver to KeyEventWrapper and returns, boxed, whether Ctrl is held in its raw KeyEvent.
 */
package unnamed;

public final class CtrlPressedProperty extends PropertyReference {

    public static final CtrlPressedProperty INSTANCE;

    @Override
    // unnamed.PropertyReference
    public Object get(Object receiver) {
        return Boolean.valueOf(((KeyEventWrapper) receiver).rawEvent.isCtrlPressed());
    }

    static {
        INSTANCE = new CtrlPressedProperty(KeyEventState.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public CtrlPressedProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
