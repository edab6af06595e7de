package com.fenvonix.vmiusblib;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

/**
 * One port slot of UsbPortManager: its type, physical port, interfaces and endpoints.
 */
public final class UsbPortConfig
{
    public byte type;
    public byte port;
    /**
     * interfaces[0] carries the endpoints; interfaces[1], when set, is only claimed.
     */
    public final UsbInterface[] interfaces = new UsbInterface[2];
    public UsbEndpoint readEndpoint;
    public UsbEndpoint writeEndpoint;
}
