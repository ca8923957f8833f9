package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A Binder that acts as its own IInterface by returning itself from asBinder.
 */
public class RemoteBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
