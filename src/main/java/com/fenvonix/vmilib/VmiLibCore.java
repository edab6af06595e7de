/*
 * Holds the state shared by the library front end and its native bridge: the progress notifier,
 * the Bluetooth and USB helpers, and the static native bridge that calls back into them.
 */
package com.fenvonix.vmilib;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fenvonix.vmibtlib.VmiBtLib;
import com.fenvonix.vmiusblib.VmiUsbLib;

public final class VmiLibCore
{
    public VmiLibPermNotifier permNotifier = null;
    public final VmiBtLib btLib = new VmiBtLib(0);
    public final VmiUsbLib usbLib = new VmiUsbLib();
    public static VmiLibNative nativeLib;

    public VmiLibCore ()
    {
        // The static field means the most recently constructed core is the one the native
        // callbacks reach.
        nativeLib = new VmiLibNative(this);
    }

    public static int setTcp (Context context, byte b1, byte b2, byte b3, byte b4)
    {
        // A null context skips the INTERNET permission check and goes straight to the native call.
        if (context != null) {
            if (context.checkSelfPermission(android.Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                return VmiLib.RETCODE_ERR_PERMISSION;
            }
        }

        return nativeLib.setTcp(b1, b2, b3, b4);
    }
}
