/*
 * set completes the future at most once: a compare-and-set from null stores the value, with null
 * replaced by the NULL marker, and only the winning call completes it and returns true.
 */
package unnamed;

public final class ResultFuture extends AbstractFuture {

    public final boolean set(Object value) {
        if (value == null) value = NULL;
        if (AbstractFuture.helper.casValue(this, null, value)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
