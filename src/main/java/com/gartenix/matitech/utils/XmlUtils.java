package com.gartenix.matitech.utils;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Classe di utilità per la manipolazione e sanitizzazione di contenuti XML.
 * <p>
 * La classe fornisce metodi per:
 *  - Rimuovere attributi specifici in base a regole per-tag (es. "CHRONO:id", "VALIDAZIONE:CARD")
 *  - Ripristinare attributi ignorati prendendo i valori da un altro documento
 * </p>
 *
 * Tutte le operazioni di parsing/serialization sono effettuate in modo sicuro contro XXE
 * utilizzando impostazioni restrittive su DocumentBuilderFactory e TransformerFactory.
 *
 */
public class XmlUtils {

    // --- costanti per proprietà/feature utilizzati nelle factory per imporre elaborazioni sicure ---
    private static final String ACCESS_EXTERNAL_DTD = "http://javax.xml.XMLConstants/property/accessExternalDTD";
    private static final String ACCESS_EXTERNAL_SCHEMA = "http://javax.xml.XMLConstants/property/accessExternalSchema";
    private static final String FEATURE_SECURE_PROCESSING = "http://javax.xml.XMLConstants/feature/secure-processing";

    // costruttore privato per evitare istanziazione
    private XmlUtils() {
        // utility class: no instances
    }

