/*
 * Carries one LDAP name/value pair and maps it to an element whose name attribute holds the name
 * and whose text holds the value.
 */
package de.brivetor.am.client.entp;

import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlIn;
import de.brivetor.utils.xml.XmlOut;

/**
 * Handles a single Ldap User Property 
 */
public class LdapUserProperty implements XmlClass
{
	public String	name;
	public String	value;
		  
	public LdapUserProperty()
	{
	}
	
	public LdapUserProperty(String ldapName, String ldapValue)
	{
		this.name = ldapName;
		this.value = ldapValue;
	}
	
	@Override
	public void write(XmlOut out) 
	{
		out.elm.attr("name", this.name).text(value);
	}
	
	@Override
	public void read(XmlIn in) 
	{
		if (in.attrs != null)
		{
			name = in.attrs.getValue("name");
		}
		if (in.text != null)
		{
			// read can be called several times for one element, so each text piece is appended to
			// the value instead of replacing it.
			if (this.value == null)
			{
				this.value = in.text;
			}
			else
			{
				this.value += in.text;
			}
		}
	}
}
