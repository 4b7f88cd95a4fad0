/*
 * Parses an XML string and, for each element with the given tag at any depth, builds one map in
 * document order. Each map holds the names of the element's direct child elements that have no
 * element children, mapped to their text.
 */
package cvu.development.kiss.BLL.Utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public class XMLParser {

    public ArrayList<HashMap<String, String>> parseMultipleResultsXMLIgnoringMessagesAndHiddenPics(String xml, String tag) {
        ArrayList<HashMap<String, String>> results = new ArrayList<>();
        try {
            NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getElementsByTagName(tag);
            for (int i = 0; i < elements.getLength(); i++) {
                HashMap<String, String> result = new HashMap<>();
                for (Node child = elements.item(i).getFirstChild(); child != null; child = child.getNextSibling()) {
                    // Only leaf children count: <member><id>7</id><pics><pic/></pics></member>
                    // gives {id=7}, and a repeated name keeps its last text.
                    if (child instanceof Element && ((Element) child).getElementsByTagName("*").getLength() == 0) {
                        result.put(child.getNodeName(), child.getTextContent());
                    }
                }
                results.add(result);
            }
        } catch (Exception e) {
            // A parse failure leaves the list empty, so callers get no results instead of an
            // exception.
            e.printStackTrace();
        }
        return results;
    }
}
