package com.fenvonix.vmibtlib;

import android.content.Context;

import java.util.concurrent.Semaphore;

/**
 * Bluetooth LE transport of the native libraries. Their bridges call btleOpen, btleTx, btleRx and
 * btleClose, which run on one BtleConnection configured by setBtle.
 */
public final class VmiBtLib
{
    public final static String VERSION = "1.0";

    /** Return Code Success */
    public final static int RETCODE_SUCCESS = 0x00;

    public final BtleConnection connection;

    /**
     * @param btProxyMode 0 for a direct connection, other values for a proxy (longer timeout, 20-byte writes)
     */
    public VmiBtLib (int btProxyMode)
    {
        connection = new BtleConnection(btProxyMode);
    }

    /**
     * Library Version, not native code
     * @param StrVersion param initialized to 0 length, then filled with version string
     */
    public int getLibVersion (StringBuffer StrVersion)
    {
        StrVersion.setLength(0);
        StrVersion.append(VERSION);

        return RETCODE_SUCCESS;
    }

    /**
     * Bluetooth device setting
     * @param context Application context
     * @param macAddress Bluetooth 6 octect native address
     */
    public int setBtle (Context context, byte[] macAddress)
    {
        return connection.configure(context, macAddress);
    }

    /** Connects to the configured device, 0 when notifications are active */
    public int btleOpen ()
    {
        return connection.connect();
    }

    /** Sends iCount bytes of dataTx, returns the number of bytes sent */
    public int btleTx (byte[] dataTx, int iCount)
    {
        return connection.write(dataTx, iCount);
    }

    /**
     * Copies up to iCount received bytes into dataRx, waiting up to about 100 ms for some to arrive.
     * Returns the number of bytes copied, 0 when nothing arrived or the connection is closed.
     */
    public int btleRx (byte[] dataRx, int iCount)
    {
        int i = 0;
        while (connection.rxReadPos == connection.rxWritePos && ++i < 100) {
            try {
                Thread.sleep(1L);
            } catch (InterruptedException unused) {
                break;
            }
        }
        // Read once, disconnect() sets it to null.
        final Semaphore lock = connection.rxLock;
        if (lock == null) {
            return 0;
        }
        try {
            lock.acquire();
        } catch (InterruptedException unused) {
            return 0;
        }
        final int count = Math.min(Math.min(iCount, dataRx.length), connection.rxWritePos - connection.rxReadPos);
        System.arraycopy(connection.rxBuffer, connection.rxReadPos, dataRx, 0, count);
        connection.rxReadPos += count;
        lock.release();
        return count;
    }

    /** Closes the connection */
    public void btleClose ()
    {
        connection.disconnect();
    }
}
