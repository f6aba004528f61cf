package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** A marker object told apart by its tag; tag 13 stands for the request-permission contract. */
public final class TaggedObject {
    public final int tag;

    public TaggedObject(int tag) {
        this.tag = tag;
    }

    /** The real activity-result contract this tag stands for. */
    public ActivityResultContract<?, ?> contract() {
        if (tag == 13) {
            return new ActivityResultContracts.RequestPermission();
        }
        throw new IllegalStateException("No contract for tag " + tag);
    }
}
