/*
 * Receives GATT events for one BtleConnection and reports them by writing that connection's public
 * fields instead of returning values. A connect starts service discovery. Discovery looks up the
 * fixed service and characteristic, enables notifications and writes the notification descriptor.
 * The result of that descriptor write sets status to 6 or to an error code, which connect() polls
 * for. Notifications are appended to the connection's shared receive buffer under its rxLock
 * semaphore, and write confirmations set writeResult, which write() waits on after seeding it with
 * 255.
 */
package com.fenvonix.vmibtlib;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.util.Log;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.util.concurrent.Semaphore;

public final class BtGattCallback extends BluetoothGattCallback {

    /**
     * The owning connection builds this callback in its own field initializer, and every handler
     * here changes that connection's fields.
     */
    public final @NonNull
    BtleConnection connection;

    public BtGattCallback(@NonNull BtleConnection conn) {
        super();
        connection = conn;
    }


    /*
        Intercettato alla scrittura su caratteristica.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Turns the GATT status into the 0/1 result that write() waits for; any value other than
        // the 255 it seeds ends that wait, and only 0 counts the chunk as written.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connection.writeResult = 0;
        } else {
            connection.writeResult = 1;
        }
    }

    /*
        Intercettato alla lettura di caratteristica.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    /*
        Intercettato alla notifica di caratteristica.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // An oversized notification is dropped whole before the lock is taken, because even an
        // empty 512-byte buffer could not hold it.
        byte[] data = characteristic.getValue();
        if (data.length > connection.rxBuffer.length) {
            Log.v("EGK_VmiBtLib", "Rx ERROR 2");
            return;
        }
        if (data.length > 0) {
            try {
                final Semaphore rxLock = connection.rxLock;
                try {
                    // disconnect() sets rxLock to null, so a notification arriving after it throws
                    // here on the null local and is dropped without touching the buffer.
                    rxLock.acquire();
                } catch (NullPointerException nullexc) {
                    Log.v("EGK_VmiBtLib", "Rx ERROR 1");
                    return;
                }
                // When all buffered bytes have been consumed, both indices rewind to 0 so the
                // buffer does not creep toward its end; if unread bytes remain but the new data
                // would overflow, those unread bytes are discarded. Example: rxReadPos 100,
                // rxWritePos 500 and 20 new bytes give 520, which exceeds 512, so both indices
                // reset and the data lands at offset 0.
                if (connection.rxReadPos == connection.rxWritePos)
                    connection.rxReadPos = connection.rxWritePos = 0;
                else if (connection.rxWritePos + data.length > connection.rxBuffer.length) {
                    Log.v("EGK_VmiBtLib", "Rx ERROR 2");
                    connection.rxReadPos = connection.rxWritePos = 0;
                }
                // Appends after the last write position; readers consume from rxReadPos up to
                // rxWritePos.
                System.arraycopy(data, 0, connection.rxBuffer, connection.rxWritePos, data.length);
                connection.rxWritePos += data.length;
                rxLock.release();
            } catch (InterruptedException abortedex) {
                Log.v("EGK_VmiBtLib", "Rx semaphore error");
            }
        }
    }

    /*
        Intercettato allo stato di connessione.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Only a connect triggers discovery, whose outcome arrives in onServicesDiscovered; the
        // codes 12 and 11 set here are at least 5, so they end the polling loop in connect().
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            try {
                if (!gatt.discoverServices()) {
                    Log.e("EGK_VmiBtLib", "GATT service discovery FAILURE");
                    connection.status = 12;
                }
            } catch (SecurityException badperm) {
                Log.e("EGK_VmiBtLib", "Permission bt", badperm);
                connection.status = 12;
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.e("EGK_VmiBtLib", "GATT disconnected");
            connection.status = 11;
        }
    }

    /*
        Intercettato alla scoperta di servizi.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Each failure branch stores its own status from 13 to 16 so that connect() stops waiting
        // and reports failure; success leaves status unchanged until the descriptor write
        // completes.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothGattService service = gatt.getService(BtleConnection.SERVICE_UUID);
            // Stores the characteristic on the connection even when it is null, because write()
            // checks it before sending.
            connection.characteristic = service != null ? service.getCharacteristic(BtleConnection.CHARACTERISTIC_UUID) : null;
            if (connection.characteristic != null) {
                try {
                    if (!gatt.setCharacteristicNotification(connection.characteristic, true)) {
                        Log.i("EGK_VmiBtLib", "onServicesDiscovered notif characteristc FAILURE");
                    }
                    BluetoothGattDescriptor descriptor = connection.characteristic.getDescriptor(BtleConnection.DESCRIPTOR_UUID);
                    if (descriptor != null) {
                        // From Android 13 the descriptor write takes the value directly and
                        // returns a status code, where nonzero means failure; earlier versions set
                        // the value on the descriptor and return a boolean.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != 0) {
                                Log.e("EGK_VmiBtLib", "onServicesDiscovered notif set FAILURE");
                                connection.status = 16;
                            }
                        } else {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            if (!gatt.writeDescriptor(descriptor)) {
                                Log.e("EGK_VmiBtLib", "onServicesDiscovered notif set FAILURE");
                                connection.status = 16;
                            }
                        }
                    } else {
                        Log.e("EGK_VmiBtLib", "onServicesDiscovered notif descr FAILURE");
                        connection.status = 15;
                    }
                } catch (SecurityException badperm) {
                    Log.e("EGK_VmiBtLib", "Permission bt", badperm);
                    connection.status = 16;
                }
            } else {
                Log.e("EGK_VmiBtLib", "onServicesDiscovered service FAILURE");
                connection.status = 14;
            }
        } else {
            Log.e("EGK_VmiBtLib", "onServicesDiscovered FAILURE " + status);
            connection.status = 13;
        }
    }

    /*
        Intercettato alla scrittura di descrittore.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // 6 is the only status connect() treats as success, and it is reached only after the peer
        // accepted the notification descriptor write.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connection.status = 6;
        } else {
            Log.e("EGK_VmiBtLib", "onDescriptorWrite FAILURE " + status);
            connection.status = 17;
        }
    }

    private static /* synthetic */ void m() {
    }

    private static /* synthetic */ FileSystemException m(String message) {
        return new FileSystemException(message);
    }

    private static /* synthetic */ FileSystemLoopException m_2(String message) {
        return new FileSystemLoopException(message);
    }

    private static /* synthetic */ void m(NavigationBarItemView navigationBarItemView, boolean z) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(z);
    }

    private static /* synthetic */ AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    private static /* synthetic */ void m(TextInputLayout textInputLayout, int i) {
        textInputLayout.setImportantForAutofill(i);
    }

    private static /* synthetic */ void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    private static /* synthetic */ void m$1() {
    }

    private static /* synthetic */ void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }
}
