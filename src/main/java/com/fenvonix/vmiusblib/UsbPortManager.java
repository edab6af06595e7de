/*
 * Opens a USB device through the Android USB manager and recognises it by vendor and product ID.
 * It then picks the interfaces and the read and write endpoints, claims them, and reports the file
 * descriptor, endpoint addresses and packet sizes to the caller. claimUsb handles one port and
 * claimUsbMask handles up to two, and both follow the same order: openDevice, configurePort for
 * each port, read the file descriptor, then claimPort. The connection and the two port slots are
 * shared state. Any failure after opening calls closeDevice, and openDevice itself begins with
 * closeDevice, so each new claim drops the previous one.
 */
package com.fenvonix.vmiusblib;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.Objects;

public final class UsbPortManager {
    /**
     * Null when no device is open; closeDevice treats null as nothing to release.
     */
    public UsbDeviceConnection connection = null;
    /**
     * Slots are filled in port-index order, so at most two ports can be claimed at once.
     */
    public final UsbPortConfig[] ports = new UsbPortConfig[2];
    /**
     * Stored as short so they compare directly with the short-cast case labels in configurePort; a
     * product ID such as 0xEA60 becomes a negative short on both sides and still matches.
     */
    public short vendorIdOpened;
    public short productIdOpened;

    public UsbPortManager()
    {
        // Slots are created once and reused; closeDevice only clears their interfaces.
        ports[0] = new UsbPortConfig();
        ports[1] = new UsbPortConfig();
    }

    /**
     * Claims one port for each set bit of iflag. For iflag 0b101 the count is 2, so usbData must
     * have length 2, and entries 0 and 1 receive device ports 0 and 2.
     */
    public int claimUsbMask (Context context, UsbDevice usbDevice, byte iflag, VmiUsbLibDataC[] usbData)
    {
        byte num = 0;
        byte iMask = 0;

        if (usbData == null) {
            return VmiUsbLib.RETCODE_ERR_PARAM;
        }
        for (byte bit=0; bit<8; bit++) {
            iMask = (byte) (1<<bit);
            if ((iflag & iMask) != 0) {
                num++;
            }
        }
        // The array length must equal the number of set bits, and no more than two bits may be
        // set.
        if ((usbData.length != num) || (num > ports.length)) {
            return VmiUsbLib.RETCODE_ERR_PARAM;
        }
        // Null entries are created here so that later steps can write into every slot.
        for (num=0; num<usbData.length; num++) {
            if (usbData[num] == null) {
                usbData[num] = new VmiUsbLibDataC();
            }
        }
        final int retCode = openDevice(context, usbDevice);
        if (retCode != VmiUsbLib.RETCODE_SUCCESS) {
            closeDevice();
            return retCode;
        }

        // num now counts configured ports and serves as the slot index, so slots stay packed even
        // when the mask has gaps.
        num = 0;
        for (byte port=0; port<8; port++) {
            iMask = (byte) (1<<port);
            if ((iflag & iMask) != 0) {
                final int returnCode = configurePort(usbDevice, port, num);
                if (returnCode != VmiUsbLib.RETCODE_SUCCESS) {
                    closeDevice();
                    return returnCode;
                }
                num++;
            }
        }
        // All ports share one connection, so its descriptor is read once and copied to the other
        // entries. A value of zero or less counts as failure.
        usbData[0].fileDescriptor = connection.getFileDescriptor();
        if (usbData[0].fileDescriptor <= 0) {
            closeDevice();
            return VmiUsbLib.RETCODE_ERR_SYSTEM;
        }
        // Interfaces are claimed only after every port has been configured, so a configuration
        // error never leaves a claim behind.
        for (byte port = 0; port<num; port++) {
            if (port != 0) {
                usbData[port].fileDescriptor = usbData[0].fileDescriptor;
            }
            final int returnCode = claimPort(port, usbData[port]);
            if (returnCode != VmiUsbLib.RETCODE_SUCCESS) {
                closeDevice();
                return returnCode;
            }

        }
        return VmiUsbLib.RETCODE_SUCCESS;
    }

