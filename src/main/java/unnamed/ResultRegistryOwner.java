package unnamed;

/** Marks an activity that holds a ResultRegistry (ComposeActivity.resultRegistry). */
public interface ResultRegistryOwner {
}
