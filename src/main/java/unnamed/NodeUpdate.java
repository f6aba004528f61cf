package unnamed;

/** A per-node step of older Compose UI layouts; Compose UI 1.9's Layout has none, so it does nothing. */
public final class NodeUpdate {
}
