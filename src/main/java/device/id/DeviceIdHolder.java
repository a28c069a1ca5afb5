/*
 * Holds the state shared with DeviceIdConnection: the bound service is null until connected and
 * again after disconnect.
 */
package device.id;

import android.content.Context;

import deviceidservice.IDeviceidInterface;

public final class DeviceIdHolder {
    public IDeviceidInterface service;
    public Context context;
    public DeviceIdConnection connection;
}