    /**
     * Rimuove attributi specifici dal contenuto XML secondo le regole fornite.
     * <p>
     * - Le regole sono nel formato "TAG:attributo" (es. "CHRONO:id").
     * - Ogni elemento con nome tag uguale a una regola avrà gli attributi nominati rimossi.
     * - Il metodo gestisce documenti "multi-root" racchiudendo il contenuto in un wrapper <Root>.
     * </p>
     *
     * @param xmlContent contenuto XML (può contenere una dichiarazione <?xml ...> iniziale)
     * @param ignoredAttrsByTags lista di regole nella forma "TAG:attributo"
     * @return XML ripulito equivalente all'input eccetto per rimozione degli attributi indicati
     */
    public static String removeAttributesByTagRules(String xmlContent, List<String> ignoredAttrsByTags) {
        // Null or blank input, or no rules, returns the input untouched, without parsing or
        // reformatting it.
        if (xmlContent == null || xmlContent.isBlank() || ignoredAttrsByTags == null || ignoredAttrsByTags.isEmpty()) {
            return xmlContent; // nessuna operazione richiesta
        }

        // parse regole in una mappa: TAG -> set di nomi attributi da rimuovere
        Map<String, Set<String>> rules = parseRules(ignoredAttrsByTags);
        // When every rule is malformed, the original text is returned as is rather than
        // re-serialized, so its layout is kept.
        if (rules.isEmpty()) return xmlContent;

        try {
            // avvolgi contenuto multi-root in <Root>...</Root> per il parsing DOM
            WrappedXml wrapped = wrapForDom(xmlContent);

            // parse sicuro del documento avvolto
            Document doc = parseSecure(wrapped.wrappedXml);

            // per ogni regola [TAG:attr], trova tutti gli elementi con quel nome di tag e rimuovi l'attributo
            for (Map.Entry<String, Set<String>> e : rules.entrySet()) {
                String tag = e.getKey();
                Set<String> attrs = e.getValue();

                // Matching uses the qualified tag name, so a rule for "CHRONO" does not match a
                // prefixed "ns:CHRONO".
                NodeList nodes = doc.getElementsByTagName(tag);
                // The list is live, but removing attributes does not change which elements it
                // holds, so indexing stays stable.
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node n = nodes.item(i);
                    if (n.getNodeType() == Node.ELEMENT_NODE) {
                        Element el = (Element) n;
                        // Removing an attribute the element lacks does nothing, so rules for
                        // absent attributes are harmless.
                        for (String a : attrs) el.removeAttribute(a);
                    }
                }
            }

            // de-avvolgi <Root> ripristinando eventuale dichiarazione XML originale
            return unwrapToOriginalMultiRoot(doc, wrapped.xmlDeclaration);

        } catch (Exception ex) {
            // Any parse or serialization failure, including malformed input, ends here; callers
            // never get partly processed XML.
            throw new RuntimeException("Errore durante la sanitizzazione XML multi-root", ex);
        }
    }

    /**
     * Parsa la lista di regole raw e restituisce una mappa che collega il nome di un tag
     * a un insieme di nomi di attributi da rimuovere.
     * <p>
     * Si aspetta righe con formato "TAG:nomeAttributo". Input vuoti o mal formattati vengono
     * ignorati silenziosamente.
     * </p>
     *
     * @param raw lista di regole nel formato "TAG:attributo"
     * @return mappa da tag -> set di nomi di attributo
     */
    private static Map<String, Set<String>> parseRules(List<String> raw) {
        // Rules are grouped per tag. Their order does not matter because each removal or copy is
        // independent.
        Map<String, Set<String>> map = new HashMap<>();
        for (String r : raw) {
            if (r == null) continue;
            String rule = r.trim();
            if (rule.isEmpty()) continue;
            int sep = rule.indexOf(':');
            // The split is at the first colon. ":id" and "CHRONO:" are skipped; "A:b:c" gives tag
            // "A" and attribute "b:c".
            if (sep <= 0 || sep == rule.length() - 1) continue; // deve avere TAG e ATTR non vuoti
            String tag = rule.substring(0, sep).trim();
            String attr = rule.substring(sep + 1).trim();
            // Catches rules such as " : id" that become empty only after trimming.
            if (tag.isEmpty() || attr.isEmpty()) continue;
            // Duplicate rules for the same tag and attribute collapse into one set entry.
            map.computeIfAbsent(tag, k -> new HashSet<>()).add(attr);
        }
        return map;
    }

    /**
     * Effettua il parsing del contenuto XML fornito in modo sicuro (protegge contro XXE).
     * <p>
     * Configura il DocumentBuilderFactory per disabilitare i servizi esterni (DTD esterni, schema esterni)
     * quando possibile e ritorna l'istanza Document.
     * </p>
     *
     * @param xml contenuto XML da parsare
     * @return il Document parsato
     * @throws Exception per errori di parsing o I/O
     */
    private static Document parseSecure(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness means any prefix used in the body must be declared inside it,
        // because the wrapper declares none.
        dbf.setNamespaceAware(true);
        // tentativi best-effort per imporre elaborazione sicura (ignora se non supportato)
        try { dbf.setFeature(FEATURE_SECURE_PROCESSING, true); } catch (Exception ignored) {}
        try { dbf.setAttribute(ACCESS_EXTERNAL_DTD, ""); } catch (Exception ignored) {}
        try { dbf.setAttribute(ACCESS_EXTERNAL_SCHEMA, ""); } catch (Exception ignored) {}
        // With this feature accepted, any DOCTYPE fails the parse and surfaces as the caller's
        // RuntimeException.
        try { dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); } catch (Exception ignored) {}
        try { dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); } catch (Exception ignored) {}
        try { dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); } catch (Exception ignored) {}

        DocumentBuilder db = dbf.newDocumentBuilder();
        // The input is read as characters, so no byte encoding is decoded here. The declaration
        // has already been removed by wrapForDom.
        return db.parse(new InputSource(new StringReader(xml)));
    }

    /**
     * Contenitore per XML avvolto e dichiarazione XML opzionale.
     */
    private static class WrappedXml {
        final String xmlDeclaration; // es. "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
        final String wrappedXml;     // XML con <Root> come elemento di livello superiore
        WrappedXml(String xmlDeclaration, String wrappedXml) {
            this.xmlDeclaration = xmlDeclaration;
            this.wrappedXml = wrappedXml;
        }
    }

    /**
     * Prepara il contenuto per la parsing DOM estraendo la dichiarazione XML (se presente)
     * e racchiudendo il resto in un elemento <Root> in modo che un DOM a radice singola
     * possa essere usato per documenti multi-root.
     *
     * @param xmlContent contenuto XML originale (possibilmente con dichiarazione iniziale)
     * @return WrappedXml contenente la dichiarazione (può essere vuota) e la stringa racchiusa
     */
    private static WrappedXml wrapForDom(String xmlContent) {
        // Whitespace before the declaration is trimmed first, so a declaration preceded by blank
        // lines is still detected.
        String trimmed = xmlContent.trim();
        String decl = "";
        String body = trimmed;

        if (trimmed.startsWith("<?xml") && trimmed.contains("?>")) {
            // The first "?>" closes the declaration itself, since the text starts with "<?xml".
            int end = trimmed.indexOf("?>") + 2; // include "?>"
            // Example: "<?xml version=\"1.0\"?><A/><B/>" gives decl "<?xml version=\"1.0\"?>" and
            // wrapped "<Root><A/><B/></Root>".
            decl = trimmed.substring(0, end).trim();
            body = trimmed.substring(end).trim();
        }

        // wrap body into a single root <Root>. This avoids "multiple root elements" DOM error.
        String wrapped = "<Root>" + body + "</Root>";
        // The declaration is the empty string when the input has none. unwrapToOriginalMultiRoot
        // then emits no declaration line.
        return new WrappedXml(decl, wrapped);
    }

    /**
     * Serializza Document che contiene un wrapper <Root> ricostruendo documenti multi-root
     * rimuovendo quindi il wrapper (serializza i figli di livello superiore) e ripristinando
     * la dichiarazione originale se fornita.
     * <p>
     * Il serializzatore è configurato in modo sicuro dove possibile (TransformerFactory con secure processing).
     * </p>
     *
     * @param doc Document parsato contenente il wrapper <Root>
     * @param xmlDeclaration dichiarazione opzionale da ripristinare (può essere null/empty)
     * @return XML serializzato come stringa
     * @throws TransformerException per problemi di serializzazione
     */
    private static String unwrapToOriginalMultiRoot(Document doc, String xmlDeclaration) throws TransformerException {
        // recupera il nodo <Root> dal documento
        Element root = doc.getDocumentElement();

        // Prepara il Transformer senza dichiarazione XML (omettiamo la dichiarazione perché la conserviamo esplicitamente)
        TransformerFactory tf = TransformerFactory.newInstance();
        // Best effort: a factory that rejects the feature is still used.
        try { tf.setFeature(FEATURE_SECURE_PROCESSING, true); } catch (Exception ignored) {}
        Transformer transformer = tf.newTransformer();
        // Each top-level element is serialized on its own, so without this every piece would carry
        // its own declaration.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // Content is written as parsed, with no extra whitespace added inside elements.
        transformer.setOutputProperty(OutputKeys.INDENT, "no");

        StringBuilder out = new StringBuilder();
        if (xmlDeclaration != null && !xmlDeclaration.isBlank()) {
            // The saved declaration goes on its own line, ahead of the first element.
            out.append(xmlDeclaration).append("\n");
        }

        // serializza ogni figlio di livello superiore separatamente e concatena con newline
        NodeList children = root.getChildNodes();
        boolean first = true;
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only element children of the wrapper are written. Top-level text, comments and
            // processing instructions are not written.
            if (child.getNodeType() != Node.ELEMENT_NODE) continue;
            // Pieces are separated by a blank line. Example: roots A and B give "<A/>\n\n<B/>",
            // whatever spacing the input had.
            if (!first) out.append("\n\n");
            StringWriter sw = new StringWriter();
            transformer.transform(new DOMSource(child), new StreamResult(sw));
            // Trimming removes any whitespace the transformer puts around each piece.
            String piece = sw.toString().trim();
            out.append(piece);
            first = false;
        }
        // With no element children, the result is only the declaration line, or an empty string.
        return out.toString();
    }

    /**
     * Ripristina gli attributi "ignorati" dal file target (targetXmlContent) nel file base (baseXmlContent).
     * <p>
     * Applica gli stessi wrapper multi-root e la serializzazione a roundtrip utilizzati per la sanitizzazione.
     * Per ogni elemento nel documento base che ha un nome di tag presente nelle regole:
     *  - cerca l'elemento corrispondente nel documento target (usando il path come chiave)
     *  - per ogni attributo ignorato che esiste nel target, setta il valore nel base quando differisce o manca
     * </p>
     *
     * @param targetXmlContent XML da cui leggere i valori degli attributi da ripristinare
     * @param baseXmlContent XML in cui ripristinare gli attributi
     * @param ignoredAttrsByTags regole nella forma "TAG:attributo"
     * @return XML base aggiornato con gli attributi della sezione ignorata del target preservati
     */
    public static String restoreIgnoredAttributesFromBase(String targetXmlContent, String baseXmlContent, List<String> ignoredAttrsByTags) {
        if (baseXmlContent == null || baseXmlContent.isBlank() || targetXmlContent == null || targetXmlContent.isBlank()
                || ignoredAttrsByTags == null || ignoredAttrsByTags.isEmpty()) {
            // Returns the base unchanged, including null, when there is nothing to restore from or
            // no rules.
            return baseXmlContent;
        }

        Map<String, Set<String>> rules = parseRules(ignoredAttrsByTags);
        if (rules.isEmpty()) return baseXmlContent;

        try {
            // wrap entrambi i contenuti per la modellazione DOM
            WrappedXml targetWrapped = wrapForDom(targetXmlContent);
            // Each document keeps its own declaration. Only the base's declaration goes into the
            // output.
            WrappedXml baseWrapped = wrapForDom(baseXmlContent);

            // parsa entrambi i documenti in modo sicuro
            Document targetDoc = parseSecure(targetWrapped.wrappedXml);
            Document baseDoc = parseSecure(baseWrapped.wrappedXml);

            // seleziona gli elementi nel base per tag e clone degli attributi dal target nel base
            for (Map.Entry<String, Set<String>> e : rules.entrySet()) {
                String tag = e.getKey();
                Set<String> attrs = e.getValue();

                NodeList baseNodes = baseDoc.getElementsByTagName(tag);
                // A tag absent from the base needs no lookup in the target.
                if (baseNodes.getLength() == 0) continue;

                NodeList targetNodes = targetDoc.getElementsByTagName(tag);

                // se corrispondenza 1:1 esiste comportati conservativamente e trattali come corrispondenza
                boolean oneToOne = (baseNodes.getLength() == 1 && targetNodes.getLength() == 1);

                for (int i = 0; i < baseNodes.getLength(); i++) {
                    Node n = baseNodes.item(i);
                    if (n.getNodeType() != Node.ELEMENT_NODE) continue;
                    Element baseElem = (Element) n;

                    Element targetElem = null;
                    if (oneToOne) {
                        targetElem = (Element) targetNodes.item(0);
                    } else {
                        // Otherwise the pairing follows tag names and same-tag sibling positions
                        // from the wrapper down. Any difference in structure yields null.
                        targetElem = findCorrespondingElementByPathAndIndex(baseElem, baseDoc, targetDoc);
                    }

                    // Base elements with no counterpart keep their attributes as they are.
                    if (targetElem == null) continue;

                    // per ogni attributo ignorato, se esiste nel target, clonalo nel base (aggiungi o aggiorna)
                    for (String attr : attrs) {
                        // An attribute missing from the target is left as it is in the base. It is
                        // never removed here.
                        if (targetElem.hasAttribute(attr)) {
                            String tv = targetElem.getAttribute(attr);
                            boolean baseHas = baseElem.hasAttribute(attr);
                            boolean differs = baseHas && !Objects.equals(baseElem.getAttribute(attr), tv);
                            // The attribute is set only when the base lacks it or holds a
                            // different value. Equal values are not touched.
                            if (!baseHas || differs) {
                                baseElem.setAttribute(attr, tv);
                            }
                        }
                    }
                }
            }

            // in uscita, de-avvolgi il documento base e restituisci come stringa
            return unwrapToOriginalMultiRoot(baseDoc, baseWrapped.xmlDeclaration);
        } catch (Exception ex) {
            throw new RuntimeException("Error while restoring ignored attributes from base XML", ex);
        }
    }

    /**
     * Struttura di supporto che rappresenta un passo nel percorso per elemento:
     * tag name + indice tra i fratelli con lo stesso tag.
     */
    private static class PathStep {
        /**
         * Tag names the step compares by qualified name, like the rest of the lookup.
         */
        final String tag;
        /**
         * Zero-based position among siblings with the same tag, not among all siblings.
         */
        final int index;
        PathStep(String tag, int index) { this.tag = tag; this.index = index; }
    }

    /**
     * Trova corrispondenza per baseElem nel targetDoc.
     * <p>
     * Costruisce un path di nomi di tag e di indici tra i fratelli dalla radice per
     * baseElem, poi ripercorre il percorso nel targetDoc usando gli indici per trovare l'elemento corrispondente.
     * Questo gestisce la maggior parte dei casi semplici per corrispondenza di elementi quando l'ordine e la struttura
     * dei documenti base/target sono simili.
     * </p>
     *
     * @param baseElem elemento dal documento base
     * @param baseDoc documento base (parsato)
     * @param targetDoc documento target (parsato)
     * @return l'elemento corrispondente nel target o null se non trovato
     */
    private static Element findCorrespondingElementByPathAndIndex(Element baseElem, Document baseDoc, Document targetDoc) {
        // costruisce path nel baseElem: [tagName, index...]
        List<PathStep> path = new ArrayList<>();
        Node cur = baseElem;
        // The walk stops at the document node, which is not an element.
        while (cur != null && cur.getNodeType() == Node.ELEMENT_NODE) {
            Element e = (Element) cur;
            // fermati alla radice avvolta (l'elemento radice del documento)
            if (e == baseDoc.getDocumentElement()) break;
            Node parent = e.getParentNode();
            if (parent == null || parent.getNodeType() != Node.ELEMENT_NODE) break;
            // indice tra i fratelli con lo stesso nome di tag
            int idx = indexAmongSameTagSiblings(e);
            // Steps are inserted at the front, so the path reads from the top down. Example: B
            // inside the second A gives [A#1, B#0].
            path.add(0, new PathStep(e.getTagName(), idx));
            cur = parent;
        }

        // ora segui il path nel targetDoc, partendo dalla radice avvolta
        Element rootTarget = targetDoc.getDocumentElement(); // deve essere <Root> wrapper
        Element pointer = rootTarget;
        for (PathStep step : path) {
            // Each step must exist in the target. The first missing step returns null.
            pointer = nthChildWithTag(pointer, step.tag, step.index);
            if (pointer == null) return null;
        }
        return pointer;
    }

    /**
     * Calcola l'indice posizionale di elem tra i fratelli con lo stesso nome di tag.
     * L'indice inizia da 0 per il primo fratello con lo stesso tag.
     *
     * @param elem elemento di cui calcolare l'indice
     * @return indice tra i fratelli con lo stesso tag (0-based)
     */
    private static int indexAmongSameTagSiblings(Element elem) {
        Node parent = elem.getParentNode();
        // An element without a parent counts as the first of its kind.
        if (parent == null) return 0;
        NodeList siblings = parent.getChildNodes();
        int idx = 0;
        for (int i = 0; i < siblings.getLength(); i++) {
            Node n = siblings.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            Element se = (Element) n;
            if (se.getTagName().equals(elem.getTagName())) {
                // Identity comparison, so an identical-looking earlier sibling is not mistaken for
                // elem.
                if (se == elem) return idx;
                idx++;
            }
        }
        // Reached only if elem is not among its parent's children. It falls back to position 0.
        return 0;
    }

    /**
     * Restituisce il n-esimo figlio con il tagName dato per il parent (indice 0-based) o null
     * se non esiste un tale figlio.
     *
     * @param parent elemento padre
     * @param tagName nome del tag da cercare
     * @param index indice tra i fratelli con lo stesso tag
     * @return l'elemento figlio oppure null
     */
    private static Element nthChildWithTag(Element parent, String tagName, int index) {
        NodeList children = parent.getChildNodes();
        int idx = 0;
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            Element e = (Element) n;
            // Text, comments and other non-element nodes never count toward the index.
            if (tagName.equals(e.getTagName())) {
                if (idx == index) return e;
                idx++;
            }
        }
        // Fewer matching children than index+1 yields null.
        return null;
    }
}
