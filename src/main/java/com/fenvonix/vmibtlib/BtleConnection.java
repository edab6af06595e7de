/*
 * Owns one Bluetooth LE GATT link to a single device address and offers blocking connect and write
 * calls on top of the asynchronous callback. configure() must run first to store the address and
 * context. connect() then opens GATT and polls the status field, which the callback advances,
 * until it reaches 5 or more or the timeout passes. write() splits data into chunks and waits for
 * each confirmation through writeResult, while received notifications collect in rxBuffer between
 * rxReadPos and rxWritePos under rxLock.
 */
package com.fenvonix.vmibtlib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.Semaphore;

public final class BtleConnection {
    /**
     * Fixed identifiers the callback looks up after discovery; the descriptor is the standard
     * client characteristic configuration descriptor, which is used to switch on notifications.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("4880c12c-fdcb-4077-8920-a450d7f9b907");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("fec26ec4-6d71-4442-9f81-55bc21d658d6");
    public static final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"); // descrittore notifiche

    /**
     * Number of 10 ms polling steps that connect() allows, not milliseconds.
     */
    public final int connectTimeout;
    /**
     * Largest payload sent in one characteristic write.
     */
    public final int writeChunkSize;
    public Context context;
    public byte[] deviceAddress;
    // stato della connessione, aggiornato dal callback
    public volatile int status = 0;

    public BluetoothGatt gatt = null;

    // caratteristica a cui connettersi, valorizzata nel callback
    public BluetoothGattCharacteristic characteristic = null;

    // messaggi ricevuti dal bt
    public final byte[] rxBuffer = new byte[512];
    /**
     * Unread received bytes lie in rxBuffer from rxReadPos up to rxWritePos; the callback advances
     * rxWritePos and rewinds both to 0 when they meet.
     */
    public int rxReadPos = 0;
    public int rxWritePos = 0;
    /**
     * connect() creates a fresh lock and disconnect() sets it to null; the callback drops
     * notifications while it is null.
     */
    public Semaphore rxLock;

    /**
     * write() seeds this with 255 before each attempt; the callback sets 0 on success or 1 on
     * failure.
     */
    public volatile int writeResult = 0;

    // istanza del callback
    public final BtGattCallback gattCallback = new BtGattCallback(this);

    /**
     * Mode 0 gives 1000 steps (about 10 s) and 64-byte chunks; any other mode gives 12000 steps
     * (about 120 s) and 20-byte chunks.
     */
    public BtleConnection(int btProxyMode) {
        if (btProxyMode == 0) {
            connectTimeout = 1000; // 10 secondi
            writeChunkSize = 64;
        } else {
            connectTimeout = 12000; // 120 secondi
            writeChunkSize = 20;
        }
    }

