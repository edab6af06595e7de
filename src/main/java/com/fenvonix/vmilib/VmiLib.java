package com.fenvonix.vmilib;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import com.fenvonix.vmiusblib.VmiUsbLibDataC;

/**
 * Public entry point. Every call goes through the VmiLibCore owned by this instance; 0 means
 * success, and nonzero codes from the Bluetooth, USB or native layers are passed back unchanged.
 */
public class VmiLib {
    /** Return Code Success */
    public final static int RETCODE_SUCCESS = 0x00;

    /** Return Code Param error */
    public final static int RETCODE_ERR_PARAM = 0x05;
    /** Return Code General System error */
    public final static int RETCODE_ERR_SYSTEM = 0x01;
    /** Return Code Not implemented */
    public final static int RETCODE_ERR_NOTIMPL = 0x7f;
    /** Return Code Software error */
    public final static int RETCODE_ERR_SOFTWARE = 0xca;
    /** Return Code Library is busy */
    public final static int RETCODE_ERR_BUSY = 0xbb;
    /** Return Code Passwords error */
    public final static int RETCODE_ERR_PASSWORDS = 0x92;
    /** Return Code Missing Permissions */
    public final static int RETCODE_ERR_PERMISSION = 0x97;

    /** Return Code Read error */
    public final static int RETCODE_ERR_READ = 0x07;
    /** Return Code Write error */
    public final static int RETCODE_ERR_WRITE = 0x08;
    /** Return Code Comm error */
    public final static int RETCODE_ERR_COMM = 0xcc;
    /** Return Code CRC or protocol error */
    public final static int RETCODE_ERR_COMDATA = 0xcd;

    /** Operation Reset Audit */
    public final static byte OPERATION_RESETAUDIT = 3;
    /** Operation Refill */
    public final static byte OPERATION_REFILL = 4;
    /** Operation Maintenance Mode */
    public final static byte OPERATION_MAINTENANCE = 5;
    /** Operation Cashbox */
    public final static byte OPERATION_CASHBOX = 6;

    /** Library version */
    public final static String VERSION = "1.39";


    /**
     * Resets the VmiLib library system
     * @return 0 on success, another code on failure
     */
    public int Reset ()
    {
        return core.nativeLib.Reset();
    }

    /**
     * Authenticate A key or Ade, default key on library start.
     * @param writer Select Writer or Reader Authentication, 0 to automatic detect, 0x90 to force writer, 0x91 to force reader
     * @param keyA Authenticate Key A, 64-bit value in a long
     * @param Ade Authenticate Ade, 64-bit value in a long
     * @param NewKey New key
     */
    public int Password (long writer, long keyA, long Ade, long NewKey)
    {
        return core.nativeLib.Password(writer, keyA, Ade, NewKey);
    }

    /**
     * Sends a CC-TALK Read request to the writer devices attached, function wait the answer
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param device Device type, 0x00 writer, 0x01 audit, 0x02 coin, 0x03 bill, 0x04 atat, 0x05 trittamatic, 0x06 Dal IPT, 0x07 Dal CESH, 0x08 VMC, 0x09 torraspintta, 0x0A Ghirelli, 0x0B Save
     * @param result Function will insert the data returned by the reader in the StringBuffer, at the end of the operation
     */
    public int Read (long writer, long device, StringBuffer result)
    {
        // Cleared before the native call, so text from an earlier call is not left in it.
        result.setLength(0);
        return core.nativeLib.Read(writer, device, result);
    }

    /**
     * Sends a CC-TALK Read Binary request to the writer devices attached, function wait the answer
     * @param request Binary data to send to any devices connected to writers rs485
     * @param result Function will insert the data returned by the reader in the StringBuffer, at the end of the operation
     */
    public int ReadBin (byte[] request, StringBuffer result)
    {
        // Unlike Read, result is not cleared here. request must be non-null because its length is
        // read.
        return core.nativeLib.ReadBin(request, request.length, result);
    }

    /**
     * Sends a CC-TALK Write request to the writer devices attached, function does not wait the answer
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param device Device type, 0x00 writer, 0x01 audit, 0x02 coin, 0x03 bill, 0x04 atat, 0x05 trittamatic, 0x06 Dal IPT, 0x07 Dal CESH, 0x08 VMC, 0x09 torraspintta, 0x0A Ghirelli, 0x0B Save
     * @param request String request to send to any devices connected to writer rs485
     */
    public int Write (long writer, long device, String request)
    {
        return core.nativeLib.Write(writer, device, request);
    }

