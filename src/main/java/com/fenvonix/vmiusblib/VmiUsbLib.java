package com.fenvonix.vmiusblib;

import android.content.Context;
import android.hardware.usb.UsbDevice;

/**
 * Java-side USB layer. It holds at most one open device at a time through its port manager.
 */
public class VmiUsbLib
{
    public final static String VERSION = "1.15";

    /** Return Code Success */
    public final static int RETCODE_SUCCESS = 0x00;
    /** Return Code System Error */
    public final static int RETCODE_ERR_SYSTEM = 0x01;
    /** Return Code Param error */
    public final static int RETCODE_ERR_PARAM = 0x05;
    /** Return Code Communications error */
    public final static int RETCODE_ERR_COMM = 0xcc;
    /** Return Code Missing Permissions */
    public final static int RETCODE_ERR_PERMISSION = 0x97;

    /**
     * Library Version, nor native code
     * @param StrVersion param initialized to 0 length, then filled with version string
     */
    public int getLibVersion (StringBuffer StrVersion)
    {
        StrVersion.setLength(0);
        // Reports the Java constant; no native code is involved.
        StrVersion.append(VERSION);

        return RETCODE_SUCCESS;
    }

    /**
     * Claims USB device
     * @param context Application Context
     * @param usbDevice Usb device
     * @param numPort Port number, start from 0
     * @param usbData usb parameters, not null
     */
    public int claimUsb(Context context, UsbDevice usbDevice, byte numPort, VmiUsbLibDataC usbData)
    {
        // On any failure the device is closed before the code is returned.
        return portManager.claimUsb(context, usbDevice, numPort, usbData);
    }

    /**
     * Releases opened device
     */
    public void releaseUsb()
    {
        portManager.closeDevice();
    }

    /**
     * Claims multiple USB devices
     * @param context Application Context
     * @param usbDevice Usb device
     * @param iflag one bit for each port, port0 LSB, portN MSB
     * @param usbData usb parameters, one for each bit set in iflag, not null
     */
    public int claimUsbMask(Context context, UsbDevice usbDevice, byte iflag, VmiUsbLibDataC usbData[])
    {
        // Example: iflag 0x05 selects ports 0 and 2 and needs a two-element array. Null entries
        // are allocated in place.
        return portManager.claimUsbMask(context, usbDevice, iflag, usbData);
    }

    private final UsbPortManager portManager = new UsbPortManager();
}
