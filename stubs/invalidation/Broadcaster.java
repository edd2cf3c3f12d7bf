package invalidation;

import android.os.RemoteException;

/** Stand-in for Room's multi-instance invalidation callback: tells an observer of changed tables. */
public interface Broadcaster {
    void broadcast(int observerId, String[] tables) throws RemoteException;
}
