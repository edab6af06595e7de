/*
 * Declares native entry points for USB setup, firmware update and version lookup, and passes
 * progress values on to the holder's current notifier.
 */
package com.fenvatec.egkfwlib;

class EgkFwLibNative {
    static {
        System.loadLibrary("EgkFwLib-jni");
    }
    private final UsbLibHolder holder;

    public EgkFwLibNative(UsbLibHolder state) {
        this.holder = state;
    }

    public native int setUsb(
            int f1, byte usbType1, byte nPort1, byte EPRd1, byte EPRdMax1, byte EPWr1, byte EPWrMax1,
            byte nPort2, byte EPRd2, byte EPRdMax2, byte EPWr2, byte EPWrMax2);
    public native int firmwareUpdate(byte[] fwBytes);
    public native int getLibVersion(int versDevice, StringBuffer version);

    // Receives indications of progress as 'permille' (i.e. parts per thousand), calling a further callback.
    private void notifyPermille(int permille) {
        // The notifier is read once into a local, so the null check and the call use the same
        // object; when it is null the value is dropped.
        EgkFwLibPermNotifier notifier = holder.permNotifier;
        if (notifier == null) return;
        notifier.messagePermille(permille);
    }
}
