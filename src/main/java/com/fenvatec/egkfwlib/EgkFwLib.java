package com.fenvatec.egkfwlib;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import com.fenvonix.vmiusblib.VmiUsbLibDataC;

/**
 * Codes are compared by exact value. They are neither contiguous nor ordered, so never test them
 * as a range.
 */
public class EgkFwLib {
    public static final int RETCODE_SUCCESS = 0;      // Operation completed successfully
    public static final int RETCODE_ERR_SYSTEM = 1;
    public static final int RETCODE_ERR_UPDATED = 2;
    public static final int RETCODE_ERR_COMM = 204;
    public static final int RETCODE_ERR_SOFTWARE = 202;
    public static final int RETCODE_ERR_PERMISSION = 151;
    public static final int RETCODE_ERR_PARAM = 5;    // Parameter is wrong
    public static final int RETCODE_ERR_TYPE = 4;
    public static final int RETCODE_ERR_BUSY = 187;
    public static final int RETCODE_ERR_MODEM = 44;

    public static final String VERSION = "1.4";       // Public version

    /**
     * Each instance builds its own holder, and that holder also replaces the shared native bridge.
     */
    private final UsbLibHolder state;

    public EgkFwLib() {
        this.state = new UsbLibHolder();
    }

    /**
     * Performs USB device configuration and setup.
     * <p>
     * Claims the USB device and passes the configuration data of its two endpoint sets (port, Read and Write
     * endpoints and their maximum packet sizes) to the native library.
     * <p>
     * Returns 0 for successful completion or another value for error reporting purposes if something went wrong.
     * <p>
     * There are no output parameters.
     */
    public int claimUsb(Context context, UsbDevice device) {
        // Exactly two slots, because setUsb reads both entries. Only the first entry supplies a
        // file descriptor and a type.
        VmiUsbLibDataC[] usbData = new VmiUsbLibDataC[2];
        int ret = state.usbLib.claimUsbMask(context, device, (byte) 3, usbData);
        // A claim failure is returned unchanged, and the native library is then not configured.
        if (ret != 0) return ret;

        return UsbLibHolder.nativeLib.setUsb(
                usbData[0].fileDescriptor, usbData[0].usbType, usbData[0].nPort, usbData[0].EPRd, usbData[0].EPRdMax, usbData[0].EPWr, usbData[0].EPWrMax,  // device 1
                usbData[1].nPort, usbData[1].EPRd, usbData[1].EPRdMax, usbData[1].EPWr, usbData[1].EPWrMax // device 2
        );
    }

    /**
     * Perform a firmware update of the USB device.
     * <p>
     * It requires a firmware data file in input; progress is reported to the notifier in permille.
     * <p>
     * Returns {@link #RETCODE_ERR_PARAM} if no firmware data is given, otherwise the result of the native update.
     * <p>
     * Input parameters:
     * {@param fwBytes The firmware file.}
     * {@param permNotifier Receiver of the progress.}
     * <p>
     * There are no output parameters.
     */
    public int firmwareUpdate(byte[] fwBytes, EgkFwLibPermNotifier permNotifier) {
        if (fwBytes == null) {
            return RETCODE_ERR_PARAM;
        }
        // Stored before the update starts, so progress reported during it reaches this notifier.
        // Null is allowed and drops progress. The notifier stays set after the update returns.
        state.permNotifier = permNotifier;
        return UsbLibHolder.nativeLib.firmwareUpdate(fwBytes);
    }

    /**
     * Returns a version string.
     * <p>
     * Input parameters:
     * {@param versDevice 0 = String describing Library version}
     * {@param versDevice 4 = Version of USB Library}
     * Other values up to 4 are answered by the native library; values above 4 return {@link #RETCODE_ERR_PARAM}.
     * <p>
     * Output parameters:
     * {@param version Version in output}
     * <p>
     * Function returns int;
     * it returns {@link #RETCODE_SUCCESS} if everything went well and any other code on error.
     */
    public int getLibVersion(int versDevice, StringBuffer version) {
        // Cleared first, so a request rejected here leaves the buffer empty.
        version.setLength(0);
        if (versDevice == 0) {
            version.append(VERSION);
            return RETCODE_SUCCESS;
        }
        version.setLength(0);
        // Negative values pass this check and go to the native library, as do 1 to 3.
        if (versDevice > 4) {
            return RETCODE_ERR_PARAM;
        }
        if (versDevice == 4) {
            return state.usbLib.getLibVersion(version);
        }
        return UsbLibHolder.nativeLib.getLibVersion(versDevice, version);
    }

    public void releaseUsb() {
        state.usbLib.releaseUsb();
    }
}
