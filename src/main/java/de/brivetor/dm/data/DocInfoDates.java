/*
 * Holds the create, access and update date strings of a document and maps them to three attributes
 * of one XML element; DocInfo writes and reads its dates child through it.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class DocInfoDates implements XmlClass {

    

    public String create;
    public String access;
    public String update;
    
    public DocInfoDates() {
    }
    
    public DocInfoDates(String create, String access, String update) {
        this.create = create;
        this.access = access;
        this.update = update;
    }
    
    @Override
    public void write(XmlOut out) {
        out.elm.attr("create", this.create);
        out.elm.attr("access", this.access);
        out.elm.attr("update", this.update);
    }

    @Override
    public void read(XmlIn in) {
        // All three strings are assigned straight from the attributes without parsing, so their
        // format is whatever the XML carries.
        if (in.attrs != null) {
            this.create = in.attrs.getValue("create");
            this.access = in.attrs.getValue("access");
            this.update = in.attrs.getValue("update");
        }
    }     
}