    /**
     * Drops any earlier connection first, then checks the arguments and the permission before
     * opening. The IDs are recorded before the open is attempted, so they describe this device
     * even when opening fails. A missing UsbManager is reported as a permission error.
     */
    public int openDevice(Context context, UsbDevice usbDevice)
    {
        closeDevice();
        if (context == null) {
            Log.e("VMIUSBLIB", "Context null");
            return VmiUsbLib.RETCODE_ERR_PARAM;
        }
        if (usbDevice == null) {
            Log.e("VMIUSBLIB", "UsbDevice null");
            return VmiUsbLib.RETCODE_ERR_PARAM;
        }

        final UsbManager m = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (m == null) {
            Log.e("VMIUSBLIB", "UsbManager null");
            return VmiUsbLib.RETCODE_ERR_PERMISSION;
        }
        if (!m.hasPermission(usbDevice)) {
            Log.e("VMIUSBLIB", "Usb permission");
            return VmiUsbLib.RETCODE_ERR_PERMISSION;
        }
        vendorIdOpened = (short) usbDevice.getVendorId();
        productIdOpened = (short) usbDevice.getProductId();
        connection = m.openDevice(usbDevice);
        if (connection == null) {
            Log.e("VMIUSBLIB", "Open device");
            return VmiUsbLib.RETCODE_ERR_SYSTEM;
        }

        return VmiUsbLib.RETCODE_SUCCESS;
    }

