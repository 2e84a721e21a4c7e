/*
 * Carries a document owner id as the id attribute of one XML element; DocInfo uses it for its
 * owner child.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class DocInfoOwner  implements XmlClass{
    public int id;
    
    public DocInfoOwner() {
    }
    
    public DocInfoOwner(int id) {
        this.id = id;
    }
    
    public void write(XmlOut out) {
        out.elm.attr("id", this.id);
    }
    
    public void read(XmlIn in) {
        // A missing or empty id keeps the current value, 0 by default; non-numeric text throws
        // NumberFormatException.
        if (in.attrs != null) {
            String v = in.attrs.getValue("id");
            if (v != null && v.length() != 0) this.id = Integer.parseInt(v);
        }
    }     
}