    /**
     * Checks the Ade of the device
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param AdeAuth If > 0x00, use that authentication for Ade read, -1 to ignore
     * @param result Cleared, then filled with the data returned by the reader
     */
    public int CheckAdE (long writer, long AdeAuth, StringBuffer result)
    {
        result.setLength(0);
        return core.nativeLib.CheckAdE(writer, AdeAuth, result);
    }

    /**
     * Not supported, always throws a NullPointerException
     * @param credit Money to add in the device
     * @param option Write options
     */
    public int WriteBin (String credit, VmiLibBase option)
    {
        throw new NullPointerException();
    }

    /**
     * Writes credit with Ade
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param AdeAuth If > 0x00, use that authentication for Ade write, 0xffffffff to ignore
     * @param credit Money to add in the device, 00000000 to reset MEI money counters for specified device
     * @param tube Tubes type
     * @param option Write option
     */
    public int WriteAdE (long writer, long AdeAuth, String credit, byte[] tube, long option)
    {
        // tube must be non-null; its length is passed alongside it to native code.
        return core.nativeLib.WriteAdE(writer, AdeAuth, credit, tube, tube.length, option);
    }

    /**
     * Sends a Tubes Refill request
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param AdeAuth If > 0x00, use that authentication for Ade write, 0xffffffff to ignore
     * @param coin Tubes refill amount
     */
    public int TubesRefill (long writer, long AdeAuth, byte coin)
    {
        return core.nativeLib.TubesRefill(writer, AdeAuth, coin);
    }

    /**
     * Writes credit for Sakurtra
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param AdeAuth If > 0x00, use that authentication for Ade write, -1 to ignore
     * @param credit Money to add in the device
     */

    public int WriteSakurtra (long writer, long AdeAuth, String credit)
    {
        return core.nativeLib.WriteSakurtra(writer, AdeAuth, credit);
    }

    /**
     * Writes credit for Satispay
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param AdeAuth If > 0x00, use that authentication for Ade write, -1 to ignore
     * @param credit Money to add in the device
     */

    public int WriteSatispay (long writer, long AdeAuth, String credit)
    {
        return core.nativeLib.WriteSatispay(writer, AdeAuth, credit);
    }

    /**
     * Sends an operation to the device
     * @param AdeAuth If > 0x00, use that authentication for Ade read, -1 to ignore
     * @param writer Address Writer device, 0x40 to automatic detect
     * @param operation Wich operation is needed, 3 = Reset Audit, 4 = Refill, 5 = Maintenance, 6 = Cashbox
     */

    public int Operation (long AdeAuth, long writer, byte operation)
    {
        return core.nativeLib.Operation(AdeAuth, writer, operation);
    }

    /**
     * Sends a Password Reader request
     * @param AdeAuth If > 0x00, use that authentication for Ade read, -1 to ignore
     * @param stackerAddress Address Writer device, 0x40 to automatic detect
     * @param diverterAddress Address Writer device, 0x40 to automatic detect
     * @param readerAddress Address Writer device, 0x40 to automatic detect
     * @param enabled 0 disables, 1 enables
     */

    public int PasswordReader (long AdeAuth, long stackerAddress, long diverterAddress, int readerAddress, int enabled)
    {
        return core.nativeLib.PasswordReader(AdeAuth, stackerAddress, diverterAddress, readerAddress, enabled);
    }

    /**
     * Reads machine numbers
     * @param stackerAddress Address Writer device, 0x40 to automatic detect
     * @param diverterAddress Address Writer device, 0x40 to automatic detect
     * @param operation Filled with the values read
     */

    public int readMachineN (long stackerAddress, long diverterAddress, long[] operation)
    {
        return core.nativeLib.readMachineN(stackerAddress, diverterAddress, operation);
    }

    /**
     * Writes a machine number
     * @param stackerAddress Address Writer device, 0x40 to automatic detect
     * @param diverterAddress Address Writer device, 0x40 to automatic detect
     * @param operation Value to write
     */
    public int writeMachineN (long stackerAddress, long diverterAddress, long operation)
    {
        return core.nativeLib.writeMachineN(stackerAddress, diverterAddress, operation);
    }

