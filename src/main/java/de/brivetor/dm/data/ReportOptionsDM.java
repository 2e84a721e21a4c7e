/*
 * Report options made of an integer mode attribute and a vector child element, written to and read
 * back from XML.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ReportOptionsDM implements XmlClass {
	
	public int mode;
	public String vector;
	public String dummyReportOptions;

	@Override
	public void write(XmlOut out) {
        out.elm.attr("mode", this.mode).child("vector", vector);
	}

	@Override
	public void read(XmlIn in) {
		// An empty or missing mode keeps the current value, 0 on a fresh object.
		if (in.attrs != null) {
			String v = in.attrs.getValue("mode");
			if (v != null && v.length() != 0) {mode = Integer.parseInt(v); }
        }
        // The vector text may arrive in several chunks; append them.
        if (in.child != null && in.name.equals("vector") && in.child instanceof XmlIn) {
        	XmlIn inChild = (XmlIn)in.child;
        	// The first chunk replaces null and later ones are concatenated, so reading into an
        	// object that already holds a vector appends to the old text.
        	if (vector == null) {
        		vector = inChild.text;
        	} else {
        		vector += inChild.text;
        	}
        }
        
	}

}
