/*
 * A modifier node that applies a hover pointer icon to the view of the icon service read through
 * LocalKeys.pointerIconKey.
 */
package unnamed;

public final class PointerHoverIconNode extends ModifierNode {
    @Override
    public final boolean acceptsType(int type) {
        // Accepts every type except 3 and 4.
        return type != 3 && type != 4;
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(NodeOwner nodeOwner, NodeOptions nodeOptions) {
        super(nodeOwner, nodeOptions);
    }

    @Override
    public final void applyPointerIcon(HoverIcon pointerIcon) {
        IconService iconService = (IconService) ModifierLocals.read(this, LocalKeys.pointerIconKey);
        // Without an icon service nothing is set. A null icon falls back to
        // CommonHelpers.defaultHoverIcon before it is applied.
        if (iconService != null) {
            // The service must be an IconServiceImpl; any other implementation throws
            // ClassCastException here.
            IconServiceImpl iconServiceImpl = (IconServiceImpl) iconService;
            if (pointerIcon == null) {
                pointerIcon = CommonHelpers.defaultHoverIcon;
            }
            PointerIconManager.instance.setIcon(iconServiceImpl.view, pointerIcon);
        }
    }
}
