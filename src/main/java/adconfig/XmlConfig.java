/*
 * Parses an XML string into a flat map from each direct child element of the root to the value of
 * that child's first node, then serves lookups with a default. parse2 returns null for empty input
 * or for any parse failure, so callers get either a complete map or nothing.
 */
package adconfig;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlConfig {
    public final HashMap<String, String> values = new HashMap<>();

    public static XmlConfig parse2(final String data) {
        // Null or empty input returns null without building a parser.
        if(TextUtils.isEmpty(data)){
            return null;
        }
        XmlConfig config = new XmlConfig();
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory
                .newInstance();
        try {
            builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // not every parser supports these features
        }
        boolean succeed = true;
        try {
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            // The string is encoded with the platform default charset before parsing.
            Document document = builder.parse(new ByteArrayInputStream(data
                    .getBytes()));
            Element rootElement = document.getDocumentElement();
            if (rootElement != null) {
                NodeList nodes = rootElement.getChildNodes();
                // Only direct children of the root are read and deeper elements are skipped. A
                // repeated name keeps the last value, so <c><a>1</a><a>2</a></c> gives a=2, and a
                // child whose first node is an element stores null.
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
                        Element element = (Element) node;
                        if (element.getFirstChild() != null)
                            config.values.put(element.getNodeName(), element
                                    .getFirstChild().getNodeValue());
                    }
                }
            }
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
            succeed = false;
        }
        // Any failure drops the values already collected and returns null.
        return (succeed) ? config : null;
    }

    /**
     * A key stored with a null value returns null, not defValue.
     */
    public String getValueOr(String key, String defValue) {
        return values.containsKey(key) ? values.get(key) : defValue;
    }
}