    /**
     * Fills slot portIndex for device port numPort in two stages. First, the vendor and product
     * IDs choose a type code and the highest allowed port number; most IDs allow only port 0,
     * while two groups allow ports 0 to 2. Second, the type chooses which interfaces to record and
     * which endpoint transfer type to look for.
     */
    public int configurePort(UsbDevice usbDevice, byte numPort, byte portIndex)
    {
        // Negative port numbers are rejected before any ID check.
        if (numPort < 0) {
            Log.e("VMIUSBLIB", "Port number");
            return VmiUsbLib.RETCODE_ERR_PARAM;
        }

        // Each vendor case either writes the slot type or returns RETCODE_ERR_PARAM, and the type
        // written here drives the interface selection below.
        switch (vendorIdOpened) {
            case (short) 0x0483:
                switch (productIdOpened) {
                    case (short) 0xA240:
                    case (short) 0xA241:
                    case (short) 0xA242:
                        if (numPort > 2) {
                            Log.e("VMIUSBLIB", "Port number");
                            return VmiUsbLib.RETCODE_ERR_PARAM;
                        }
                        ports[portIndex].type = 1;
                    break;
                    default:
                        Log.e("VMIUSBLIB", "PID acme " + productIdOpened);
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0xFFF0: //Datecs
                if (productIdOpened == (short) 0x100) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 7;
                } else {
                    Log.e("VMIUSBLIB", "PID datecs" + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x065A:
                if (productIdOpened == (short) 0xA002) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 4;
                } else {
                    Log.e("VMIUSBLIB", "PID qr" + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x0DD4:
                if (productIdOpened == (short) 0x01A7) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 5;
                } else {
                    Log.e("VMIUSBLIB", "PID prn" + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x1EAB:
                if (productIdOpened == (short) 0x1A06) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 4;
                } else {
                    Log.e("VMIUSBLIB", "PID qr" + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x18EC:
                if (productIdOpened == (short) 0x3118) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 3;
                } else {
                    Log.e("VMIUSBLIB", "PID ark " + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x6352:
                if (productIdOpened == (short) 0x681C) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 9;
                } else {
                    Log.e("VMIUSBLIB", "PID pmt" + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            // Any product ID from this vendor is accepted.
            case (short) 0x23D3:
                if (numPort > 2) {
                    Log.e("VMIUSBLIB", "Port number");
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                ports[portIndex].type = 1;
                break;
            case (short) 0x23D8:
                if (productIdOpened == (short) 0x0188) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 8;
                } else {
                    Log.e("VMIUSBLIB", "PID crt188" + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x0403: // ftdi
                if (productIdOpened == (short) 0x6001) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    // A missing product name throws NullPointerException from requireNonNull; an
                    // exact name match selects type 10, and any other name selects type 6.
                    if (Objects.requireNonNull(usbDevice.getProductName()).compareTo("FT232R USB IR") == 0) {
                        ports[portIndex].type = 10;
                    } else {
                        ports[portIndex].type = 6;
                    }
                } else {
                    Log.e("VMIUSBLIB", "PID cp " + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            case (short) 0x10C4: // usb cp2102
                if (productIdOpened == (short) 0xEA60) {
                    if (numPort != 0) {
                        Log.e("VMIUSBLIB", "Port number");
                        return VmiUsbLib.RETCODE_ERR_PARAM;
                    }
                    ports[portIndex].type = 2;
                } else {
                    Log.e("VMIUSBLIB", "PID cp " + productIdOpened);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                break;
            default:
                Log.e("VMIUSBLIB", "VID " + vendorIdOpened);
                return VmiUsbLib.RETCODE_ERR_PARAM;
        }
        // Interface counts are checked against the layout that each type expects.
        final int numInterface = usbDevice.getInterfaceCount();
        // Endpoint transfer type: bulk (2), interrupt (3) for type 8
        int usbEndPoint = 3;
        switch (ports[portIndex].type) {
            // Type 1 uses two interfaces per port, with the higher one searched for endpoints.
            // Port 2 needs at least 6 interfaces and records interface 5 as interfaces[0] and
            // interface 4 as interfaces[1].
            case 1: {
                // Two interfaces for each port
                if (((numPort + 1) * 2) > numInterface) {
                    Log.e("VMIUSBLIB", "Interface: port=" + numPort + " numInterface=" + numInterface);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                final int iInterfaceLocal = (numPort * 2);
                ports[portIndex].interfaces[0] = usbDevice.getInterface(iInterfaceLocal + 1);
                ports[portIndex].interfaces[1] = usbDevice.getInterface(iInterfaceLocal);
                usbEndPoint = 2;
                break;
            }
            // These types need exactly one interface and use its bulk endpoints.
            case 2:
            case 3:
            case 5:
            case 6:
            case 10:
                if (numInterface != 1) {
                    Log.e("VMIUSBLIB", "Interface: port=" + numPort + " numInterface=" + numInterface);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                ports[portIndex].interfaces[0] = usbDevice.getInterface(0);
                usbEndPoint = 2;
                break;
            // Interface 1 is searched for endpoints; interface 0 is also recorded so that
            // claimPort claims it.
            case 4:
                if (numInterface != 2) {
                    Log.e("VMIUSBLIB", "Interface: port=" + numPort + " numInterface=" + numInterface);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                ports[portIndex].interfaces[0] = usbDevice.getInterface(1);
                ports[portIndex].interfaces[1] = usbDevice.getInterface(0);
                usbEndPoint = 2;
                break;
            // Only interface 1 is recorded, so it is the only interface claimed and later
            // released.
            case 7:
            case 9:
                if (numInterface != 2) {
                    Log.e("VMIUSBLIB", "Interface: port=" + numPort + " numInterface=" + numInterface);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                ports[portIndex].interfaces[0] = usbDevice.getInterface(1);
                usbEndPoint = 2;
                break;
            // This type keeps transfer type 3, so only interrupt endpoints are accepted.
            case 8:
                if (numInterface != 1) {
                    Log.e("VMIUSBLIB", "Interface: port=" + numPort + " numInterface=" + numInterface);
                    return VmiUsbLib.RETCODE_ERR_PARAM;
                }
                ports[portIndex].interfaces[0] = usbDevice.getInterface(0);
                break;
            default:
                Log.e("VMIUSBLIB", "usb type");
                return VmiUsbLib.RETCODE_ERR_PARAM;
        }
        // The device port number is kept so claimPort can report it in usbData.nPort.
        ports[portIndex].port = numPort;

        // Check endpoints
        final int numEndPoints = ports[portIndex].interfaces[0].getEndpointCount();
        // Endpoints are cleared first so values left from an earlier configuration of this slot
        // cannot pass the check below.
        ports[portIndex].readEndpoint = null;
        ports[portIndex].writeEndpoint = null;
        // Only endpoints of the chosen transfer type count, and a second one in the same direction
        // is an error, so each direction must match exactly one endpoint.
        for (int iEndpoint = 0; iEndpoint<numEndPoints; iEndpoint++) {
            final UsbEndpoint endpoint = ports[portIndex].interfaces[0].getEndpoint(iEndpoint);
            if (endpoint.getType() == usbEndPoint) {
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    if (ports[portIndex].writeEndpoint != null) {
                        Log.e("VMIUSBLIB", "EP write");
                        return VmiUsbLib.RETCODE_ERR_SYSTEM;
                    }
                    ports[portIndex].writeEndpoint = endpoint;
                } else if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    if (ports[portIndex].readEndpoint != null) {
                        Log.e("VMIUSBLIB", "EP read");
                        return VmiUsbLib.RETCODE_ERR_SYSTEM;
                    }
                    ports[portIndex].readEndpoint = endpoint;
                }
            }
        }
        //Verify
        if ((ports[portIndex].readEndpoint == null) || (ports[portIndex].writeEndpoint == null)) {
            Log.e("VMIUSBLIB", "EP read/write");
            return VmiUsbLib.RETCODE_ERR_SYSTEM;
        }

        return VmiUsbLib.RETCODE_SUCCESS;
    }

    /**
     * Releases every interface recorded in either slot, then closes the connection. It returns at
     * once when nothing is open, so repeated calls are harmless.
     */
    public void closeDevice()
    {
        if (connection == null) {
            return;
        }
        for (byte port = 0; port<2; port++) {
            if (ports[port].interfaces[0] != null) {
                connection.releaseInterface(ports[port].interfaces[0]);
                ports[port].interfaces[0] = null;
            }
            if (ports[port].interfaces[1] != null) {
                connection.releaseInterface(ports[port].interfaces[1]);
                ports[port].interfaces[1] = null;
            }
        }
        connection.close();
        connection = null;
    }

    /**
     * Claims the slot's interfaces with force set, which detaches any kernel driver bound to them,
     * claiming interface 1 before interface 0. It then copies the port number, type, endpoint
     * addresses and packet sizes into usbData.
     */
    public int claimPort(byte index, VmiUsbLibDataC usbData)
    {
        if (ports[index].interfaces[1] != null) {
            if (!connection.claimInterface(ports[index].interfaces[1], true)) {
                Log.e("VMIUSBLIB", "Claim interface 1");
                return VmiUsbLib.RETCODE_ERR_SYSTEM;
            }
        }
        if (ports[index].interfaces[0] != null) {
            if (!connection.claimInterface(ports[index].interfaces[0], true)) {
                Log.e("VMIUSBLIB", "Claim interface 0");
                return VmiUsbLib.RETCODE_ERR_SYSTEM;
            }
        }
        int readAddress = 0;
        int readPacketSize = 0;
        // An absent endpoint leaves both its address and its size at 0.
        if (ports[index].readEndpoint != null) {
            readAddress = ports[index].readEndpoint.getAddress();
            readPacketSize = ports[index].readEndpoint.getMaxPacketSize();
        }
        // The address must fit an unsigned byte before it is narrowed below.
        if ((readAddress < 0) || (readAddress > 0xff)) {
            Log.e("VMIUSBLIB", "EP addr read");
            return VmiUsbLib.RETCODE_ERR_SYSTEM;
        }

        int writeAddress = 0;
        int writePacketSize = 0;
        if (ports[index].writeEndpoint != null) {
            writeAddress = ports[index].writeEndpoint.getAddress();
            writePacketSize = ports[index].writeEndpoint.getMaxPacketSize();
        }
        if ((writeAddress < 0) || (writeAddress > 0xff)) {
            Log.e("VMIUSBLIB", "EP addr write");
            return VmiUsbLib.RETCODE_ERR_SYSTEM;
        }
        usbData.nPort = ports[index].port;
        usbData.usbType = ports[index].type;
        // The byte cast keeps the bit pattern, so IN address 0x81 is stored as byte value -127.
        usbData.EPRd = (byte) readAddress;
        usbData.EPWr = (byte) writeAddress;
        // Sizes above 255 are clamped, so 512 becomes 0xff. A size of 255 is stored as byte value
        // -1.
        if (readPacketSize > 0xff) {
            usbData.EPRdMax = (byte) 0xff;
        } else {
            usbData.EPRdMax = (byte) readPacketSize;
        }
        if (writePacketSize > 0xff) {
            usbData.EPWrMax = (byte) 0xff;
        } else {
            usbData.EPWrMax = (byte) writePacketSize;
        }
        return VmiUsbLib.RETCODE_SUCCESS;
    }

    /**
     * Single-port variant that always uses slot 0, overwriting whatever an earlier claim put
     * there. Every failure after the open closes the device.
     */
    public int claimUsb(Context context, UsbDevice usbDevice, byte numPort, VmiUsbLibDataC usbData)
    {
        if (usbData == null) {
            Log.e("VMIUSBLIB", "VmiUsbLibDataC null");
            return VmiUsbLib.RETCODE_ERR_PARAM;
        }
        final int errorOpen = openDevice(context, usbDevice);
        if (errorOpen != VmiUsbLib.RETCODE_SUCCESS) {
            closeDevice();
            return errorOpen;
        }
        final int errorPortOpen = configurePort(usbDevice, numPort, (byte) 0);
        if (errorPortOpen != VmiUsbLib.RETCODE_SUCCESS) {
            closeDevice();
            return errorPortOpen;
        }

        // A descriptor of zero or less is treated as a failed open.
        usbData.fileDescriptor = connection.getFileDescriptor();
        if (usbData.fileDescriptor <= 0) {
            closeDevice();
            Log.e("VMIUSBLIB", "File descriptor " + usbData.fileDescriptor);
            return VmiUsbLib.RETCODE_ERR_SYSTEM;
        }

        // Claiming happens last, after the descriptor has been confirmed valid.
        final int usbError = claimPort((byte) 0, usbData);
        if (usbError != VmiUsbLib.RETCODE_SUCCESS) {
            closeDevice();
            return usbError;
        }
        return VmiUsbLib.RETCODE_SUCCESS;
    }
}
