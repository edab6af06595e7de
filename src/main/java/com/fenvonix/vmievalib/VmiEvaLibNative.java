package com.fenvonix.vmievalib;

/**
 * Bridge to the VmiEvaLib-jni library. Native code calls the private methods below through JNI by
 * name and signature, so they must not be renamed or changed even though Java never calls them.
 */
class VmiEvaLibNative {
    static {
        System.loadLibrary("VmiEvaLib-jni");
    }

    /**
     * Library whose Bluetooth library and message notifier the callbacks use.
     */
    private final VmiEvaLib p_obj;
    public VmiEvaLibNative (VmiEvaLib c)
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
    private int btleTx (byte[] dataTx, int iCount)
    {
        return p_obj.btLib.btleTx(dataTx, iCount);
    }
    private void btleClose ()
    {
        p_obj.btLib.btleClose();
    }
    /**
     * Messages are dropped when no notifier has been set.
     */
    private void notifyMessageI (int code, int value)
    {
        VmiEvaLibMsgNotifier notifier = p_obj.msgNotifier;
        if (notifier != null) {
            notifier.messageInt(code, value);
        }
    }

    /** Bluetooth address setting */
    public native int setBtle (
            byte b0, byte b1, byte b2,
            byte b3, byte b4, byte b5
    );
}
