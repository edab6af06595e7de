/*
 * Stand-in for the backend's Marte configuration routes that the overview and its settings screens use (sending the
 * configuration, firmware, AdE certification): state from the data file or a test, answers computed from it and the
 * request. The configurations themselves are the server's Marte records (Marte.engines): eng-vmi/update checks and
 * stores the XML the app posts there, keeping the changed fields it lists; eng-vmi/fw-update compares the module's
 * firmware with the newest one of its model and hands back the server's Gartenix parameters of the module;
 * mcf/ade/certification issues a module its AdE (revenue agency) certificate and private key for the VAT number and
 * fiscal code given, once unless forced.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

public final class MarteConfig implements StandInServer.Group {
    private static final String ENG = StandInServer.OS + "eng-vmi/";

    /** A firmware release for a model (engModelCod): its version "a.b.c", its image, whether it must be installed. */
    public static final class Firmware {
        public String version;
        public byte[] image;
        public boolean mandatory;
    }

    /** Model -> newest firmware. */
    public final Map<String, Firmware> firmware = new LinkedHashMap<>();
    /** Engine serial -> the AdE certificate (PEM) issued to it. */
    public final Map<String, String> adeCertificates = new LinkedHashMap<>();
    /** Engine serial -> the changedFields lists of the updates it received, in order. */
    public final Map<String, List<JsonArray>> changes = new LinkedHashMap<>();
    private StandInServer server;

    @Override
    public void load(JsonObject data) {
        JsonObject d = data.getAsJsonObject("marteconfig");
        if (d == null || !d.has("firmware")) return;
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("firmware").entrySet()) {
            JsonObject f = e.getValue().getAsJsonObject();
            addFirmware(e.getKey(), f.get("version").getAsString(), Base64.getDecoder().decode(f.get("image").getAsString()),
                    f.has("mandatory") && f.get("mandatory").getAsBoolean());
        }
    }

    /** Publishes a firmware release of a model; the app downloads it from the URL fw-update answers. */
    public Firmware addFirmware(String model, String version, byte[] image, boolean mandatory) {
        Firmware f = new Firmware();
        f.version = version;
        f.image = image;
        f.mandatory = mandatory;
        firmware.put(model, f);
        server.route("GET", ENG + "fw/" + model + "/" + version, call -> new StandInServer.Reply(200, f.image, "application/octet-stream"));
        return f;
    }

    @Override
    public void register(StandInServer s) {
        server = s;
        s.route("POST", ENG + "update", this::update);
        s.route("POST", ENG + "fw-update", this::firmwareCheck);
        s.route("GET", StandInServer.OS + "mcf/ade/certification", this::adeCertification);
    }

    /**
     * Issues the module its AdE certificate: a new RSA key and a certificate naming the VAT number, fiscal code and
     * serial ("matricola"). The PEM comes Base64-encoded, the PKCS#8 key Base64-encoded twice. A module already
     * certified gets it again only when forced (FORCE_WRITE).
     */
    private Object adeCertification(StandInServer.Call call) throws Exception {
        String serial = call.param("serialNumberEng"), vat = call.param("idCodice"), fiscal = call.param("codFiscale");
        Marte.Engine e = server.group(Marte.class).engines.get(serial);
        if (e == null || (e.brand != null && !e.brand.equals(call.param("walletBrand")))) {
            return StandInServer.error(1, "Module " + serial + " is not registered");
        }
        if (vat == null || !vat.matches("\\d{11}")) return StandInServer.error(2, "VAT number " + vat + " is not valid");
        if (fiscal == null || !fiscal.matches("[A-Z0-9]{11}|[A-Z0-9]{16}")) return StandInServer.error(2, "Fiscal code " + fiscal + " is not valid");
        if (adeCertificates.containsKey(serial) && !"FORCE_WRITE".equals(call.param("action"))) {
            return StandInServer.error(3, "Module " + serial + " is already certified");
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + call.param("matricola") + ", OU=" + fiscal + ", O=" + vat + ", C=" + call.param("idPaese"));
        long now = System.currentTimeMillis();
        byte[] der = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now), new Date(now + 3L * 365 * 86_400_000L),
                name, keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())).getEncoded();
        String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
                + "\n-----END CERTIFICATE-----\n";
        adeCertificates.put(serial, pem);
        JsonObject o = new JsonObject();
        o.addProperty("certificate", Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8)));
        o.addProperty("privateKey", Base64.getEncoder().encodeToString(
                Base64.getEncoder().encode(keys.getPrivate().getEncoded())));
        return StandInServer.ok(o);
    }

    /** The server's record of the module the request names, if the caller's brand owns it. */
    private Marte.Engine engine(JsonObject body) {
        Marte.Engine e = server.group(Marte.class).engines.get(StandInServer.field(null, body, "serialNumberEng"));
        return e == null || (e.brand != null && !e.brand.equals(StandInServer.field(null, body, "walletBrand"))) ? null : e;
    }

    /** Stores the configuration the app sends, once it is well formed and belongs to the module named. */
    private Object update(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        String serial = StandInServer.field(call, body, "serialNumberEng");
        Marte.Engine e = engine(body);
        if (e == null) return StandInServer.error(1, "Module " + serial + " is not registered");
        String xml = StandInServer.field(call, body, "xml");
        Document doc;
        try {
            doc = parse(xml);
        } catch (Exception malformed) {
            return StandInServer.error(2, "The configuration can't be read");
        }
        Element sn = child(child(doc.getDocumentElement(), "Info"), "SN");
        if (sn == null || child(doc.getDocumentElement(), "Configuration") == null) {
            return StandInServer.error(2, "The configuration lacks Info or Configuration");
        }
        if (!sn.getTextContent().equals(serial)) return StandInServer.error(2, "The configuration is of module " + sn.getTextContent());
        e.xml = xml;
        changes.computeIfAbsent(serial, k -> new ArrayList<>())
                .add(body.has("changedFields") && body.get("changedFields").isJsonArray() ? body.getAsJsonArray("changedFields") : new JsonArray());
        JsonObject machine = e.mht == null ? null : server.group(Machines.class).module(e.mht);
        JsonObject o = new JsonObject();
        o.addProperty("serialNumberVm", machine == null || !machine.has("serialNumberVm") ? null : machine.get("serialNumberVm").getAsString());
        return StandInServer.ok(o);
    }

    /**
     * The check on connecting: an unknown module is not registered; one the server holds no configuration of is asked
     * for it (PARAMS_NOT_SYNCED); one with older firmware than its model's newest gets its URL (MANDATORY_FW_UPDATE
     * when it must be installed); otherwise the server's Gartenix parameters and machine number of the module.
     */
    private Object firmwareCheck(StandInServer.Call call) throws Exception {
        JsonObject body = call.json();
        String serial = StandInServer.field(call, body, "serialNumberEng");
        Marte.Engine e = engine(body);
        if (e == null) return StandInServer.error(1, "Module " + serial + " is not registered");
        JsonObject o = new JsonObject();
        o.addProperty("serialNumberMht", e.mht);
        o.addProperty("paramBlacklist", e.paramBlacklist);
        o.addProperty("appQrCodeConnectionEnabled", e.appQrCodeConnectionEnabled);
        if (e.xml == null) {
            o.addProperty("reason", "PARAMS_NOT_SYNCED");
            o.addProperty("errorMessage", "The server holds no configuration of module " + serial + ": send the module's?");
            return StandInServer.ok(o);
        }
        Firmware f = firmware.get(StandInServer.field(call, body, "engModelCod"));
        if (f != null && newer(f.version, StandInServer.field(call, body, "currentFwVersion"))) {
            o.addProperty("fwDownloadUrl", server.baseUrl() + ENG + "fw/" + StandInServer.field(call, body, "engModelCod") + "/" + f.version);
            if (f.mandatory) {
                o.addProperty("reason", "MANDATORY_FW_UPDATE");
                o.addProperty("errorMessage", "Firmware " + f.version + " must be installed");
            }
            return StandInServer.ok(o);
        }
        Element conf = child(parse(e.xml).getDocumentElement(), "Configuration");
        Element gartenix = child(conf, "Gartenix");
        JsonObject params = new JsonObject(), configuration = new JsonObject();
        if (gartenix != null) {
            JsonObject g = new JsonObject();
            NamedNodeMap attributes = gartenix.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) g.addProperty(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
            configuration.add("Gartenix", g);
        }
        configuration.addProperty("MachineN", conf.getAttribute("MachineN"));
        params.add("Configuration", configuration);
        o.add("engVmiParameters", params);
        return StandInServer.ok(o);
    }

    private static boolean newer(String version, String than) {
        String[] a = version.split("\\."), b = than == null ? new String[0] : than.split("\\.");
        for (int i = 0; i < a.length; i++) {
            int x = Integer.parseInt(a[i]), y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    /** The module's XML (Info, Configuration and AdE one after the other) as one document. */
    static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader("<Module>" + xml + "</Module>")));
    }

    static Element child(Element parent, String name) {
        if (parent == null) return null;
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(name)) return (Element) n;
        }
        return null;
    }
}
