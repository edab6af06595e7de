package com.fenvonix.vmiusblib;

/**
 * USB parameters of one claimed port, filled by the port manager and passed to native code.
 */
public class VmiUsbLibDataC
{
    public int fileDescriptor;
    public byte usbType;
    public byte nPort;
    /** Read (IN) endpoint address and maximum packet size */
    public byte EPRd;
    public byte EPRdMax;
    /** Write (OUT) endpoint address and maximum packet size */
    public byte EPWr;
    public byte EPWrMax;
}
