/*
 * Holds one USB library object, a progress notifier and a static native bridge. Each construction
 * replaces that bridge with one bound to the new holder.
 */
package com.fenvatec.egkfwlib;

import com.fenvonix.vmiusblib.VmiUsbLib;

public final class UsbLibHolder {
    public final VmiUsbLib usbLib;
    public static EgkFwLibNative nativeLib;
    public EgkFwLibPermNotifier permNotifier = null;

    public UsbLibHolder() {
        this.usbLib = new VmiUsbLib();
        nativeLib = new EgkFwLibNative(this);
    }
}
