/*
 * Reads a server_error element so that toString yields its message; only the message is captured,
 * the category fields keep their defaults, and write emits nothing.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

/**
 * Server Error
 * 
 *<server_error>
 *  <message>Value</message>
 *  <category_id>Value</category_id>
 *  <category_message>Value</category_message>
 *</server_error>
 */      
public class ServerErrorXml implements XmlClass
{
	String	message;
	String	categoryMessage;
	int     categoryId;
	
	@Override
	public void write(XmlOut out)
	{		
	}

	@Override
	public void read(XmlIn in)
	{
		if (in.child != null)
		{
			if (in.name.equals("message"))
			{
				message = ((XmlIn)in.child).text;
			}
			else if (in.name.equals("category_message") || in.name.equals("cateogry_id"))
			{
				// not supported
			}
		}
	}
	
	@Override
	public String toString() 
	{
		// Null when no message was read.
		return message;
	}
}
