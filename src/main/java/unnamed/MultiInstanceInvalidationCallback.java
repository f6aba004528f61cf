/*
 * Binder callback interface; DESCRIPTOR swaps '$' for '.' at initialization, and onInvalidated
 * receives an array of names.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    public final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace(
            '$', '.');

    void onInvalidated(String[] names) throws RemoteException;
}
