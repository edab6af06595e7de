/*
 * Stand-in for a Marte payment module, the device the app configures (it can't be had here). It holds a
 * configuration XML and its two passwords, answers the stand-in native libraries (stubs/native) in the request
 * protocol of marte_link.h, and is reached as Android reaches a real one, through Robolectric's host side:
 *   ble(mac)  advertises the Marte GATT service at mac under the name its configuration gives (BTLE Name);
 *   lan()     listens on TCP at a loopback address of its own (ip);
 *   usb()     is attached as a USB device of a supported vendor/product id, permission granted (usbDevice), whose
 *             connection's file descriptor is a socket to the module.
 * Read answers the XML after checking the passwords; Write, Reset, WriteAdE, TubesRefill, Operation and the
 * firmware flash are kept in the fields below, which tests read. The shadows at the end are the host parts
 * Robolectric lacks; src/test/resources/robolectric.properties names them.
 */
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

public final class MarteModule {
    /** The module's GATT service, its one characteristic (write, notify) and the notification switch. */
    static final UUID SERVICE = UUID.fromString("4880c12c-fdcb-4077-8920-a450d7f9b907");
    static final UUID LINK = UUID.fromString("fec26ec4-6d71-4442-9f81-55bc21d658d6");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** MARTE_TCP_PORT of marte_link.h. */
    public static final int TCP_PORT = 5800;
    private static final int PAGE = 256, NOTIFY_SIZE = 20;
    private static final AtomicInteger hosts = new AtomicInteger(new java.util.Random().nextInt(1 << 20));
    /** USB device name -> the host's end of the socket to its module. */
    private static final Map<String, SocketChannel> usbHostEnds = new ConcurrentHashMap<>();

    private final String factoryXml;
    private final long factoryPwd1, factoryPwd2;
    /** The configuration the module holds, and its passwords. */
    public volatile String xml;
    public volatile long pwd1, pwd2;
    /** Factory resets done; operations (3 reset audit .. 6 cashbox) and tube refills received, in order. */
    public volatile int resets;
    public final List<Integer> operations = new ArrayList<>(), tubeRefills = new ArrayList<>();
    /** The AdE certificate and key last written, how many were written and when (yyyyMMdd-HHmmss). */
    public volatile String adeCertificate, adeSent;
    public volatile byte[] adeKey;
    public volatile int adeWrites;
    /** The firmware image last flashed. */
    public volatile byte[] firmware;
    private final ByteArrayOutputStream flashing = new ByteArrayOutputStream();
    /** LAN: the module's address. USB: the attached device. */
    public String ip;
    public UsbDevice usbDevice;

    public MarteModule(String xml, long pwd1, long pwd2) {
        this.xml = factoryXml = xml;
        this.pwd1 = factoryPwd1 = pwd1;
        this.pwd2 = factoryPwd2 = pwd2;
    }

    /** Answers one request (command and payload of marte_link.h) with the answer frame. */
    synchronized byte[] answer(int cmd, byte[] payload) {
        String text = new String(payload, UTF_8);
        int nl = text.indexOf('\n');
        String[] head = (nl < 0 ? text : text.substring(0, nl)).split(" ");
        String body = nl < 0 ? "" : text.substring(nl + 1);
        try {
            if (cmd == 'Z') {
                xml = factoryXml;
                pwd1 = factoryPwd1;
                pwd2 = factoryPwd2;
                resets++;
                return frame(0, "");
            }
            if (cmd == 'F') return flash(ByteBuffer.wrap(payload));
            if (Long.parseLong(head[0]) != pwd1 || Long.parseLong(head[1]) != pwd2) return frame(0x92, "");
            switch (cmd) {
                case 'R': {
                    byte[] all = xml.getBytes(UTF_8);
                    int from = Math.min(Integer.parseInt(head[2]), all.length);
                    return frame(0, Arrays.copyOfRange(all, from, Math.min(all.length, from + PAGE)));
                }
                case 'W': {
                    if (!body.contains("</Info>") || !body.contains("</Configuration>")) return frame(0x05, "");
                    xml = body;
                    // New passwords written with the configuration take effect.
                    Matcher conf = Pattern.compile("<Configuration\\b[^>]*").matcher(body);
                    if (conf.find()) {
                        Matcher p = Pattern.compile("\\bPwd([12])=\"(\\d+)\"").matcher(conf.group());
                        while (p.find()) {
                            if (p.group(1).equals("1")) pwd1 = Long.parseLong(p.group(2));
                            else pwd2 = Long.parseLong(p.group(2));
                        }
                    }
                    return frame(0, "");
                }
                case 'C':
                    return frame(0, "<AdE Progressivo=\"" + adeWrites + "\"" + (adeSent == null ? "" : " Sent=\"" + adeSent + "\"")
                            + " Status=\"" + (adeCertificate == null ? 1 : 0) + "\"/>");
                case 'A':
                    if (body.isEmpty() || head[3].isEmpty()) return frame(0x05, "");
                    adeCertificate = body;
                    adeKey = java.util.HexFormat.of().parseHex(head[3]);
                    adeWrites++;
                    adeSent = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
                    return frame(0, "");
                case 'T':
                    tubeRefills.add(Integer.parseInt(head[2]));
                    return frame(0, "");
                case 'O': {
                    int op = Integer.parseInt(head[2]);
                    if (op < 3 || op > 6) return frame(0x05, "");
                    operations.add(op);
                    return frame(0, "");
                }
                default:
                    return frame(0x7f, "");
            }
        } catch (RuntimeException malformed) {
            return frame(0xcd, "");
        }
    }

