package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps the IBinder given at construction and hands it back through the IInterface asBinder
 * method.
 */
public class RemoteInterface implements IInterface {
    public final IBinder binder;

    public RemoteInterface(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
