/*
 * Carries a document's two path ids and its physical path as the id, id2 and value attributes;
 * DocInfo flattens it into pathId, pathId2 and physPath.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class DocInfoPath implements XmlClass {
    public int id;
    public int id2;
    public String physPath;
    
    public DocInfoPath() {
    }

    public DocInfoPath(int id, int id2, String physPath) {
        this.id = id;
        this.id2 = id2;
        this.physPath = physPath;
    }
    public void write(XmlOut out) {
        out.elm.attr("id", id);
        out.elm.attr("id2", id2);
        out.elm.attr("value", physPath);
    }
    
    @Override
    public void read(XmlIn in) {
        // Empty or missing id attributes leave the numbers unchanged, while physPath is assigned
        // from the value attribute with no such check.
        if (in.attrs != null) {
            String v = in.attrs.getValue("id");
            if (v != null && v.length() != 0) id = Integer.parseInt(v);
            v = in.attrs.getValue("id2");
            if (v != null && v.length() != 0) id2 = Integer.parseInt(v);
            physPath = in.attrs.getValue("value");
        }
        
    }

}
