/*
 * Gathers an error's message, numeric category and category message from child elements, one child
 * per read call; DMException builds its message from these fields.
 */
package de.brivetor.dm.data;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

public class ErrorInfo implements XmlClass {
	public String message;
	public int categoryId;
	public String categoryMessage;

	@Override
	public void write(XmlOut out) {
	}

	@Override
	public void read(XmlIn in) {
        // Missing text becomes an empty string for both messages and 0 for the category id;
        // non-numeric id text throws NumberFormatException.
        if (in.child != null && in.child instanceof XmlIn) {
        	XmlIn obj = (XmlIn)in.child;
            
        	if (obj.name.equals("message")) {
            	message = obj.text != null ? obj.text : "";
        	} else if (obj.name.equals("category_id")) {
            	categoryId = obj.text != null && obj.text.length() != 0 ? Integer.parseInt(obj.text) : 0;
        	} else if (obj.name.equals("category_message")) {
            	categoryMessage = obj.text != null ? obj.text : "";
            }
        }
		
	}

}
