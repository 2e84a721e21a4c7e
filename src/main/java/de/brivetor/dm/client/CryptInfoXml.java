/*
 * Converts an encryption key entry between XML and CryptInfo. write puts id and name into
 * attributes and the password into the element text. read fills id and name from the attributes
 * and appends the element text to the key info.
 */
package de.brivetor.dm.client;

import de.brivetor.ix.client.CryptInfo;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

/**
 * Empfangene Daten über DM-Server lesen.
 */
public class CryptInfoXml implements XmlClass {
    public CryptInfo yi;

    public CryptInfoXml() {
    }

    @Override
    public void write(XmlOut out) {
        out.elm.attr("id", yi.getId()).attr("name", yi.getName()).text(yi.getPwd());
    }

    @Override
    public void read(XmlIn in) {
        if (yi == null) {
            yi = new CryptInfo();
        }
        if (in.attrs != null) {
            String v = in.attrs.getValue("id");
            // An absent or empty id attribute leaves the current id unchanged, so Integer.parseInt
            // is never given an empty string here.
            if (v != null && v.length() != 0) {
                yi.setId(Integer.parseInt(v));
            }
            yi.setName(in.attrs.getValue("name"));
        }
        if (in.text != null) {
            yi.setKeyInfo(yi.getKeyInfo() + in.text);
        }
    }
}