    /**
     * Firmware update, progress is notified in permille to msgNotifier
     * @param stackerAddress Address Writer device, 0x40 to automatic detect
     * @param diverterAddress Address Writer device, 0x40 to automatic detect
     * @param Gfe Asset or Gfe update
     * @param msgNotifier Progress notifier
     */
    public int firmwareUpdate (long stackerAddress, long diverterAddress, String Gfe, VmiLibPermNotifier msgNotifier)
    {
        // Stored before the native call so progress callbacks during the update reach it. It stays
        // set after return, and null drops progress.
        core.permNotifier = msgNotifier;
        return core.nativeLib.firmwareUpdate(stackerAddress, diverterAddress, Gfe);
    }

    /**
     * TCP/IP device configuration
     * @param context Application context, INTERNET permission is checked when not null
     * @param b1 IP address value, first octet
     * @param b2 IP address value, second octet
     * @param b3 IP address value, third octet
     * @param b4 IP address value, fourth octet
     */
    public int setTcp (Context context, byte b1, byte b2, byte b3, byte b4)
    {
        // Delegates to the static core method, which uses the native bridge of the most recently
        // created VmiLibCore.
        return VmiLibCore.setTcp(context, b1, b2, b3, b4);
    }

    /**
     * Bluetooth addresses, completes library configuration on bluetooth
     * @param context Application context
     * @param BtAddr Bluetooth 6 octect native address
     */
    public int setBtle (Context context, byte[] BtAddr)
    {
        // The Bluetooth layer runs first; if it fails, its code is returned and native code is not
        // configured.
        final int returnCode = core.btLib.setBtle(context, BtAddr);
        if (returnCode != RETCODE_SUCCESS) {
            return returnCode;
        }
        // BtAddr needs at least six bytes; only the first six are passed, in array order.
        return core.nativeLib.setBtle(BtAddr[0], BtAddr[1], BtAddr[2], BtAddr[3], BtAddr[4], BtAddr[5]);
    }

    /**
     * USB initialization, completes library configuration on usb
     * @param context Application context
     * @param device Usb device, usb permission already acquired
     */
    public int claimUsb (Context context, UsbDevice device)
    {
        // Always claims physical port 0. For several ports, call claimUsbMask on the USB library
        // directly.
        final VmiUsbLibDataC usbData = new VmiUsbLibDataC();
        final int returnCode = core.usbLib.claimUsb(context, device, (byte) 0, usbData);
        if (returnCode != RETCODE_SUCCESS) {
            return returnCode;
        }
        // Descriptor and endpoint values come from usbData as filled in by claimUsb.
        return core.nativeLib.setUsb(usbData.fileDescriptor, usbData.usbType, usbData.nPort,
                usbData.EPRd, usbData.EPRdMax, usbData.EPWr, usbData.EPWrMax);
    }

    /**
     * USB release
     */
    public void releaseUsb ()
    {
        // Releases all ports and closes the connection; native code is not notified here.
        core.usbLib.releaseUsb();
    }

    /**
     * Gets Version of the library
     * @param iFlashVersion 0 for this library, 3 for the bluetooth library, 4 for the usb library, other values for the native code, > 4 is a param error
     * @param StrVersion initialized to 0 length, then filled with version string
     */
    public int getLibVersion (int iFlashVersion, StringBuffer StrVersion)
    {
        // Cleared first, so the buffer is empty on a parameter error.
        StrVersion.setLength(0);
        if (iFlashVersion == 0) {
            StrVersion.append(VERSION);
            return RETCODE_SUCCESS;
        }
        // The order matters. 0 is answered from VERSION before the range check, and 1, 2 and any
        // negative value fall through to native code. Example: 5 returns RETCODE_ERR_PARAM, -1
        // goes to native code.
        if (iFlashVersion > 4) {
            return RETCODE_ERR_PARAM;
        }
        if (iFlashVersion == 3) {
            return core.btLib.getLibVersion(StrVersion);
        }
        if (iFlashVersion == 4) {
            return core.usbLib.getLibVersion(StrVersion);
        }
        return core.nativeLib.getLibVersion(iFlashVersion, StrVersion);
    }

    /**
     * Field initializers run in the constructor, so core exists before any method call even though
     * it is declared last. Creating it replaces the shared static native bridge.
     */
    private final VmiLibCore core = new VmiLibCore();
}