    /** One block of a firmware image: offset, total size, bytes. The whole image replaces the firmware. */
    private byte[] flash(ByteBuffer block) {
        int offset = block.getInt(), total = block.getInt();
        if (offset == 0) flashing.reset();
        else if (offset != flashing.size()) return frame(0xcd, "");
        flashing.write(block.array(), 8, block.remaining());
        if (flashing.size() < total) return frame(0, "");
        byte[] image = flashing.toByteArray();
        flashing.reset();
        if (Arrays.equals(image, firmware)) return frame(0x02, "");
        firmware = image;
        return frame(0, "");
    }

    private static byte[] frame(int status, String text) {
        return frame(status, text.getBytes(UTF_8));
    }

    private static byte[] frame(int status, byte[] data) {
        return ByteBuffer.allocate(5 + data.length).put((byte) status).putInt(data.length).put(data).array();
    }

    /** Serves the requests of one stream connection until the host hangs up. */
    private void serve(InputStream in, OutputStream out) {
        try (DataInputStream d = new DataInputStream(in); out) {
            for (int cmd; (cmd = d.read()) >= 0; ) {
                byte[] payload = new byte[d.readInt()];
                d.readFully(payload);
                out.write(answer(cmd, payload));
                out.flush();
            }
        } catch (IOException hungUp) {
            // the connection is over
        }
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r, "marte-module");
        t.setDaemon(true);
        t.start();
    }

    private String attribute(String element, String name) {
        Matcher m = Pattern.compile("<" + element + "\\b[^>]*\\b" + name + "=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** Advertises the module over Bluetooth LE at mac with its service, named as its configuration says. */
    public MarteModule ble(String mac) {
        Context app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        String name = attribute("BTLE", "Name");
        shadowOf(device).setName(name);
        shadowOf(device).setAlias(name);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        byte[] nameBytes = name.getBytes(UTF_8);
        ByteBuffer adv = ByteBuffer.allocate(20 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 17).put((byte) 0x07).putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits())
                .put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(adv.array()), -60, System.nanoTime()));
        return this;
    }

    /** A GATT client connects: the module offers its service and answers what is written to its characteristic. */
    private void connected(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic link = new BluetoothGattCharacteristic(LINK,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        link.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(link);
        ShadowBluetoothGatt host = shadowOf(gatt);
        host.addDiscoverableService(service);
        host.allowCharacteristicNotification(link);
        BluetoothGattCallback client = host.getGattCallback();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        host.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                client.onConnectionStateChange(g, status, state);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                client.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                client.onDescriptorWrite(g, d, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                received.writeBytes(c.getValue());
                byte[] all = received.toByteArray();
                int len;
                while (all.length >= 5 && all.length >= 5 + (len = ByteBuffer.wrap(all, 1, 4).getInt())) {
                    received.reset();
                    received.write(all, 5 + len, all.length - 5 - len);
                    byte[] answer = answer(all[0], Arrays.copyOfRange(all, 5, 5 + len));
                    for (int i = 0; i < answer.length; i += NOTIFY_SIZE) {
                        c.setValue(Arrays.copyOfRange(answer, i, Math.min(answer.length, i + NOTIFY_SIZE)));
                        client.onCharacteristicChanged(g, c);
                    }
                    all = received.toByteArray();
                }
                client.onCharacteristicWrite(g, c, status);
            }
        });
        gatt.connect();
    }

    /** Listens on TCP at a free loopback address of its own (ip), at the port the native library calls. */
    public MarteModule lan() throws IOException {
        ServerSocket server = null;
        while (server == null) {
            int n = hosts.getAndIncrement();
            String at = "127." + (1 + (n >> 16) % 254) + "." + ((n >> 8) & 255) + "." + (1 + (n & 255) % 254);
            try {
                server = new ServerSocket();
                server.bind(new InetSocketAddress(at, TCP_PORT));
                ip = at;
            } catch (BindException taken) {
                server = null;
            }
        }
        ServerSocket listening = server;
        thread(() -> {
            try {
                while (true) {
                    Socket s = listening.accept();
                    thread(() -> {
                        try {
                            serve(s.getInputStream(), s.getOutputStream());
                        } catch (IOException e) {
                            // the connection is over
                        }
                    });
                }
            } catch (IOException closed) {
                // no more connections
            }
        });
        return this;
    }

    /** Attaches the module over USB (vendor 0483, product A240, two ports), permission granted. */
    public MarteModule usb() throws Exception {
        ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        SocketChannel hostEnd = SocketChannel.open(server.getLocalAddress());
        SocketChannel moduleEnd = server.accept();
        server.close();
        thread(() -> serve(Channels.newInputStream(moduleEnd), Channels.newOutputStream(moduleEnd)));
        // Each port: a control interface, then a data interface with its bulk IN and OUT endpoints.
        UsbInterface[] interfaces = new UsbInterface[4];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = new UsbInterface(i, 0, null, i % 2 == 0 ? 2 : 10, 0, 0);
            interfaces[i].setEndpoints(i % 2 == 0 ? new UsbEndpoint[0] : new UsbEndpoint[] {
                    new UsbEndpoint(0x81 + i / 2, 2, 64, 0), new UsbEndpoint(0x01 + i / 2, 2, 64, 0) });
        }
        UsbConfiguration configuration = new UsbConfiguration(1, "Marte", 0x80, 50);
        configuration.setInterfaces(interfaces);
        String name = String.format("/dev/bus/usb/001/%03d", usbHostEnds.size() + 2);
        usbDevice = new UsbDevice.Builder(name, 0x0483, 0xA240, 2, 0, 0, "Marte", "Marte", "1.0",
                new UsbConfiguration[] {configuration}, null, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        Matcher sn = Pattern.compile("<SN>([^<]*)</SN>").matcher(xml);
                        return sn.find() ? sn.group(1) : "";
                    }
                });
        usbHostEnds.put(name, hostEnd);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(usbDevice, true);
        return this;
    }

    /** Unplugs the USB module: Android drops the device and broadcasts the detach. */
    public void detachUsb() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(UsbManager.class)).removeUsbDevice(usbDevice);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, usbDevice));
    }

    /** Host part: getRemoteDevice(byte[]) finds the same device as the address text does, as on Android. */
    @Implements(BluetoothAdapter.class)
    public static class AdapterShadow extends ShadowBluetoothAdapter {
        @RealObject private BluetoothAdapter adapter;

        @Implementation
        protected BluetoothDevice getRemoteDevice(byte[] a) {
            return adapter.getRemoteDevice(String.format("%02X:%02X:%02X:%02X:%02X:%02X", a[0], a[1], a[2], a[3], a[4], a[5]));
        }
    }

    /** Host part: a scan with an empty filter list finds every device, as on Android. */
    @Implements(BluetoothLeScanner.class)
    public static class ScannerShadow extends ShadowBluetoothLeScanner {
        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            super.startScan(filters == null || filters.isEmpty() ? null : filters, settings, callback);
        }
    }

    /** Host part: a connection to an attached module has a file descriptor, the host's end of its socket. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbConnectionShadow extends ShadowUsbDeviceConnection {
        @RealObject private UsbDeviceConnection connection;

        @Implementation
        protected int getFileDescriptor() throws ReflectiveOperationException {
            SocketChannel end = usbHostEnds.get(ReflectionHelpers.<UsbDevice>getField(connection, "mDevice").getDeviceName());
            if (end == null) return -1;
            java.lang.reflect.Method fd = end.getClass().getDeclaredMethod("getFDVal");
            fd.setAccessible(true);
            return (Integer) fd.invoke(end);
        }
    }
}
