package T2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play services' binder proxy base under its R8 name: it holds the remote binder, the
 * interface descriptor its calls are written under, and the service's code base given with them.
 */
public class a_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public a_2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
