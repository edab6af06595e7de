/*
 * Bridges Java to a native USB library: native methods carry DEX and DDCMP transfers, version
 * queries and USB settings, each returning an int, while native code calls back into
 * notifyMessageI to pass messages to the notifier held by the shared context.
 */
package com.fenvatec.evausblib;

class EvaUsbLibNative {

    private final EvaUsbLibContext context;

    public native int EvaDtsDEX(String fileName, String filePath);
    public native int EvaDtsDDCMP(
            int fileSource, int connectionMode, int axisFromLib,
            int messageLevel, boolean simulate,
            boolean overwrite, boolean progress, String fileName, String filePath);
    public native int EvaDtsDDCMPConf(
    		int fileType, int connectionMode, int axisFromLib, int messageLevel,
            boolean simulate, boolean overwrite, String fileName, String filePath);
    public native int getLibVersion(int cpuType, StringBuffer versionString);
    public native int setUsb(int usbShortNameFlag, byte blkSize, byte rdTimeout, byte rdRetries,
            byte wrTimeout, byte wrRetries, byte logLevel);

    static {
        // Runs once when the class initializes, before any native method can be called; if the
        // library cannot be found, loading throws UnsatisfiedLinkError.
        System.loadLibrary("EvaUsbLib-jni");
    }

    /**
     * The context is kept only so callbacks can find its message notifier.
     */
    public EvaUsbLibNative(EvaUsbLibContext context) {
        this.context = context;
    }

    /**
     * Invoked from native code
     * 
     * @param level - message level
     * @param msg - message code
     */
    private void notifyMessageI(int level, int msg) {
        // Read on every callback, so a notifier set or cleared later takes effect; with none set
        // the message is dropped.
        EvaUsbLibMsgNotifier notifier = context.msgNotifier;
        if (notifier != null) {
            notifier.messageInt(level, msg);
        }
    }
}
