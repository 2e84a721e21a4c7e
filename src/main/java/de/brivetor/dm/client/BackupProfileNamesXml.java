/*
 * Collects backup profile names from parsed XML. Each read call creates the list on first use and
 * appends the text of a child element named "name"; write emits nothing.
 */
package de.brivetor.dm.client;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

import java.util.ArrayList;

public class BackupProfileNamesXml implements XmlClass {
    public ArrayList<String> names;

    @Override
    public void read(XmlIn in) {
        if (names == null) {
            names = new ArrayList<>();
        }
        if (in.child != null) {
            XmlIn child = (XmlIn) in.child;
            if (child.name.equals("name")) {
                names.add(child.text);
            }
        }
    }

    @Override
    public void write(XmlOut out) {
    }
}
