package androidx.room;

import android.os.RemoteException;

/** Stand-in for Room's multi-instance invalidation service: tells the other instances of changed tables. */
public interface IMultiInstanceInvalidationService {
    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;
}
