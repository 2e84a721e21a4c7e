/*
 * Wraps a KeyInfo as an element with id and name attributes; AMSaxHandler builds it for "key"
 * elements under key commands.
 */
package de.brivetor.am.client.entp;

import de.brivetor.ix.client.KeyInfo;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class KeyInfoXml implements XmlClass {
    public KeyInfo ki;

    public KeyInfoXml(KeyInfo ki) {
        this.ki = ki;
    }

    public KeyInfoXml() {
        ki = new KeyInfo();
    }

     public void write(XmlOut out) {
        out.elm.attr("id", ki.getId()).attr("name", ki.getName());
    }

    public void read(XmlIn in) {
        if (in.attrs != null) {
            // An absent or empty id keeps the current id, while name is always overwritten with
            // whatever the lookup returns.
            String s = in.attrs.getValue("id");
            if (s != null)
                if (s.length() != 0)
                    ki.setId(Integer.parseInt(s));
            ki.setName(in.attrs.getValue("name"));
        }
    }
}
