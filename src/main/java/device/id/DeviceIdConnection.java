/*
 * Handles the binding callbacks for a device id service and keeps the resulting interface in a
 * shared DeviceIdHolder. On connect, the binder becomes either the in-process implementation or a
 * proxy that forwards calls to the remote binder. On disconnect, the holder's service field is set
 * back to null.
 */
package device.id;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import deviceidservice.IDeviceidInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdHolder holder;

    public DeviceIdConnection(DeviceIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder iBinder) {
        DeviceIdHolder holder = this.holder;
        int flags = IDeviceidInterface.Stub.TRANSACTION_CODE;
        IDeviceidInterface service;
        if (iBinder == null) {
            service = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was registered with this descriptor; otherwise the proxy path is taken.
            IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            boolean isLocal = localInterface instanceof IDeviceidInterface;
            if (localInterface == null || !isLocal) {
                // remote service: talk to it through a proxy
                IDeviceidInterface.Stub.Proxy proxy = new IDeviceidInterface.Stub.Proxy();
                proxy.remote = iBinder;
                service = proxy;
            } else {
                service = (IDeviceidInterface) localInterface;
            }
        }
        holder.service = service;
        this.holder.getClass();
        this.holder.getClass();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.holder.service = null;
        this.holder.getClass();
    }
}
