package com.fenvonix.vmilib;

/**
 * Bridge to the VmiLib-jni library. Native code calls the private methods below through JNI by
 * name and signature, so they must not be renamed or changed even though Java never calls them.
 */
class VmiLibNative {
    static {
        // Runs once, on first use of the class. If the library cannot be loaded,
        // UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("VmiLib-jni");
    }

    /**
     * Core whose Bluetooth library and progress notifier the callbacks use.
     */
    private VmiLibCore p_obj;
    public VmiLibNative (VmiLibCore c)
    {
        p_obj = c;
    }

    // Callbacks invoked from native code

    private int btleOpen ()
    {
        return p_obj.btLib.btleOpen();
    }
    private int btleRx (byte[] dataRx, int iCount)
    {
        return p_obj.btLib.btleRx(dataRx, iCount);
    }
    private void binData (byte[] buffer, int size)
    {
        // Binary data is ignored
    }
    private int btleTx (byte[] dataTx, int iCount)
    {
        return p_obj.btLib.btleTx(dataTx, iCount);
    }
    private void btleClose ()
    {
        p_obj.btLib.btleClose();
    }
    /**
     * Progress is dropped when no notifier has been set.
     */
    private void notifyPermille (int permille)
    {
        if (p_obj.permNotifier == null) {
            return;
        }
        p_obj.permNotifier.messagePermille(permille);
    }

    /** Reset function */
    public native int Reset ();

    /** Sends a Password command */
    public native int Password (
            long writer,
            long keyA,
            long Ade,
            long newKey
    );

    /** Sends a Read request, function wait answer */
    public native int Read (
            long writer,
            long device,
            StringBuffer result
    );

    /** Sends Binary Read request, function wait answer */
    public native int ReadBin (
            byte[] request,
            int nLen,
            StringBuffer result
    );

    /** Sends a write request, function doesn't wait answers from device */
    public native int Write (
            long writer,
            long device,
            String request
    );

    /** Check ADE type in use and total, function wait answer from reader */
    public native int CheckAdE (
            long writer,
            long AdeAuth,
            StringBuffer result
    );

    /** Sends a write binary request, function wait answer */
    public native int WriteBin (
            String credit
    );

    /** Sends a write Ade request, function wait answer */
    public native int WriteAdE (
            long stacker,
            long AdeAuth,
            String credit,
            byte[] tubesType,
            int tubesTypeLen,
            long option
    );

    /** Sends a Tubes Refill request, function wait answer from device */
    public native int TubesRefill (
            long stacker,
            long AdeAuth,
            byte tubesAmount
    );

    /** Sends a write Sakurtra request */
    public native int WriteSakurtra (
            long stacker,
            long AdeAuth,
            String credit
    );

    /** Sends a write Satispay request */
    public native int WriteSatispay (
            long stacker,
            long AdeAuth,
            String credit
    );

    /** Sends a Reset Audit, Refill, Maintenance, Cashbox operation, function does not wait answer */
    public native int Operation (
            long stacker,
            long AdeAuth,
            byte diverter
    );

    /** Gets the password from the usb secure key inserted */
    public native int PasswordReader (
            long ADE_ReadCmd,
            long writer,
            long keyA,
            int op,
            int uSB_Suffix
    );

    /** Bluetooth address setting */
    public native int setBtle (
            byte b0, byte b1, byte b2,
            byte b3, byte b4, byte b5
    );

    /** TCP address setting */
    public native int setTcp (
            byte b0, byte b1,
            byte b2, byte b3
    );

    /** Serial port configuration, allows serial communication ( /dev/tty* ) */
    public native int setCom (
            int COM
    );

    /** Gets Serial port settings */
    public native int getCom (
            StringBuffer COM
    );

    /** Reads machine numbers */
    public native int readMachineN (
            long stackerAddress,
            long diverterAddress,
            long[] operation
    );

    /** Writes a machine number */
    public native int writeMachineN (
            long stackerAddress,
            long diverterAddress,
            long operation
    );

    /** Sends a firmware update */
    public native int firmwareUpdate (
            long stacker,
            long AdeAuth,
            String GfeDfileName
    );

    /** Sets the USB parameters */
    public native int setUsb (
            int fileDescriptor,
            byte usbType,
            byte portNumber,
            byte inEndpointAddress,
            byte inEndpointMaxPacketSize,
            byte outEndpointAddress,
            byte outEndpointMaxPacketSize
    );

    /** Gets Library Version */
    public native int getLibVersion (
            int libVersion,
            StringBuffer stringBuffer
    );
}
