/*
 * Sets up a Bluetooth link in two stages. The Bluetooth helper must accept the address first, and
 * then the six address bytes go to the shared native bridge that the constructor installs.
 */
package com.fenvonix.vmievalib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.fenvonix.vmibtlib.VmiBtLib;

public final class VmiEvaLib
{
    public VmiEvaLibMsgNotifier msgNotifier = null;
    public static VmiEvaLibNative nativeBridge;
    public final VmiBtLib btLib = new VmiBtLib(0);

    public VmiEvaLib ()
    {
        // The bridge is static, so each new instance replaces the bridge installed by any earlier
        // one.
        nativeBridge = new VmiEvaLibNative(this);
    }

    public int setBtle(Context context, byte[] macAddress)
    {
        final int returnCode = btLib.setBtle(context, macAddress);
        if (returnCode != 0) {
            return returnCode;
        }

        // A missing storage permission is only logged and never stops the call. macAddress must
        // hold at least six bytes.
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.i("EGK_VmiEvaLib", "setBtle missing write permission, is it needed ?");
        }
        return nativeBridge.setBtle(
                macAddress[0], macAddress[1], macAddress[2],
                macAddress[3], macAddress[4], macAddress[5]
        );
    }
}