    /*
    Settatura device bluetooth.
 */
    public final int configure(Context appContext, byte[] deviceAddr) {
        // Returns 5 for a null address, an address that is not six bytes or a null context, and 0
        // otherwise; missing permissions are only logged, so later calls can still hit the
        // SecurityException handlers.
        if (deviceAddr == null) {
            return 5;
        }
        if (deviceAddr.length != 6) {
            return 5;
        }

        // The address is kept even when the context check below then returns 5.
        deviceAddress = deviceAddr;

        if (appContext == null)
            return 5;
        context = appContext;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.i("EGK_VmiBtLib", "setBtle missing bt connect permission");
            }
        } else {
            if (context.checkSelfPermission(Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                Log.i("EGK_VmiBtLib", "setBtle missing bt permission");
            }
        }

        return 0;
    }


    /*
        Disconnessione e chiusura gatt.
     */
    @SuppressLint("MissingPermission")
    public final void disconnect() {
        // Returns at once when no GATT is open, so repeated calls do nothing.
        if (gatt == null)
            return;
        try {
            Thread.sleep(10);
        } catch (InterruptedException unused) {

        }
        try {
            gatt.close();
        } catch (SecurityException badperm) {
            Log.e("EGK_VmiBtLib", "Permission bt", badperm);
        }
        // With the lock set to null, any late notification fails its acquire and is dropped.
        if (rxLock != null) {
            rxLock = null;
        }
        // With characteristic cleared, write() sends nothing and returns 0 until a new connect
        // completes discovery.
        characteristic = null;
        gatt = null;
    }

    /*
     * Connessione:
     * - inizializza variabili di stato, abilitando il gatt.
     * - gestisce l'errore legato alle permission associate alle versioni di android
     * - attende fino a connectTimeout * 10 ms finché lo status non raggiunge almeno 5
     * - se status != 6 ritorna un codice di errore
     * - se ritorna un codice di errore prova a disconnettere.
     */
    @SuppressLint("MissingPermission")
    public final int connect() {
        int retval = 0;

        // Any previous link is closed first, so one connection holds at most one GATT instance.
        if (gatt != null) {
            disconnect();
        }
        if (deviceAddress == null) {
            Log.e("EGK_VmiBtLib", "Null bt device address");
            return 5;
        }

        BluetoothAdapter btAdapter;

        // From Android 12 the adapter comes from BluetoothManager, while older versions use the
        // default adapter; the method returns 1 when there is none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            btAdapter = btManager.getAdapter();
        } else {
            btAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        if (btAdapter == null) {
            Log.e("EGK_VmiBtLib", "No bt adapter");
            return 1;
        }

        BluetoothDevice device = btAdapter.getRemoteDevice(deviceAddress);

        // State is reset and a new lock is created before connectGatt, because callbacks may start
        // as soon as it is called.
        status = 0;
        rxReadPos = rxWritePos = 0;
        rxLock = new Semaphore(1);

        try {
            gatt = device.connectGatt(context, false, gattCallback);

            int i = 0;
            // Waits until the callback posts any status of 5 or more (6 for success, 11 to 17 for
            // failures) or until connectTimeout steps of 10 ms pass; an interrupt stops the wait
            // early.
            while (i < connectTimeout && status < 5) {
                try {
                    Thread.sleep(10L);
                    i++;
                } catch (InterruptedException unused) {
                    break;
                }
            }
            // A timeout or any failure code gives 204, and a SecurityException gives 151; in both
            // cases the link is torn down before returning.
            if (status != 6) {
                retval = 204;
            }
        } catch (SecurityException badperm) {
            Log.e("EGK_VmiBtLib", "Permission bt", badperm);
            retval = 151;
        }

        if (retval != 0) {
            disconnect();
        }

        return retval;
    }


    /*
     * Scrittura:
     * - invia i dati a blocchi di al massimo writeChunkSize bytes
     * - per ogni blocco attende fino a circa 100 ms la conferma (writeResult != 255)
     * - se la scrittura non parte, tenta fino a 3 volte con 10 ms di attesa
     * - ritorna il numero di bytes scritti
     */
    @SuppressLint("MissingPermission")
    public final int write(byte[] data, int len) {
        int current = 0;
        // Example with writeChunkSize 20 and len 45: chunks of 20, 20 and 5 bytes are sent from
        // offsets 0, 20 and 40, and if the second chunk is not confirmed the method returns 20.
        while (len != 0) {
            int btWriteSize = Math.min(writeChunkSize, len);
            int written = 0;
            if (characteristic != null) {
                // nuovo array temporaneo con i dati da scrivere nella caratteristica
                byte[] tmp = new byte[btWriteSize];
                // Copies each chunk into a new array of exactly its size, so the characteristic
                // value holds only that chunk.
                System.arraycopy(data, current, tmp, 0, btWriteSize);

                characteristic.setValue(tmp);
                int writeRetry = 0;

                while (true) {
                    // 255 means no confirmation yet; it is reset before every attempt so that a
                    // result from an earlier write is not taken for this one.
                    writeResult = 255;
                    try {
                        if (gatt.writeCharacteristic(characteristic)) {
                            int i = 0;
                            // Polls about 99 times at 1 ms each; a timeout leaves 255, and both a
                            // timeout and a reported failure break out without retrying, so the
                            // chunk counts as not written.
                            while (writeResult == 255 && ++i < 100) {
                                try {
                                    Thread.sleep(1L);
                                } catch (InterruptedException unused) {
                                }
                            }
                            // se writeResult è ancora 255 la conferma non è arrivata in tempo
                            if (writeResult == 0) {
                                written = btWriteSize;
                            }
                            break;
                        }
                        // Only a write that fails to start is retried, up to three attempts with
                        // 10 ms between them.
                        if (++writeRetry >= 3) {
                            Log.v("EGK_VmiBtLib", "FAILED Tx " + btWriteSize);
                            break;
                        }
                    } catch (SecurityException badperm) {
                        Log.e("EGK_VmiBtLib", "Permission bt", badperm);
                        Log.v("EGK_VmiBtLib", "FAILED Tx " + btWriteSize);
                        break;
                    }
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException unused) {
                    }
                }
            }
            // Stops at the first unconfirmed chunk and returns the bytes confirmed so far, so
            // callers compare the result with len.
            if (written != btWriteSize) {
                return current;
            }
            current += btWriteSize;
            len -= btWriteSize;
        }

        return current;
    }
}
